/*
 * Lookup table from a RequestProgress ordinal to a small case number for switch statements.
 */
package app.savedsearch.ui;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;

public abstract class RequestProgressMapping {
   public static final int[] $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress;

   static {
      // Sized to the enum's constant count; unlisted ordinals stay 0, while ERROR, for example,
      // maps to 3.
      int[] mapping = new int[RequestProgress.values().length];
      try {
         mapping[RequestProgress.IDLE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[RequestProgress.IN_PROGRESS.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[RequestProgress.ERROR.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[RequestProgress.COMPLETE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress = mapping;
   }
}
