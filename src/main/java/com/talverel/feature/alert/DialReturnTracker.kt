package com.talverel.feature.alert

import javax.inject.Inject
import javax.inject.Singleton

/** Remembers that a dial left the app and tells, once, when the app is back. */
@Singleton
class DialReturnTracker @Inject constructor() {
    private var dialing = false
    private var left = false

    fun markDialing() {
        dialing = true
        left = false
    }

    /** The app went to the background (e.g. the dialer took over). */
    fun onAppLeft() {
        left = dialing
    }

    /** True once when the app comes back after a dial left it. */
    fun consumeReturn(): Boolean = left.also { if (it) { dialing = false; left = false } }
}
