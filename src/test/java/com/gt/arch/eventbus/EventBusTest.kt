package com.gt.arch.eventbus

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric host: coroutines' Random would otherwise load android.os.Build outside the sandbox
// and break later Robolectric tests in this JVM.
@RunWith(RobolectricTestRunner::class)
class EventBusTest {
    data class A(val n: Int) : Event
    object B : Event

    @Test fun observerGetsOnlyItsType() = runBlocking {
        withTimeout(5000) {
            // UNDISPATCHED: both subscribe before the first send (no replay)
            val a = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { EventBus.observeEvent<A>().first() }
            val b = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { EventBus.events.first { it is B } }
            EventBus.sendEvent(B)
            b.await() // B is now ahead of A in the flow
            EventBus.sendEvent(A(1))
            assertEquals(A(1), a.await())
        }
    }
}
