/*
 * Stand-in for Firebase's Kotlin entry point (the Firebase client cannot start here without the
 * maker's Firebase project and servers): the receiver of the Firebase.* extensions.
 */
package com.google.firebase.ktx

object Firebase
