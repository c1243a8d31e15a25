/*
 * Draws two kinds of row in the follow list, chosen by caseIndex. Case 4 is a category's header:
 * its title, a count of selected cards, and an arrow whose rotation animates when the category's
 * expanded flag toggles. Every other case draws one followed item's row under a display name
 * chosen from its type and fields. The four captured slots mean different things in each case.
 * Click callbacks are remembered in replace groups, so a new instance is built only when its
 * inputs change.
 */
package app.ui.actions

import animation.AnimationSpecs
import animation.FloatAnimations
import app.actions.SearchActionLambda
import com.galvatia.checkoutmycollectibles.following.model.Follow
import composeutil.ComposerHashes
import content.ContentLambda
import dimens.DimensionResources
import follow.FollowType
import followitem.FollowItems
import icons.IconVectors
import layout.Arrangements
import layout.RowPolicies
import layout.RowScopeInstance
import layout.Spacers
import material.IconComposables
import material.Texts
import material.Typography
import material.TypographyLocals
import modifier.Alignments
import modifier.ModifierCompanion
import modifier.ModifierMaterializer
import node.NodeSetters
import resources.StringResources
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.State
import runtime.Updater
import snapshot.StateMap
import strings.StringJoins
import visibility.VisibilityScope

/**
 * The cases of ComposeLambda (moved here from ComposeLambda.kt, whose other cases read a saved-search sheet and text
 * fields in no built file) that the follow list draws: 4 a category's header, the else branch one follow's row.
 */
class ComposeLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The arguments are stored out of order: onFollowTypesUpdated goes to captured2 and
     * followedItem to captured3. caseIndex is fixed at 5, which lands in the else branch.
     */
    constructor(
        selectedType: FollowType,
        followedItem: Follow,
        onFollowTypesUpdated: Function1<*, *>,
        searchValue: Function2<*, *, *>,
    ) : this(selectedType, onFollowTypesUpdated, followedItem, searchValue, 5)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {

            4 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()

                // When bit 0 of the flags is clear and bit 4 is set (flags & 0x11 == 16), nothing
                // changed, and the composer may skip the whole header. Flags of 17, for example,
                // always redraw.
                if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).canSkip()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val cardType = captured2 as FollowType
                    val typeName = cardType.name
                    // A type missing from the map counts as expanded, because only an explicit
                    // false selects the 180° target; otherwise the target is 360°. The same check
                    // picks the icon's description below.
                    val cardsThumbnailState = captured1 as StateMap<String, Boolean>
                    // The rotation eases to its new target over 1000 ms each time the flag flips,
                    // and its value is read later for the arrow.
                    val rotationState: State<*> = FloatAnimations.animateFloat(
                        if (cardsThumbnailState[typeName] != false) 360.0f else 180.0f,
                        AnimationSpecs.tween(1000, 0, null, 6), null, composer, 48, 28
                    )
                    val modifier = ModifierCompanion.instance
                    val rowFill = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a.m(
                            modifier, 0.0f, 0.0f, 0.0f, DimensionResources.dimension(composer, 2131100155), 7
                        ),
                        1.0f
                    )
                    val composerImpl = composer as ComposerImpl
                    // The toggle action is rebuilt only when the search callback, the type or the
                    // map instance changes. Otherwise the same remembered instance is reused.
                    composerImpl.startReplaceGroup(1259815990)
                    val onSearchClicked = captured3 as Function2<*, *, *>
                    val changed = composerImpl.changed(onSearchClicked) or
                            composerImpl.changed(cardType) or
                            composerImpl.changedInstance(cardsThumbnailState)
                    var toggleAction = composerImpl.rememberedValue()
                    if (changed || toggleAction === ComposerDefaults.empty) {
                        toggleAction = SearchActionLambda(onSearchClicked, cardType, cardsThumbnailState, 14)
                        composerImpl.updateRememberedValue(toggleAction)
                    }
                    val onToggle = toggleAction as Function0<*>
                    composerImpl.end(false)

                    // onToggle is attached to the header's modifier, which also takes a dimension
                    // resource.
                    val headerModifier = androidx.compose.foundation.layout.a.j(
                        androidx.compose.foundation.a.e(rowFill, false, null, null, onToggle, 7),
                        DimensionResources.dimension(composerImpl, 2131100141)
                    )
                    // This lays out the header row: start arrangement, children centred
                    // vertically. The layout node is created on first insertion and reused after
                    // that.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composerImpl, 54)
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, headerModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.update(composerImpl, rowPolicy, NodeSetters.setMeasurePolicy)
                    Updater.update(composerImpl, locals, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, which avoids redundant updates.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposerHashes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.update(composerImpl, materialized, NodeSetters.setModifier)

                    val rowScope = RowScopeInstance.instance
                    // Quantity 2 selects the plural form of the type's label for the header title.
                    val title = StringResources.pluralString(cardType.labelRes, 2, composerImpl)
                    val typographyLocal = TypographyLocals.localTypography
                    Texts.text(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(typographyLocal) as Typography).titleStyle, composerImpl, 0, 0, 65534
                    )
                    composerImpl.startReplaceGroup(-2064707110)
                    val selectedCards = captured4
                    // The count of selected cards appears only when the selection is non-empty. It
                    // is built from the list's size with "(" and ")".
                    if (!(selectedCards as Collection<*>).isEmpty()) {
                        Spacers.spacer(
                            composerImpl,
                            androidx.compose.foundation.layout.c_2.p(modifier, DimensionResources.dimension(composerImpl, 2131100156))
                        )
                        Texts.text(
                            StringJoins.surround((selectedCards as List<*>).size, "(", ")"), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.consume(typographyLocal) as Typography).captionStyle, composerImpl, 0, 0, 65534
                        )
                    }
                    composerImpl.end(false)
                    // The weighted spacer takes all remaining width, which pushes the arrow to the
                    // row's end.
                    Spacers.spacer(composerImpl, rowScope.weight(modifier, 1.0f, true))
                    val rotation = (rotationState.value as Number).toFloat()
                    // A rotation of exactly 0 keeps the plain modifier; any other angle is passed
                    // into a modifier along with the rotation.
                    val iconModifier = if (rotation != 0.0f) {
                        androidx.compose.ui.graphics.a.b(
                            modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, rotation, null, false, 130815
                        )
                    } else {
                        modifier
                    }
                    IconComposables.icon(
                        IconVectors.arrow(),
                        StringResources.string(
                            composerImpl,
                            if (cardsThumbnailState[cardType.name] != false) 2131689670 else 2131689783
                        ),
                        iconModifier, 0L, composerImpl, 0, 8
                    )
                    // end(true) closes the node opened by startReusableNode. It must pair with
                    // that call, or the slot table's groups go out of balance.
                    composerImpl.end(true)
                }
            }

            else -> {
                val scope = p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-2064642869)
                val selectedType = captured1 as FollowType
                val followedItem = captured3 as Follow
                // A player's row shows playerName, and a team's row shows teamName, when either is
                // non-blank. Every other case, such as a team with a blank teamName, falls back to
                // a formatted string built from the singular label (quantity 1).
                val name = if (selectedType == FollowType.Players && !followedItem.playerName.isNullOrBlank()) {
                    followedItem.playerName
                } else if (selectedType == FollowType.Teams) {
                    val teamName = followedItem.teamName
                    if (teamName != null && !teamName.isBlank()) {
                        followedItem.teamName
                    } else {
                        StringResources.formattedString(
                            2131690298,
                            arrayOf<Any?>(StringResources.pluralString(selectedType.labelRes, 1, composerImpl)),
                            composerImpl
                        )
                    }
                } else {
                    StringResources.formattedString(
                        2131690298,
                        arrayOf<Any?>(StringResources.pluralString(selectedType.labelRes, 1, composerImpl)),
                        composerImpl
                    )
                }
                composerImpl.end(false)

                // The ContentLambda wrapper around searchValue is remembered and rebuilt only when
                // searchValue changes.
                composerImpl.startReplaceGroup(-2064650325)
                val searchValue = captured4 as Function2<*, *, *>
                val changed = composerImpl.changed(searchValue)
                var searchAction = composerImpl.rememberedValue()
                if (changed || searchAction === ComposerDefaults.empty) {
                    searchAction = ContentLambda(11, searchValue)
                    composerImpl.updateRememberedValue(searchAction)
                }
                val searchValCallback = searchAction as Function3<*, *, *, *>
                composerImpl.end(false)

                val onFollowTypesUpdated = captured2 as Function1<*, *>
                // The row is handed the follow, the chosen name, the type-update callback and the
                // remembered search wrapper.
                FollowItems.followItem(captured3 as Follow, name, onFollowTypesUpdated, searchValCallback, composerImpl, 0)
            }
        }
        // Both cases return Unit; any change happens through the composer.
        return Unit
    }
}
