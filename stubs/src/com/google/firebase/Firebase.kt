// Stand-in for the object com.google.firebase.Firebase (firebase-common's Kotlin entry point), on
// which the Remote Config stand-in's `Firebase.remoteConfig` extension hangs.
package com.google.firebase

object Firebase
