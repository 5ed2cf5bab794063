/* Stand-in for the App Inventor component runtime's RetValManager: its channel to the live-testing
   companion, which is not part of this build. An error sent to it goes to the log. */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
