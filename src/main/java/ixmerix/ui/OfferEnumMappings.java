/*
 * Builds three lookup tables that map enum ordinals to small case numbers, for
 * OfferDetailScreenEnum, OfferActions and RequestProgress. Each table is as long as its enum's
 * values() and starts all zero, so any constant not listed maps to 0. Each store sits in its own
 * try, so a NoSuchFieldError for one constant leaves that slot at 0 and the rest still fill.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions;
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum;

public abstract class OfferEnumMappings {
   public static final int[] offerDetailScreenMappings;
   public static final int[] offerActionsMappings;
   public static final int[] requestProgressMappings;

 static {
  int[] detailScreens = new int[OfferDetailScreenEnum.values().length];
  try {
   // Example: if EDIT_OFFER has ordinal 2, detailScreens[2] becomes 1, and a lookup by that
   // ordinal then yields case 1.
   detailScreens[OfferDetailScreenEnum.EDIT_OFFER.ordinal()] = 1;
  } catch (NoSuchFieldError e) {}
  try {
   detailScreens[OfferDetailScreenEnum.ADD_TO_OFFER.ordinal()] = 2;
  } catch (NoSuchFieldError e) {}
  try {
   detailScreens[OfferDetailScreenEnum.OFFER_DETAIL.ordinal()] = 3;
  } catch (NoSuchFieldError e) {}
  offerDetailScreenMappings = detailScreens;
  int[] actions = new int[OfferActions.values().length];
  try {
   actions[OfferActions.ACCEPT.ordinal()] = 1;
  } catch (NoSuchFieldError e) {}
  try {
   actions[OfferActions.CANCEL.ordinal()] = 2;
  } catch (NoSuchFieldError e) {}
  try {
   actions[OfferActions.REJECT.ordinal()] = 3;
  } catch (NoSuchFieldError e) {}
  try {
   actions[OfferActions.SAVE_CHANGES.ordinal()] = 4;
  } catch (NoSuchFieldError e) {}
  offerActionsMappings = actions;
  // This numbering matches RequestProgressMappings: only IN_PROGRESS and COMPLETE get numbers, 1
  // and 2.
  int[] progress = new int[RequestProgress.values().length];
  try {
   progress[RequestProgress.IN_PROGRESS.ordinal()] = 1;
  } catch (NoSuchFieldError e) {}
  try {
   progress[RequestProgress.COMPLETE.ordinal()] = 2;
  } catch (NoSuchFieldError e) {}
  requestProgressMappings = progress;
 }
}
