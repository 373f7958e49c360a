package com.raltavio.keyguard.settings.activities.fragments;

/**
 * Gets the chosen style.
 */
interface ThemeSettingListener {
  void onThemeSettingChange(Object obj);
}
