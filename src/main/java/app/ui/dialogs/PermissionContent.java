/*
 * Stores the arguments for a call to android.support.v4.media.session.b.d and makes that call
 * whenever invoke receives a composer. changedBits is OR'd with 1 and passed through Y.d_2.Z,
 * while flags, titleRes, enabled and onClick go through unchanged, in that order.
 */
package app.ui.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionContent implements Function2 {
 public final int flags;
 public final Integer titleRes;
 public final boolean enabled;
 public final Function0 onClick;
 public final int changedBits;

  public PermissionContent(int flags, Integer titleRes, boolean enabled, Function0 onClick, int changedBits) {
   this.flags = flags;
   this.titleRes = titleRes;
   this.enabled = enabled;
   this.onClick = onClick;
   this.changedBits = changedBits;
  }

 public Object invoke(Object composerObj, Object changedObj) {
  Y.m composer = (Y.m)composerObj;
  ((Number)changedObj).intValue();
  boolean enabled = this.enabled;
  Function0 onClick = this.onClick;
  android.support.v4.media.session.b.d(this.flags, this.titleRes, enabled, onClick, composer, Y.d_2.Z(this.changedBits | 1));
  return Unit.INSTANCE;
 }
}
