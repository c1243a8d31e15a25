/*
 * Acts as a click handler that either asks for a permission or opens the system notification
 * settings for this app. On API 33 and above it checks action.getPermission() with
 * CollectibleComposables.isGranted and calls action.requestPermission() when that returns false;
 * below API 33 the check is skipped and the settings screen always opens.
 */
package ixmerix.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.ui.collectibles.CollectibleComposables;
import app.ui.lifecycle.CheckoutAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationSettingsAction implements Function0 {
 public final int kind;
 public final CheckoutAction action;
 public final Context context;

  public NotificationSettingsAction(CheckoutAction action, Context context,int kind) {
  super();
  this.kind = kind;
  this.action = action;
  this.context = context;
  }

 public Object invoke() {

           boolean isGranted = true;
           // Example: with SDK_INT 32, isGranted stays true without any check, so the settings
           // screen opens directly.
           if (33 <= Build.VERSION.SDK_INT) {
             if (!CollectibleComposables.isGranted(action.getPermission())) {
                isGranted = false;
             }
           }

           if (!isGranted) {
             action.requestPermission();
           } else {
             Intent intent = new Intent();
             intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
             // NEW_TASK lets startActivity work even when context is not an Activity.
             intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             // The package name goes under both app_package and
             // android.provider.extra.APP_PACKAGE, together with the app uid, so the settings
             // screen finds the app under either key.
             intent.putExtra("app_package", context.getPackageName());
             intent.putExtra("app_uid", context.getApplicationInfo().uid);
             intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
             context.startActivity(intent);
           }

   return Unit.INSTANCE;

  }
}
