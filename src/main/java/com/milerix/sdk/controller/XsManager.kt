package com.milerix.sdk.controller

/**
 * The one SDK facade of the process. Kotlin reads the property xsManager or calls getXsManager();
 * Java calls XsManagerKt.getXsManager(). Both give the same XsManagerImpl instance.
 */
@get:JvmName("xsManagerInstance")
val xsManager: IXsManager = XsManagerImpl()

fun getXsManager(): IXsManager = xsManager
