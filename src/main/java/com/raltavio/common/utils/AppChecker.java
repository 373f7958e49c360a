package com.raltavio.common.utils;

import android.content.Context;

/** Tells which app this code runs in. */
public final class AppChecker {
  /** True in the maker's own app, false in an OEM build. */
  public static boolean isRaltaVio(Context context) {
    return context.getPackageName().startsWith("com.raltavio.");
  }
}
