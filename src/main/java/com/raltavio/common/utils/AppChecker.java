/*
 * Reports whether the given context's package name starts with the com.raltavio. prefix.
 */
package com.raltavio.common.utils;

import android.content.Context;

public final class AppChecker {
  public static boolean isRaltaVio(Context context) {
    return context.getPackageName().startsWith("com.raltavio.");
  }
}
