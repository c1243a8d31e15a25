/*
 * Maps RequestProgress ordinals to 1 for IN_PROGRESS and 2 for COMPLETE; every other constant,
 * IDLE and ERROR included, stays 0.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;

public abstract class RequestProgressMappings {
   public static final int[] WhenMappings;

 static {
  int[] progress = new int[RequestProgress.values().length];
  try {
   progress[RequestProgress.IN_PROGRESS.ordinal()] = 1;
  } catch (NoSuchFieldError e) {}
  try {
   progress[RequestProgress.COMPLETE.ordinal()] = 2;
  } catch (NoSuchFieldError e) {}
  WhenMappings = progress;
 }
}
