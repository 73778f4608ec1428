package com.talverel.feature.location

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** A risk alert: [simulated] from home's test button, or a confirmed place [riskPlaceId]. */
data class RiskAlertEvent(val simulated: Boolean, val riskPlaceId: String?)

/** One per app: carries risk alerts to the navigation, and their dismissal back to the watch. */
@Singleton
class RiskAlertBus @Inject constructor() {
    private val _events = MutableSharedFlow<RiskAlertEvent>(extraBufferCapacity = 4)
    val events: SharedFlow<RiskAlertEvent> = _events.asSharedFlow()

    private val _dismissals = MutableSharedFlow<Unit>(extraBufferCapacity = 4)
    val dismissals: SharedFlow<Unit> = _dismissals.asSharedFlow()

    fun tryEmit(event: RiskAlertEvent): Boolean = _events.tryEmit(event)

    /** The person has dealt with the alert; the watch may alert again. */
    fun tryEmitDismissed(): Boolean = _dismissals.tryEmit(Unit)
}
