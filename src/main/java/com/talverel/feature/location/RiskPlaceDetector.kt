package com.talverel.feature.location
// PLACEHOLDER (lead's skeleton): the watch helper replaces this file.
import javax.inject.Inject
import okhttp3.OkHttpClient
class RiskPlaceDetector @Inject constructor(http: OkHttpClient)
