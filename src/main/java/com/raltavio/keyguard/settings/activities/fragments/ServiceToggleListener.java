/*
 * Toggles the keyguard service from its check row. A running service is stopped and the row is
 * unchecked at once. A stopped service is marked as activated by click and asked to start; the
 * check mark is left to SettingMainFragment.onComplated, which reads the service state when the
 * model reports back.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.view.View;

import com.raltavio.common.utils.Logger;

final class ServiceToggleListener implements View.OnClickListener {
    final SettingMainFragment fragment;

    ServiceToggleListener(SettingMainFragment settingMainFragment) {
        this.fragment = settingMainFragment;
    }

    @Override
    public final void onClick(View view) {
        Logger.i("onClick() -- service start:" + this.fragment.serviceModel.isServiceStarted());
        if (this.fragment.serviceModel.isServiceStarted()) {
            this.fragment.serviceModel.setKeyguardServiceState(false);
            this.fragment.itemFactory.setCheckViewChecked(view, false);
            return;
        }
        this.fragment.serviceModel.setClickActivate(true);
        this.fragment.serviceModel.setKeyguardServiceState(true);
    }
}
