package com.talverel.feature.alert
// PLACEHOLDER (lead's skeleton): the alert helper replaces this file.
import javax.inject.Inject
import javax.inject.Singleton
@Singleton
class DialReturnTracker @Inject constructor()
