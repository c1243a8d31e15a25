/*
 * Composable content behind three shared singletons: variant 0 draws a themed vector icon, variant
 * 1 draws a painter icon tinted from the color scheme, and variant 2 draws nothing. Every variant
 * first lets the composer skip work when nothing changed.
 */
package app.savedsearch.ui;

import base.Unit;

import dimens.DimenResources;

import functions.Function2;

import icons.Theme;

import material.ColorLocal;
import material.ColorScheme;
import material.IconComponent;

import painters.IconFactory;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalKey;

import strings.StringResources;

import ui.Modifier;
import ui.ModifierCompanion;
import ui.painter2.Painter;

public final class ScreenPreviewContent implements Function2 {
   public static final ScreenPreviewContent EMPTY_VARIANT = new ScreenPreviewContent(2);
   public static final ScreenPreviewContent ICON_VARIANT = new ScreenPreviewContent(1);
   public static final ScreenPreviewContent TEXT_VARIANT = new ScreenPreviewContent(0);
   /**
    * Fixed per singleton; values other than 0 and 1 draw nothing.
    */
   public final int variant;

   public ScreenPreviewContent(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      Painter painter;
      Modifier modifier;
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerObj;
            // Skipping is tried only when the low two bits of changed equal 2: 6 gives 2 and may
            // skip, while 7 gives 3 and always draws.
            if ((((Number) changedObj).intValue() & 3) == 2) {
               // The cast requires the composer to be a ComposerImpl whenever this check passes.
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return Unit.INSTANCE;
               }
            }

            // The icon comes from the theme, with its description read from a string resource on
            // each composition.
            IconComponent.iconFromVector(Theme.getIcon(), StringResources.stringResource(composer, 2131689666), null, 0L, composer, 0, 12);
            break;
         }
         case 1: {
            Composer composer = (Composer) composerObj;
            if ((((Number) changedObj).intValue() & 3) == 2) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return Unit.INSTANCE;
               }
            }

            painter = IconFactory.painterResource(2131165289, 6, composer);
            modifier = androidx.compose.foundation.layout.a.m(ModifierCompanion.INSTANCE, DimenResources.dimensionResource(composer, 2131100141), 0.0F, 0.0F, 0.0F, 14);
            CompositionLocalKey colorSchemeLocal = ColorLocal.COLOR_SCHEME;
            // The tint is read from the ColorScheme composition local, so the composer must be a
            // ComposerImpl here even when no skip check ran.
            long tint = ((ColorScheme)((ComposerImpl)composer).consume(colorSchemeLocal)).tintColor();
            IconComponent.iconFromPainter(painter, StringResources.stringResource(composer, 2131689915), modifier, tint, composer, 0, 0);
            break;
         }
         default: {
            Composer composer = (Composer) composerObj;
            // Variant 2 only performs the skip check and emits no content.
            if ((((Number) changedObj).intValue() & 3) == 2) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return Unit.INSTANCE;
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
