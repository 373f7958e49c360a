package com.raltavio.keyguard.cover.background;

import com.raltavio.keyguard.settings.activities.entity.BackgroudBean;

/**
 * Gets the loaded list, or null when it could not be had.
 */
public interface BackgroundLoaderListener {
  void onLoaded(BackgroudBean bean);
}
