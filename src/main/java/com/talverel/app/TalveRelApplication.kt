package com.talverel.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Application class — Hilt injection root for TalveRel.
 * Annotated with [@HiltAndroidApp] to trigger Hilt's code generation.
 */
@HiltAndroidApp
class TalveRelApplication : Application()
