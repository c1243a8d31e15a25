/*
 * Maps OfferScreenEnum ordinals to 1 for DRAFT, 2 for ACTIVE and 3 for HISTORY; any other
 * constant, or one whose field throws NoSuchFieldError, stays 0.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum;

public abstract class OfferScreenEnumMappings {
   public static final int[] WhenMappings;

 static {
  int[] screens = new int[OfferScreenEnum.values().length];
  try {
   screens[OfferScreenEnum.DRAFT.ordinal()] = 1;
  } catch (NoSuchFieldError e) {}
  try {
   screens[OfferScreenEnum.ACTIVE.ordinal()] = 2;
  } catch (NoSuchFieldError e) {}
  try {
   screens[OfferScreenEnum.HISTORY.ordinal()] = 3;
  } catch (NoSuchFieldError e) {}
  WhenMappings = screens;
 }
}
