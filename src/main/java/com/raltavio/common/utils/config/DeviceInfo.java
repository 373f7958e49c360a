/*
 * Reads the boolean device property ro.kview.supported_g and returns false when it is not set.
 */
package com.raltavio.common.utils.config;

import android.os.SystemProperties;

public final class DeviceInfo {
  public static boolean getSupportedG() {
    return SystemProperties.getBoolean("ro.kview.supported_g", false);
  }
}
