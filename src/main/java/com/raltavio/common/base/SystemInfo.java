package com.raltavio.common.base;

import android.os.SystemProperties;

/** Device facts read from the system properties. */
public final class SystemInfo {
  /** The OEM name of this build, "" when the device sets none. */
  public static String getOemName() {
    return SystemProperties.get("ro.kview.oem", "");
  }

  public static int getCoverType() {
    return SystemProperties.getInt("ro.kview.cover_type", 0);
  }
}
