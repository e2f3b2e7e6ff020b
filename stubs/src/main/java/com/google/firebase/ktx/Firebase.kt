// Stand-in for Firebase's Kotlin entry point com.google.firebase.ktx.Firebase (not served): the
// receiver of the Kotlin extensions such as Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase
