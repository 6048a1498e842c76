/*
 * Builds the About dialog: the app-name string as title, the installed package's version name as
 * message, and an OK button with no listener, so it only dismisses.
 */
package com.mivorio.dev4168.app4154;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * The About dialog: the app's name and version.
 */
public class AboutDialog {

	public static Dialog create(Activity activity) throws PackageManager.NameNotFoundException {
		// Flag 0 asks for no extra package details; a failed lookup throws NameNotFoundException
		// to the caller.
		String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(version)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
