/*
 * Receives BackgroundLoader results on the main thread, with null when loading failed.
 */
package com.raltavio.keyguard.cover.background;

import com.raltavio.keyguard.settings.activities.entity.BackgroudBean;

public interface BackgroundLoaderListener {
  void onLoaded(BackgroudBean bean);
}
