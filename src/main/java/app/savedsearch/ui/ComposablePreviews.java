/*
 * Shares ComposableLambda wrappers around ScreenPreviewContent variants, ButtonContent and
 * SavedSearchSheet, all built once in the static initializer.
 */
package app.savedsearch.ui;

import composables.ComposableLambda;

public abstract class ComposablePreviews {
   public static final ComposableLambda ICON_LAMBDA;
   public static final ComposableLambda LIST_LAMBDA;
   public static final ComposableLambda SCREEN_LAMBDA;

   static {
      // Each wrapper is built with false and its own fixed integer, once per class load.
      SCREEN_LAMBDA = new ComposableLambda(ScreenPreviewContent.TEXT_VARIANT, false, 1947055876);
      LIST_LAMBDA = new ComposableLambda(ButtonContent.INSTANCE, false, 1607029470);
      ICON_LAMBDA = new ComposableLambda(ScreenPreviewContent.ICON_VARIANT, false, -1129369373);
      new ComposableLambda(SavedSearchSheet.INSTANCE, false, -1296496435);
      new ComposableLambda(ScreenPreviewContent.EMPTY_VARIANT, false, 541788550);
   }
}
