// Stands for androidx.compose.runtime.ComposerImpl under its short name (and as Y.ComposerImpl, Y.Composer): wraps the real
// composer that Compose hands over, delegates every Composer method to it, and adds the short-named members the
// project's compiled code calls.
// O (inserting) and P (compoundKeyHash) are fields in that code; they are read again after each call that changes them.
package Y;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

public final class q_2 implements m, Y.Composer, ComposerImpl, composition.ComposerImpl {
    public final Composer delegate;
    /** getInserting() */
    public boolean O;
    /** getCompoundKeyHash() */
    public int P;

    private q_2(Composer delegate) {
        this.delegate = delegate;
        // Syncing here makes O and P hold the delegate's values from the moment a wrapper exists.
        sync();
    }

    /** The project-facing composer for one that Compose handed over. */
    public static q_2 wrap(Composer composer) {
        // Any composer that is not already a q_2 gets a new wrapper, so two wraps of one real
        // composer are separate objects, each with its own O and P.
        return composer instanceof q_2 ? (q_2) composer : new q_2(composer);
    }

    /** The real composer, for handing to Compose. */
    public static Composer unwrap(Composer composer) {
        return composer instanceof q_2 ? ((q_2) composer).delegate : composer;
    }

    /**
     * O and P are copies taken here, where the real composer reads its own live state; a call made
     * on the delegate directly, for example after unwrap, leaves them behind until the next call
     * through this wrapper.
     */
    private void sync() {
        O = delegate.getInserting();
        P = delegate.getCompoundKeyHash();
    }

    /** getSkipping() */
    public boolean E() {
        return delegate.getSkipping();
    }

    /** skipToGroupEnd() */
    public void R() {
        skipToGroupEnd();
    }

    /** startRestartGroup(key) */
    public m Z(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup(), its scope held as the project's Y.m0_2 (null when nothing was read that can change). */
    public m0_2 v() {
        androidx.compose.runtime.ScopeUpdateScope scope = delegate.endRestartGroup();
        // v() refreshes O and P after closing the group, which the endRestartGroup override below
        // does not.
        sync();
        return scope == null ? null : new m0_2(scope);
    }

    /** changed(value) of an int */
    public boolean e(int value) {
        return delegate.changed(value);
    }

    /** changed(value) of a boolean */
    public boolean h(boolean value) {
        return delegate.changed(value);
    }

    /** startDefaults() */
    public void T() {
        startDefaults();
    }

    /** getDefaultsInvalid() */
    public boolean C() {
        return getDefaultsInvalid();
    }

    /** endDefaults() */
    public void s() {
        endDefaults();
    }

    /** startReplaceGroup(key) */
    public void X(int key) {
        startReplaceGroup(key);
    }

    /** rememberedValue() */
    public Object N() {
        return delegate.rememberedValue();
    }

    /** updateRememberedValue(value) */
    public void h0(Object value) {
        updateRememberedValue(value);
    }

    /** Closes a node (endNode) or a replace group (endReplaceGroup). */
    public void r(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** changed(value) */
    public boolean g(Object value) {
        return delegate.changed(value);
    }

    /** changedInstance(value) */
    public boolean i(Object value) {
        return delegate.changedInstance(value);
    }

    /** consume(local) */
    public <T> T l(CompositionLocal<T> local) {
        return delegate.consume(local);
    }

    /** getCurrentCompositionLocalMap() */
    public CompositionLocalMap n() {
        return delegate.getCurrentCompositionLocalMap();
    }

    /** startReusableNode() */
    public void b0() {
        startReusableNode();
    }

    /** createNode(factory) */
    public <T> void m(Function0<? extends T> factory) {
        createNode(factory);
    }

    /** useNode() */
    public void k0() {
        useNode();
    }

    @Override
    public androidx.compose.runtime.Applier<?> getApplier() {
        return delegate.getApplier();
    }

    @Override
    public boolean getInserting() {
        return delegate.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return delegate.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return delegate.getDefaultsInvalid();
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return delegate.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return delegate.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return delegate.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int a0) {
        delegate.startReplaceableGroup(a0); sync();
    }

    @Override
    public void endReplaceableGroup() {
        delegate.endReplaceableGroup(); sync();
    }

    @Override
    public void startReplaceGroup(int a0) {
        delegate.startReplaceGroup(a0); sync();
    }

    @Override
    public void endReplaceGroup() {
        delegate.endReplaceGroup(); sync();
    }

    @Override
    public void startMovableGroup(int a0, Object a1) {
        delegate.startMovableGroup(a0, a1); sync();
    }

    @Override
    public void endMovableGroup() {
        delegate.endMovableGroup(); sync();
    }

    @Override
    public void startDefaults() {
        delegate.startDefaults(); sync();
    }

    @Override
    public void endDefaults() {
        delegate.endDefaults(); sync();
    }

    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int a0) {
        // Returns this wrapper rather than the delegate's result, so calls made on the returned
        // composer still pass through sync.
        delegate.startRestartGroup(a0); sync(); return this;
    }

    @Override
    public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
        // Unlike v(), this does not refresh O and P, so after it they keep the values from before
        // the group closed.
        return delegate.endRestartGroup();
    }

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, Object a1) {
        delegate.insertMovableContent(a0, a1); sync();
    }

    @Override
    public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) {
        delegate.insertMovableContentReferences(a0); sync();
    }

    @Override
    public void sourceInformation(String a0) {
        delegate.sourceInformation(a0); sync();
    }

    @Override
    public void sourceInformationMarkerStart(int a0, String a1) {
        delegate.sourceInformationMarkerStart(a0, a1); sync();
    }

    @Override
    public void sourceInformationMarkerEnd() {
        delegate.sourceInformationMarkerEnd(); sync();
    }

    @Override
    public void skipToGroupEnd() {
        delegate.skipToGroupEnd(); sync();
    }

    @Override
    public void deactivateToEndGroup(boolean a0) {
        delegate.deactivateToEndGroup(a0); sync();
    }

    @Override
    public void skipCurrentGroup() {
        delegate.skipCurrentGroup(); sync();
    }

    @Override
    public void startNode() {
        delegate.startNode(); sync();
    }

    @Override
    public void startReusableNode() {
        delegate.startReusableNode(); sync();
    }

    @Override
    public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> a0) {
        delegate.createNode(a0); sync();
    }

    @Override
    public void useNode() {
        delegate.useNode(); sync();
    }

    @Override
    public void endNode() {
        delegate.endNode(); sync();
    }

    @Override
    public void startReusableGroup(int a0, Object a1) {
        delegate.startReusableGroup(a0, a1); sync();
    }

    @Override
    public void endReusableGroup() {
        delegate.endReusableGroup(); sync();
    }

    @Override
    public void disableReusing() {
        delegate.disableReusing(); sync();
    }

    @Override
    public void enableReusing() {
        delegate.enableReusing(); sync();
    }

    @Override
    public int getCurrentMarker() {
        return delegate.getCurrentMarker();
    }

    @Override
    public void endToMarker(int a0) {
        delegate.endToMarker(a0); sync();
    }

    @Override
    public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) {
        delegate.apply(a0, a1); sync();
    }

    @Override
    public Object joinKey(Object a0, Object a1) {
        return delegate.joinKey(a0, a1);
    }

    @Override
    public Object rememberedValue() {
        return delegate.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object a0) {
        delegate.updateRememberedValue(a0); sync();
    }

    @Override
    public boolean changed(Object a0) {
        return delegate.changed(a0);
    }

    @Override
    public boolean changed(boolean a0) {
        return delegate.changed(a0);
    }

    @Override
    public boolean changed(char a0) {
        return delegate.changed(a0);
    }

    @Override
    public boolean changed(byte a0) {
        return delegate.changed(a0);
    }

    @Override
    public boolean changed(short a0) {
        return delegate.changed(a0);
    }

    @Override
    public boolean changed(int a0) {
        return delegate.changed(a0);
    }

    @Override
    public boolean changed(float a0) {
        return delegate.changed(a0);
    }

    @Override
    public boolean changed(long a0) {
        return delegate.changed(a0);
    }

    @Override
    public boolean changed(double a0) {
        return delegate.changed(a0);
    }

    @Override
    public boolean changedInstance(Object a0) {
        return delegate.changedInstance(a0);
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope a0) {
        delegate.recordUsed(a0); sync();
    }

    @Override
    public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) {
        delegate.recordSideEffect(a0); sync();
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        return delegate.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) {
        return delegate.consume(a0);
    }

    @Override
    public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) {
        delegate.startProviders(a0); sync();
    }

    @Override
    public void endProviders() {
        delegate.endProviders(); sync();
    }

    @Override
    public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) {
        delegate.startProvider(a0); sync();
    }

    @Override
    public void endProvider() {
        delegate.endProvider(); sync();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        return delegate.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        delegate.collectParameterInformation(); sync();
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        return delegate.buildContext();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return delegate.getApplyCoroutineContext();
    }

    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        return delegate.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        delegate.disableSourceInformation(); sync();
    }
}
