// Stand-in for the Kotlin extensions of Firebase Remote Config (firebase-config: not served at all,
// and it needs the maker's Firebase project and Google's servers): `Firebase.remoteConfig` and
// `remoteConfigSettings { }`.
@file:JvmName("RemoteConfigKt")

package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.Builder()
    builder.init()
    return builder.build()
}
