/*
 * Stand-in for Firebase Cloud Messaging (its client cannot start here without the maker's Firebase
 * project and servers): no messaging server can be reached, so asking for a token fails.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
	private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

	private FirebaseMessaging() {
	}

	public static FirebaseMessaging getInstance() {
		return INSTANCE;
	}

	public Task<String> getToken() {
		return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
	}
}
