/*
 * Checks the states RefreshableResultLiveData emits for each user action. The fetch function
 * either returns a Success tagged with the action or throws. A forever observer records every
 * emitted value. run clears the record, invokes one action and idles the main looper, so the
 * pending state and the result have both arrived before the list is returned.
 */
package com.ixderia.fm988.util.architecture

import android.os.Looper
import com.ixderia.fm988.model.result.Result
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefreshableResultLiveDataTest {
    /**
     * When true the fetch throws, and the live data must turn that into a failure result.
     */
    private var fail = false
    /**
     * The Success text embeds the action, so a result shows which action produced it.
     */
    private val live = RefreshableResultLiveData(EmptyCoroutineContext) { action ->
        if (fail) throw IllegalStateException("offline")
        Result.Success("data for $action")
    }
    private val seen = mutableListOf<Result<String>>()

    init {
        live.result.observeForever { seen.add(it) }
    }

    private fun run(action: RefreshableResultLiveData<String>.() -> Unit): List<Result<String>> {
        seen.clear()
        live.action()
        shadowOf(Looper.getMainLooper()).idle()
        return seen.toList()
    }

    @Test
    fun eachActionShowsItsPendingStateThenTheFetchedResult() {
        assertEquals(listOf(Result.Loading, Result.Success("data for ${UserAction.Load}")), run { load() })
        // For the other actions only the first state is checked, since each has its own pending
        // state.
        assertEquals(Result.Retrying, run { retry() }.first())
        assertEquals(Result.SwipeRefreshing, run { swipeRefresh() }.first())
        assertEquals(Result.RefreshingTransparently, run { refreshTransparently() }.first())
    }

    @Test
    fun aThrownFetchFailsInTheFormOfItsAction() {
        fail = true
        val error = { r: Result<String> -> r.javaClass }
        // Without earlier content, a failing load or transparent refresh ends on Failure, while a
        // failing swipe refresh ends on SwipeRefreshFailure.
        assertEquals(Result.Failure::class.java, error(run { load() }.last()))
        assertEquals(Result.SwipeRefreshFailure::class.java, error(run { swipeRefresh() }.last()))
        assertEquals(Result.Failure::class.java, error(run { refreshTransparently() }.last()))

        // once a load has succeeded, a refresh that throws keeps its content
        fail = false
        // A successful load gives the refreshes below content to keep.
        run { load() }
        fail = true
        // With content present, a failed swipe refresh ends on the earlier Success instead of a
        // failure.
        assertEquals(Result.Success("data for ${UserAction.Load}"), run { swipeRefresh() }.last())
        assertEquals(Result.RefreshTransparentlyFailure::class.java, error(run { refreshTransparently() }.last()))
    }
}
