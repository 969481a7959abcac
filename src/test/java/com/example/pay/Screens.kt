package com.example.pay

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Test helpers: the app as a user opens it, and the pieces of its screens that the tests read. */

fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** Runs what is due on the main thread, and what falls due within [millis]. */
fun idle(millis: Long = 0) {
    // Advances Robolectric's looper clock, so delayed work runs without real waiting.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** A ListAdapter diffs on a background thread and hands the result to the main thread: waits for [done]. */
fun settle(done: () -> Boolean) {
    // Up to 300 rounds of 10 ms, about three seconds of real time; on timeout it returns quietly
    // and the caller's assertions fail.
    repeat(300) {
        idle()
        if (done()) return
        Thread.sleep(10)
    }
}

/** Taps the bottom navigation item and returns the page's view: 0 shop, 1 mine, 2 AI assistant. */
fun MainActivity.openTab(navId: Int, position: Int): View {
    requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = navId
    // The second lets the pager's scroll finish so the page's fragment exists with its view.
    idle(1000)
    // FragmentStateAdapter tags each page "f" plus its item id.
    return supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
}

/**
 * The cast throws when no dialog has been shown or the latest is not an AlertDialog.
 */
fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog
