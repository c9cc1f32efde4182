// Stand-in for the object com.google.firebase.ktx.Firebase (firebase-common-ktx), on which the
// Analytics stand-in's `Firebase.analytics` extension hangs.
package com.google.firebase.ktx

object Firebase
