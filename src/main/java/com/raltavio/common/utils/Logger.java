package com.raltavio.common.utils;

import android.util.Log;

/**
 * Log lines of the app under one tag.
 */
public final class Logger {
  public static void i(String msg) {
    Log.i("kview", msg);
  }
}
