/*
 * Maps RequestProgress ordinals to 1 for IDLE, 2 for IN_PROGRESS, 3 for COMPLETE and 4 for ERROR,
 * so the same constants get different numbers than in RequestProgressMappings. A constant whose
 * field throws NoSuchFieldError keeps 0.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;

public abstract class RequestProgressMappingsAlt {
   public static final int[] WhenMappings;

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
  WhenMappings = progress;
 }
}
