/*
 * Checks how the app starts and how its two navigation controls stay in step. The first test
 * resolves the launcher intent, opens MainActivity with it, checks that the shop tab shows six
 * products and saves the drawn window as a PNG. The second drives the bottom navigation and the
 * pager in turn and checks that the other one follows.
 */
package com.example.pay

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** The README's start command: opens the manifest's launcher activity and saves what it shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun launcherOpensMainActivityOnShopPage() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails when the manifest declares no launcher activity for the package.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // setup runs the activity through create, start and resume so its views are laid out and
        // sized.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        idle()

        assertEquals(0, activity.requireViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertEquals(R.id.nav_shop, activity.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
        assertEquals(6, activity.requireViewById<RecyclerView>(R.id.rvProducts).adapter!!.itemCount)

        val root = activity.window.decorView
        // createBitmap throws when the decor view's width or height is zero, so this relies on
        // setup having laid the window out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and opening the stream fails when the
        // target directory does not exist.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun bottomNavigationAndPagerFollowEachOther() {
        val activity = launchMain()
        val pager = activity.requireViewById<ViewPager2>(R.id.viewPager)
        val nav = activity.requireViewById<BottomNavigationView>(R.id.bottomNavigation)

        // openTab selects the nav item; the assertions check that the pager moved to match.
        activity.openTab(R.id.nav_mine, 1)
        assertEquals(1, pager.currentItem)
        activity.openTab(R.id.nav_conversation, 2)
        assertEquals(2, pager.currentItem)

        // Going the other way: each page change is given a second to settle before the selected
        // nav item is checked.
        pager.currentItem = 0
        idle(1000)
        assertEquals(R.id.nav_shop, nav.selectedItemId)
        pager.currentItem = 2
        idle(1000)
        assertEquals(R.id.nav_conversation, nav.selectedItemId)
    }
}
