/*
 * Receives the chosen style index from setChangeStyle, boxed as an Object.
 */
package com.raltavio.keyguard.settings.activities.fragments;

interface ThemeSettingListener {
  void onThemeSettingChange(Object obj);
}
