/* Stand-in for App Inventor's component runtime (util.RetValManager), written for the screens of this app. */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * The companion's channel for a screen's results and errors. The companion is not rebuilt, so an
 * error goes to the log.
 */
public class RetValManager {
  /** Sends an error's text to the companion. */
  public static void sendError(String error) {
    Log.e("RetValManager", error);
  }
}
