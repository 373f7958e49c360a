/*
 * Hands sleep-time setting to SetingMainUtil.setSleepTime on click, with the hosting fragment's
 * activity, the size_40 dimension resource and a SleepTimeSettingListener built around this
 * listener.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.view.View;

import cc.kuapp.kview.side.oem.ziluoshi.R;

final class SleepTimeClickListener implements View.OnClickListener {
    final SettingMainFragment fragment;

    SleepTimeClickListener(SettingMainFragment settingMainFragment) {
        this.fragment = settingMainFragment;
    }

    @Override
    public final void onClick(View view) {
        SetingMainUtil.setSleepTime(this.fragment.getActivity(), R.dimen.size_40, new SleepTimeSettingListener(this));
    }
}
