package com.raltavio.common.utils.config;

import android.os.SystemProperties;

/** Device facts read from the system properties. */
public final class DeviceInfo {
  /** Whether pictures may load over a WAP network. */
  public static boolean getSupportedG() {
    return SystemProperties.getBoolean("ro.kview.supported_g", false);
  }
}
