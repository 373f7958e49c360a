/*
 * Opens the system phone-number picker with request code 2. Through saveContact, it adds the
 * picked contact's URI string to a string set kept in default shared preferences.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // Copies the stored set before adding because the set returned by getStringSet must not be
    // changed in place. Duplicates collapse, so picking the same contact twice leaves one entry.
    Set<String> contacts = new HashSet<>(preferences.getStringSet("common_contacts", new HashSet<>()));
    contacts.add(data.getData().toString());
    preferences.edit().putStringSet("common_contacts", contacts).apply();
  }
}
