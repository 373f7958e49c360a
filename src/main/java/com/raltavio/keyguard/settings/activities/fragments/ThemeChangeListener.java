/*
 * Restarts the service of the SettingMainFragment, reached through its ChangeStyleClickListener,
 * whenever the theme setting changes, whatever object it is given.
 */
package com.raltavio.keyguard.settings.activities.fragments;

final class ThemeChangeListener implements ThemeSettingListener {
    final ChangeStyleClickListener listener;

    ThemeChangeListener(ChangeStyleClickListener changeStyleClickListener) {
        this.listener = changeStyleClickListener;
    }

    @Override
    public final void onThemeSettingChange(Object obj) {
        this.listener.fragment.serviceModel.restartService();
    }
}
