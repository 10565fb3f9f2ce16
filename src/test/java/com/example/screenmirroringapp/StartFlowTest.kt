/*
 * Robolectric tests that drive the app's start path: the splash screen routing by a stored
 * first-run flag, the language list writing its choice to preferences and to the app's locales,
 * the help pager's buttons, and the one-time hand-over of the stored language to the framework.
 * The tests share the application's "Screen_Mirroring_Pref" preferences with the activities, and
 * reach each activity's DataStore-backed dataStoreManager directly. Asynchronous results are
 * awaited with idleUntil, which steps the main looper. The next started screen is read with next.
 * Within a test the order of steps matters, because a later step relies on the flags and locales
 * written by an earlier one.
 */
package com.example.screenmirroringapp

import android.app.Activity
import android.app.LocaleManager
import android.content.ComponentName
import android.content.pm.PackageManager
import app.tasks.DeferredAction
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.screenmirroringapp.ui.activities.home.HomeActivity
import com.example.screenmirroringapp.ui.activities.more.help.HelpActivity
import com.example.screenmirroringapp.ui.activities.more.languages.LanguagesActivity
import com.example.screenmirroringapp.ui.activities.splash.StartActivity
import app.onboarding.PageFourFragment
import app.onboarding.PageOneFragment
import app.onboarding.PageThreeFragment
import app.onboarding.PageTwoFragment
import adapters.HelpPagerAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The activities must read and write this same file, or the assertions below would not see
     * their writes.
     */
    private val prefs = app.getSharedPreferences("Screen_Mirroring_Pref", Context.MODE_PRIVATE)

    /** Runs the main looper in 100 ms steps (DataStore answers on its own thread) until [done]. */
    private fun idleUntil(done: () -> Boolean) {
        // At most 300 rounds: 300 × 100 ms gives 30 s of looper time, plus about 3 s of real
        // sleep, before the test fails.
        repeat(300) {
            // Moves the paused main looper's clock forward and runs whatever falls due, so posted
            // delays pass without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            // The real sleep gives the background thread time to post its result before the next
            // round.
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * The shadow removes the intent it returns from its queue, so a second call gives the next
     * start or null; the tests use this to show that a screen was started only once.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    /**
     * setup() runs the launcher-started splash through create, start, resume and visible.
     */
    private fun launch() = Robolectric.buildActivity(
        StartActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    ).setup()

    @Test
    fun splashShowsVersionAndRoutesByFirstTimeFlag() {
        // Stored before launch, so the check at the end shows that the first run replaced it with
        // "en".
        prefs.edit().putString("language", "fr").commit()
        val controller = launch()
        val first = controller.get()
        val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals("Version: $versionName", first.binding.tvVersion.text.toString())
        // Right after setup the DataStore answer has not been handled yet, so the loading view
        // still covers the content.
        assertEquals(View.VISIBLE, first.binding.loadingView.visibility)
        assertEquals(View.GONE, first.binding.contentView.visibility)

        // First run: the flag was never written, so the language is reset to "en" and chosen anew.
        var target: String? = null
        // The lambda both polls and keeps the started class in target, so the value is still there
        // to check after the loop.
        idleUntil { target = next(first); target != null }
        assertEquals(View.GONE, first.binding.loadingView.visibility)
        assertEquals(View.VISIBLE, first.binding.contentView.visibility)
        assertEquals(LanguagesActivity::class.java.name, target)
        assertEquals("en", prefs.getString("language", null))
        assertTrue(first.isFinishing)
        // Taken before destroy, so the flag can be written through the same manager before the
        // second launch.
        val store = first.dataStoreManager
        controller.destroy()

        // A later run (the flag set by the language screen's Save) goes to the default screen.
        runBlocking { store.setBoolean("isFirstTime", true) }
        val later = launch().get()
        idleUntil { target = next(later); target != null }
        assertEquals(HomeActivity::class.java.name, target)
    }

    @Test
    fun languageRowTapStoresChoiceAndSaveRecordsFirstTime() {
        val controller = Robolectric.buildActivity(LanguagesActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.binding.rvLanguages
        // !! fails the test when a row is not laid out, so rows 0 to 4 must fit on the test
        // screen.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun checked(i: Int) = (list.findViewHolderForAdapterPosition(i) as app.languageselect.LanguageViewHolder).radioButton.isChecked
        // Nothing stored yet: the first row starts checked.
        assertTrue(checked(0))

        row(2).performClick()
        // Waits for the list to lay out again after the click, so the holders read below show the
        // new check.
        idleUntil { !list.isLayoutRequested }
        // Row 2 is stored both as its index and as the tag "es".
        assertEquals(2, prefs.getInt("selectedRadioButton", -1))
        assertEquals("es", prefs.getString("language", null))
        assertTrue(checked(2))
        assertFalse(checked(0))

        // Tapping the row already checked writes nothing.
        prefs.edit().putString("language", "xx").commit()
        row(2).performClick()
        assertEquals("xx", prefs.getString("language", null))

        // After 3 s the loading view gives way to the content.
        assertEquals(View.VISIBLE, activity.binding.loadingView.visibility)
        // Three seconds of looper time run the delayed switch, with no real time passing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, activity.binding.loadingView.visibility)
        assertEquals(View.VISIBLE, activity.binding.contentView.visibility)

        // The first-run flag is read before anything wrote it: false, so Save leads to the help.
        val store = activity.dataStoreManager
        // This key is separate from isFirstTime: the help's All done sets it, and Save sets
        // isFirstTime.
        assertFalse(runBlocking { store.getBoolean("ab.screen.first.run").first() })
        // Row 3 gives "fr" at the check below; row 4 gives "de".
        row(3).performClick()
        activity.binding.btnLanguageSave.performClick()
        assertTrue(activity.isFinishing)
        var target: String? = null
        idleUntil { target = next(activity); target != null }
        assertEquals(HelpActivity::class.java.name, target)
        assertTrue(runBlocking { store.getBoolean("isFirstTime").first() })

        // Save hands the choice to the app's locales; they stay when the app starts again, and a
        // later choice replaces them.
        val locales = app.getSystemService(LocaleManager::class.java)
        assertEquals("fr", locales.applicationLocales.toLanguageTags())
        // isFirstTime is now true, so this start counts as a later run and must leave the locales
        // as they are.
        val restarted = launch().get()
        // Waiting for the route makes sure the splash has finished its asynchronous work before
        // the locales are read.
        idleUntil { next(restarted) != null }
        assertEquals("fr", locales.applicationLocales.toLanguageTags())
        val later = Robolectric.buildActivity(LanguagesActivity::class.java).setup().get()
        later.binding.rvLanguages.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        later.binding.btnLanguageSave.performClick()
        assertEquals("de", locales.applicationLocales.toLanguageTags())
    }

    @Test
    fun helpPagesAndButtonsLeadToTarget() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        // Checks fragment classes by position: the pager shows page two first, then four, three
        // and one.
        val pages = (help.binding.viewPagerHelp.adapter as HelpPagerAdapter).fragments.map { it.javaClass }
        assertEquals(
            listOf(PageTwoFragment::class.java, PageFourFragment::class.java, PageThreeFragment::class.java, PageOneFragment::class.java),
            pages
        )
        assertEquals(4, help.binding.tabLayout.tabCount)
        val b = help.binding
        // One visibility flag each for Get started, Skip and All done; pages 0, 1 and 3 each show
        // exactly one of them.
        fun shown() = listOf(b.btnGetStarted, b.btnSkip, b.btnAllDone).map { it.visibility == View.VISIBLE }
        assertEquals(listOf(true, false, false), shown())
        // Without smooth scrolling the page change lands at once, so the buttons can be checked
        // without idling.
        b.viewPagerHelp.setCurrentItem(1, false)
        assertEquals(listOf(false, true, false), shown())
        b.viewPagerHelp.setCurrentItem(3, false)
        assertEquals(listOf(false, false, true), shown())

        // First time: All done opens the target screen once, sets the flag, and the help closes.
        b.btnAllDone.performClick()
        idleUntil { help.isFinishing }
        assertEquals(HomeActivity::class.java.name, next(help))
        assertTrue(runBlocking { help.dataStoreManager.getBoolean("ab.screen.first.run").first() })
        // Another half second of looper and real time, giving a second delayed start the chance to
        // show up before the test asserts that there is none.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        assertNull(next(help))

        // Once the flag is set (help opened from home), Skip still leads on to the target screen.
        val again = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        again.binding.viewPagerHelp.setCurrentItem(1, false)
        again.binding.btnSkip.performClick()
        idleUntil { again.isFinishing }
        assertEquals(HomeActivity::class.java.name, next(again))
        assertNull(next(again))
    }

    @Test
    fun storedLanguageIsHandedToTheFrameworkOnce() {
        val manager = app.getSystemService(LocaleManager::class.java)
        // The test takes this component's enabled state as the sync marker: enabled means the
        // hand-over is done.
        val holder = ComponentName(app, "androidx.appcompat.app.AppLocalesMetadataHolderService")
        // The app's start already synced: nothing was stored then, and the holder is now enabled.
        assertTrue(delegate.BaseDelegate.localesSynced)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(holder))
        prefs.edit().putString("language", "fr").commit()
        // With the marker enabled, the run leaves the framework locales empty, although "fr" is
        // stored.
        DeferredAction(app, 18).run()
        assertTrue(manager.applicationLocales.isEmpty)

        // Before the first sync the stored language goes to the framework.
        app.packageManager.setComponentEnabledSetting(holder, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, 0)
        DeferredAction(app, 18).run()
        assertEquals("fr", manager.applicationLocales.toLanguageTags())
    }
}
