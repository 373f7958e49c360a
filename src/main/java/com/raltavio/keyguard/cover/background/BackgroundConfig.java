/*
 * Builds the path of a file named background_list in the JVM temporary directory.
 */
package com.raltavio.keyguard.cover.background;

import java.io.File;

public final class BackgroundConfig {
  public static String getBackground() {
    return new File(System.getProperty("java.io.tmpdir"), "background_list").getPath();
  }
}
