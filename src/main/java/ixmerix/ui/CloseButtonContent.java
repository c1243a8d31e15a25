/*
 * Draws a close icon, passing the text "Close" to k1_2.b, tinted by a color that
 * ColorCopies.colorOf derives from the value looked up through e0_2.a. The single shared instance
 * is the one CloseButtonLambdaHolder wraps.
 */
package ixmerix.ui;

import S.c0_2;
import S.e0_2;
import S.k1_2;

import Y.U0_2;

import app.theme.ColorCopies;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseButtonContent implements Function2 {
  public static final CloseButtonContent instance = new CloseButtonContent();

 public Object invoke(Object composerObj, Object changedObj) {
  Y.m composer = (Y.m)composerObj;
  Y.q_2 skipComposer;
  // skip when the inputs did not change
  if ((((Number)changedObj).intValue() & 3) == 2 && (skipComposer = (Y.q_2)composer).E()) {
   skipComposer.R();
  } else {
   x0.e_2 icon = i6.g_2.A();
   U0_2 colorSchemeLocal = e0_2.a;
   // composer is cast to Y.q_2 for the l lookup but passed uncast to colorOf and to k1_2.b.
   k1_2.b(icon, "Close", null, ColorCopies.colorOf((c0_2)((Y.q_2)composer).l(colorSchemeLocal), composer), composer, 48, 4);
  }

    return Unit.INSTANCE;
 }
}
