/*
 * Stand-in for Firebase Analytics' Kotlin extensions (the Firebase client cannot start here without
 * the maker's Firebase project and servers).
 */
package com.google.firebase.analytics.ktx

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The real one takes the application context from the Firebase app set up at start. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    )

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

class ParametersBuilder {
    val bundle = Bundle()

    /**
     * Takes only String values here, while Firebase's builder also takes Long, Double and Bundle
     * values.
     */
    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
