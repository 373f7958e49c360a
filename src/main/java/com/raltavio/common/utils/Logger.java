/*
 * Writes info-level messages to the Android log under the single tag kview.
 */
package com.raltavio.common.utils;

import android.util.Log;

public final class Logger {
  public static void i(String msg) {
    Log.i("kview", msg);
  }
}
