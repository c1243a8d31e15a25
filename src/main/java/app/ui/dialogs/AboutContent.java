/*
 * Renders one of three fixed groups of ComposeHelpers.IconTextButton rows, chosen by kind: 0 gives
 * four rows with icons, 1 gives one row, and any other value gives two rows with an extra resource
 * followed by a row that shows a fixed text and has no click handler. Each clickable row gets a
 * NavigationAction built from onAction and its own code (18 to 24), so one Function1 receives
 * every click. A click object is built only when impl.g(onAction) returns true or impl.N() yields
 * the l_2.a sentinel, and is then passed to impl.h0; otherwise the object from impl.N() is reused.
 */
package app.ui.dialogs;

import Y.S_2;
import Y.l_2;
import Y.q_2;

import app.productdetail.ui.NavigationAction;
import app.ui.support.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable list rows; kind selects which group of rows is shown.
 */
public final class AboutContent implements Function2 {
 /**
  * Picks the row group in invoke: 0, 1, or anything else; any unexpected value falls to the
  * default group.
  */
 public final int kind;
 /**
  * Every NavigationAction made here shares this callback; only the code passed with it tells the
  * clicks apart.
  */
 public final Function1 onAction;

  public AboutContent(int kind, Function1 onAction) {
    super();
    this.kind = kind;
    this.onAction = onAction;
  }

 /**
  * Each branch returns Unit.INSTANCE whether it draws or skips, and composerObj must be castable
  * to both Y.m and q_2.
  */
 public Object invoke(Object composerObj, Object changedObj) {
  switch (kind) {
   case 0:
    {
     // Only the low two bits of changedObj are tested: they must equal 2 and impl.E() must also
     // return true before R() is called in place of the rows.
     Y.m composer = (Y.m)composerObj;
     q_2 skipComposer;
     // skip when the inputs did not change
     if ((((Number)changedObj).intValue() & 3) == 2 && (skipComposer = (q_2)composer).E()) {
      skipComposer.R();
     } else {
      Integer firstIcon = 2131165430;
      q_2 impl = (q_2)composer;
      // Each button's click object is made between an X call with its own constant key and the
      // r(false) after it; the keys differ per button, and every X must stay paired with its r in
      // this order.
      impl.X(-715647335);
      Function1 onAction = this.onAction;
      boolean firstChanged = impl.g(onAction);
      Object firstClick = impl.N();
      Object empty = l_2.a;
      // Example: on the first run impl.N() returns l_2.a, so NavigationAction(18, onAction) is
      // built and handed to h0; a later run with the same onAction gets g false and reuses the
      // object from N().
      if (firstChanged || firstClick == empty) {
       firstClick = new NavigationAction(18, onAction);
       impl.h0(firstClick);
      }
      Function0 onFirstClick = (Function0)firstClick;
      impl.r(false);
      // Across the four rows only the icon, the title resource and the click handler change; the
      // remaining arguments are the same.
      ComposeHelpers.IconTextButton(firstIcon, 2131689858, null, 0, false, null, onFirstClick, impl, 54, 60);
      Integer secondIcon = 2131165283;
      impl.X(-715637287);
      boolean secondChanged = impl.g(onAction);
      Object secondClick = impl.N();
      if (secondChanged || secondClick == empty) {
       secondClick = new NavigationAction(19, onAction);
       impl.h0(secondClick);
      }
      Function0 onSecondClick = (Function0)secondClick;
      impl.r(false);
      ComposeHelpers.IconTextButton(secondIcon, 2131690326, null, 0, false, null, onSecondClick, impl, 54, 60);
      Integer thirdIcon = 2131165283;
      impl.X(-715627107);
      boolean thirdChanged = impl.g(onAction);
      Object thirdClick = impl.N();
      if (thirdChanged || thirdClick == empty) {
       thirdClick = new NavigationAction(20, onAction);
       impl.h0(thirdClick);
      }
      Function0 onThirdClick = (Function0)thirdClick;
      impl.r(false);
      ComposeHelpers.IconTextButton(thirdIcon, 2131690148, null, 0, false, null, onThirdClick, impl, 54, 60);
      Integer fourthIcon = 2131165431;
      impl.X(-715617602);
      boolean fourthChanged = impl.g(onAction);
      Object fourthClick = impl.N();
      if (fourthChanged || fourthClick == empty) {
       fourthClick = new NavigationAction(21, onAction);
       impl.h0(fourthClick);
      }
      Function0 onFourthClick = (Function0)fourthClick;
      impl.r(false);
      ComposeHelpers.IconTextButton(fourthIcon, 2131690035, null, 0, false, null, onFourthClick, impl, 54, 60);
     }
     return Unit.INSTANCE;
    }
   case 1:
    {
     Y.m composer = (Y.m)composerObj;
     q_2 skipComposer;
     if ((((Number)changedObj).intValue() & 3) == 2 && (skipComposer = (q_2)composer).E()) {
      skipComposer.R();
     } else {
      q_2 impl = (q_2)composer;
      impl.X(-715585852);
      Function1 onAction = this.onAction;
      boolean changed = impl.g(onAction);
      Object click = impl.N();
      // Compares with l_2.a directly because this branch builds only one click object.
      if (changed || click == l_2.a) {
       click = new NavigationAction(22, onAction);
       impl.h0(click);
      }
      Function0 onClick = (Function0)click;
      impl.r(false);
      // This row passes a null icon and different trailing ints (48, 61) from the rows in branch
      // 0.
      ComposeHelpers.IconTextButton(null, 2131689988, null, 0, false, null, onClick, impl, 48, 61);
     }
     return Unit.INSTANCE;
    }
   default:
    {
     Y.m composer = (Y.m)composerObj;
     q_2 skipComposer;
     if ((((Number)changedObj).intValue() & 3) == 2 && (skipComposer = (q_2)composer).E()) {
      skipComposer.R();
     } else {
      q_2 impl = (q_2)composer;
      impl.X(-715570613);
      Function1 onAction = this.onAction;
      boolean firstChanged = impl.g(onAction);
      Object firstClick = impl.N();
      Object empty = l_2.a;
      if (firstChanged || firstClick == empty) {
       firstClick = new NavigationAction(23, onAction);
       impl.h0(firstClick);
      }
      Function0 onFirstClick = (Function0)firstClick;
      impl.r(false);
      // Both clickable rows in this branch pass the resource 2131165428 with true, where the other
      // branches pass 0 and false.
      ComposeHelpers.IconTextButton(null, 2131690067, null, 2131165428, true, null, onFirstClick, impl, 27696, 37);
      impl.X(-715557743);
      boolean secondChanged = impl.g(onAction);
      Object secondClick = impl.N();
      if (secondChanged || secondClick == empty) {
       secondClick = new NavigationAction(24, onAction);
       impl.h0(secondClick);
      }
      Function0 onSecondClick = (Function0)secondClick;
      impl.r(false);
      ComposeHelpers.IconTextButton(null, 2131690282, null, 2131165428, true, null, onSecondClick, impl, 27696, 37);
      // The final row gets a fixed text string and a null click handler, so no NavigationAction is
      // built for it and no X/r pair surrounds it.
      ComposeHelpers.IconTextButton(null, 2131690313, null, 0, false, "1.1.3 (5437)", null, impl, 48, 93);
     }
     return Unit.INSTANCE;
    }
  }
 }
}
