/*
 * Stand-in for Firebase Analytics (its client cannot start here without the maker's Firebase
 * project and servers): events and user properties are written to the log only.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
	private static final String TAG = "FirebaseAnalytics";
	private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

	private FirebaseAnalytics() {
	}

	public static FirebaseAnalytics getInstance(Context context) {
		// Nothing is stored or sent, so the context is not needed.
		return INSTANCE;
	}

	/**
	 * Any name is logged here, while Firebase Analytics drops events whose names break its naming
	 * rules.
	 */
	public void logEvent(String name, Bundle params) {
		Log.i(TAG, "Event " + name + ": " + params);
	}

	public void setUserProperty(String name, String value) {
		Log.i(TAG, "User property " + name + " = " + value);
	}

	public static class Param {
		public static final String SCREEN_NAME = "screen_name";
		public static final String SCREEN_CLASS = "screen_class";
	}
}
