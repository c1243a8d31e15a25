/*
 * Stores every argument of one ComposeHelpers.IconTextButton call so the same call can be made
 * again later with whatever composer invoke receives. When the call is replayed, changedBits gets
 * its low bit set and passes through Y.d_2.Z, while defaultBits is passed unchanged.
 */
package app.ui.dialogs;

import app.ui.support.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
 public final Integer iconRes;
 public final int titleRes;
 public final Integer descriptionRes;
 public final int flags;
 public final boolean enabled;
 public final String text;
 public final Function0 onClick;
 public final int changedBits;
 public final int defaultBits;

  public IconButtonContent(Integer iconRes, int titleRes, Integer descriptionRes, int flags, boolean enabled, String text, Function0 onClick, int changedBits, int defaultBits) {
   this.iconRes = iconRes;
   this.titleRes = titleRes;
   this.descriptionRes = descriptionRes;
   this.flags = flags;
   this.enabled = enabled;
   this.text = text;
   this.onClick = onClick;
   this.changedBits = changedBits;
   this.defaultBits = defaultBits;
  }

 public Object invoke(Object composerObj, Object changedObj) {
  Y.m composer = (Y.m)composerObj;
  ((Number)changedObj).intValue();
  // changedObj must still be a Number, or the cast above throws ClassCastException.
  ComposeHelpers.IconTextButton(this.iconRes, this.titleRes, this.descriptionRes, this.flags, this.enabled, this.text, this.onClick, composer, Y.d_2.Z(this.changedBits | 1), this.defaultBits);
  return Unit.INSTANCE;
 }
}
