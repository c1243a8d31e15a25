// Stands for androidx.compose.material.ButtonKt (a: Button, the real composable with its changed and default masks; the
// project's click action and content return its own Unit, which Compose ignores), SwipeableKt (H, below), and
// material3's MaterialTheme getters (G: typography, A: colorScheme, E: shapes, wrapped), as the parallel row and the
// history rows read them, and material 3's HorizontalDivider (c).
// b: material's Card (modifier, shape, border, elevation, content) as SessionUiUtils.ItemCard calls it.
package S;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.ResistanceConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.Map;

public final class s0_2 {
    /** material3's Shapes (final, so held) in declaration order: a extraSmall, b small, c medium, d large, e extraLarge. */
    public static final class Shapes {
        public final androidx.compose.foundation.shape.CornerBasedShape a;
        public final androidx.compose.foundation.shape.CornerBasedShape b;
        public final androidx.compose.foundation.shape.CornerBasedShape c;
        public final androidx.compose.foundation.shape.CornerBasedShape d;
        public final androidx.compose.foundation.shape.CornerBasedShape e;

        Shapes(androidx.compose.material3.Shapes shapes) {
            a = shapes.getExtraSmall();
            b = shapes.getSmall();
            c = shapes.getMedium();
            d = shapes.getLarge();
            e = shapes.getExtraLarge();
        }
    }

    public static Shapes E(Composer composer) {
        return new Shapes(androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(Y.q_2.unwrap(composer), 6));
    }

    /**
     * H: material's Modifier.swipeable (SwipeableKt, which this short class also held) as the project calls it, with
     * the orientation fixed to horizontal (its offset moves the row sideways). A set mask bit 3 or 4 keeps enabled
     * (true) or reverseDirection (false) at its default; a null resistance is the default from the anchors.
     */
    public static Modifier H(Modifier modifier, S.a3_2 state, Map<Float, ?> anchors, boolean enabled,
            boolean reverseDirection, Function2<?, ?, ?> thresholds, ResistanceConfig resistance, int mask) {
        return S.a3_2.swipeable(modifier, state, (Map<Float, Object>) anchors, Orientation.Horizontal,
                (mask & 8) != 0 || enabled, (mask & 16) == 0 && reverseDirection, thresholds, resistance);
    }

    public static S.Typography G(Composer composer) {
        return new S.Typography(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(Y.q_2.unwrap(composer), 6));
    }

    /** c: material 3's HorizontalDivider in a colour and thickness (dp); the start indent (bit 3) is not drawn. */
    public static void c(Modifier modifier, long color, int thickness, float startIndent, Composer composer, int changed, int defaults) {
        S.Divider.draw((defaults & 1) != 0 ? Modifier.Companion : modifier, color, thickness, composer);
    }

    public static S.c0_2 A(Composer composer) {
        return new S.c0_2(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(Y.q_2.unwrap(composer), 6));
    }

    public static void a(Function0<?> onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
            ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding,
            Function3<?, ?, ?, ?> content, Composer composer, int changed, int defaults) {
        Function0<Unit> click = () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        };
        ButtonKt.Button(click, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding,
                (Function3<? super RowScope, ? super Composer, ? super Integer, Unit>) content, Y.q_2.unwrap(composer), changed,
                defaults);
    }

    /** b: material's Card; bits 1 and 2 of defaults leave shape and border to their defaults. */
    public static void b(Modifier modifier, Shape shape, BorderStroke border, float elevation, Function2<?, ?, ?> content,
            Composer composer, int changed, int defaults) {
        S.Card.draw(modifier, (defaults & 2) != 0 ? null : shape, (defaults & 4) != 0 ? null : border, elevation, content, composer);
    }
}
