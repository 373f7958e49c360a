/*
 * Reads two device properties: an OEM name that defaults to an empty string, and a cover type that
 * defaults to 0.
 */
package com.raltavio.common.base;

import android.os.SystemProperties;

public final class SystemInfo {
  public static String getOemName() {
    return SystemProperties.get("ro.kview.oem", "");
  }

  public static int getCoverType() {
    return SystemProperties.getInt("ro.kview.cover_type", 0);
  }
}
