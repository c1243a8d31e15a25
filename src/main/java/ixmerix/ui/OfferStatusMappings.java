/*
 * Maps IxmeRix.OfferStatus ordinals to 1 for Open, 2 for Accepted, 3 for Rejected and 4 for
 * Countered. Any other status stays 0, and a status whose field throws NoSuchFieldError also stays
 * 0 without stopping the others.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix;

public abstract class OfferStatusMappings {
   public static final int[] WhenMappings;

 static {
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
  try {
   statuses[IxmeRix.OfferStatus.Countered.ordinal()] = 4;
  } catch (NoSuchFieldError e) {}
  WhenMappings = statuses;
 }
}
