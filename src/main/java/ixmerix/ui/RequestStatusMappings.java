/*
 * Builds three tables that map ordinals to case numbers: RequestProgress numbered as in
 * RequestProgressMappingsAlt, IxmeRix.OfferStatus, and OfferScreenEnum numbered as in
 * OfferScreenEnumMappings. Each array is sized from values() and starts zeroed, and each store has
 * its own try, so a constant that throws NoSuchFieldError leaves 0 while the others still fill.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum;
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix;

public abstract class RequestStatusMappings {
   public static final int[] requestProgressMappings;
   public static final int[] offerStatusMappings;
   public static final int[] offerScreenMappings;

 static {
  int[] progress = new int[RequestProgress.values().length];
  try {
   progress[RequestProgress.IDLE.ordinal()] = 1;
  } catch (NoSuchFieldError e) {}
  try {
   progress[RequestProgress.IN_PROGRESS.ordinal()] = 2;
  } catch (NoSuchFieldError e) {}
  try {
   progress[RequestProgress.COMPLETE.ordinal()] = 3;
  } catch (NoSuchFieldError e) {}
  try {
   progress[RequestProgress.ERROR.ordinal()] = 4;
  } catch (NoSuchFieldError e) {}
  requestProgressMappings = progress;
  // Unlike OfferStatusMappings, only Open, Accepted and Rejected are numbered here, so Countered
  // maps to 0.
  int[] statuses = new int[IxmeRix.OfferStatus.values().length];
  try {
   statuses[IxmeRix.OfferStatus.Open.ordinal()] = 1;
  } catch (NoSuchFieldError e) {}
  try {
   statuses[IxmeRix.OfferStatus.Accepted.ordinal()] = 2;
  } catch (NoSuchFieldError e) {}
  try {
   statuses[IxmeRix.OfferStatus.Rejected.ordinal()] = 3;
  } catch (NoSuchFieldError e) {}
  offerStatusMappings = statuses;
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
  offerScreenMappings = screens;
 }
}
