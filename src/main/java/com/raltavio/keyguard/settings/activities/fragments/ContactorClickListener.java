package com.raltavio.keyguard.settings.activities.fragments;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.View;
import java.util.HashSet;
import java.util.Set;

final class ContactorClickListener implements View.OnClickListener {
  static final int REQUEST_CODE = 2;
  final SettingMainFragment fragment;

  ContactorClickListener(SettingMainFragment settingMainFragment) {
    this.fragment = settingMainFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CODE);
  }

  static void saveContact(Context context, Intent data) {
    Set<String> contacts = new HashSet<>(PreferenceManager.getDefaultSharedPreferences(context).getStringSet("common_contacts", new HashSet<>()));
    contacts.add(data.getData().toString());
    PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet("common_contacts", contacts).apply();
  }
}
