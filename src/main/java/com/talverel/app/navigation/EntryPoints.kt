package com.talverel.app.navigation

import com.talverel.core.data.UserPreferencesRepository
import com.talverel.feature.location.RiskAlertBus
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Lets the navigation graph, which is not injected, reach the saved profile. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ProfileEntryPoint {
    fun userPreferencesRepository(): UserPreferencesRepository
}

/** Lets the navigation graph reach the app's one risk alert bus. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface RiskAlertBusEntryPoint {
    fun riskAlertBus(): RiskAlertBus
}
