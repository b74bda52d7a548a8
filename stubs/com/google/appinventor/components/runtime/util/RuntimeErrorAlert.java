/* Stand-in for App Inventor's component runtime (util.RuntimeErrorAlert), written for the screens of this app. */
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/** The alert that shows a screen's runtime error. */
public class RuntimeErrorAlert {
  /** Shows message under title with one button, buttonText, that ends the screen. */
  public static void alert(Activity screen, String message, String title, String buttonText) {
    new AlertDialog.Builder(screen)
        .setTitle(title)
        .setMessage(message)
        .setNeutralButton(buttonText, (dialog, which) -> screen.finish())
        .show();
  }
}
