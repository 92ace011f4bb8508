package com.gt.arch.eventbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

object EventBus {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Logs every change of the number of active subscribers
    private val eventSubscriptionReporter: Job = scope.launch {
        _events.subscriptionCount.collect {
            Timber.d("subscriptionCount $it")
        }
    }

    init {
        eventSubscriptionReporter.start()
    }

    /**
     * No replay or buffer: events sent with no subscriber are dropped, and emit waits for all
     * current subscribers.
     */
    private val _events = MutableSharedFlow<Event>()

    @Suppress("MemberVisibilityCanBePrivate")
    val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * Inline function that observes a subclass of [Event] from events object of [EventBus].
     * Example:
     * ```kotlin
     * eventBus.observeEvent<SubClassOfEvent>()
     * .onEach { event ->
     *     // Handle event
     * }
     * ```
     */
    inline fun <reified T : Event> observeEvent() = events.filter {
        it is T
    }.map {
        // Cannot fail, since the filter passed only T.
        it as T
    }

    fun sendEvent(event: Event) {
        // A coroutine per event keeps callers from suspending; separate sends may arrive out of
        // order.
        scope.launch {
            _events.emit(event)
        }
    }
}
