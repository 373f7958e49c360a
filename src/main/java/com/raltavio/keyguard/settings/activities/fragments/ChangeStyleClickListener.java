/*
 * Hands style changing to SetingMainUtil.setChangeStyle, passing the size_10 dimension resource
 * and a ThemeChangeListener, which restarts the fragment's service when the theme setting changes.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.view.View;

import cc.kuapp.kview.side.oem.ziluoshi.R;

final class ChangeStyleClickListener implements View.OnClickListener {
    final SettingMainFragment fragment;

    ChangeStyleClickListener(SettingMainFragment settingMainFragment) {
        this.fragment = settingMainFragment;
    }

    @Override
    public final void onClick(View view) {
        SetingMainUtil.setChangeStyle(this.fragment.getActivity(), R.dimen.size_10, new ThemeChangeListener(this));
    }
}
