package com.talverel.app

import dagger.hilt.android.HiltAndroidApp

/**
 * Application class — Hilt injection root for TalveRel.
 * Annotated with [@HiltAndroidApp]; with no Hilt Gradle plugin here, it extends the hand-written
 * [Hilt_TalveRelApplication], which builds the component that Hilt's code generation would.
 */
@HiltAndroidApp
class TalveRelApplication : Hilt_TalveRelApplication()
