/*
 * Opens the settings, about, customer support, supported devices and trouble screens under
 * Robolectric and checks what their rows, links and buttons do. It checks which screen or intent
 * each tap starts, which toast appears when nothing can handle an intent, how the theme choice is
 * kept, and how the car list filters. Screens are opened either directly or from the intent the
 * home menu listener starts for an option number. Each tap's outcome is read as the next started
 * activity from the shadow. Night mode is global, so it is put back after every test.
 */
package com.example.screenmirroringapp

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.home.HomeMenuListener
import app.more.CarSearchTextWatcher
import app.util.AppLinks
import com.example.screenmirroringapp.data.CarRepository
import com.example.screenmirroringapp.ui.activities.home.HomeActivity
import com.example.screenmirroringapp.ui.activities.more.AboutActivity
import com.example.screenmirroringapp.ui.activities.more.CustomerSupportActivity
import com.example.screenmirroringapp.ui.activities.more.SettingsActivity
import com.example.screenmirroringapp.ui.activities.more.SupportedDevicesActivity
import com.example.screenmirroringapp.ui.activities.more.TroubleActivity
import com.example.screenmirroringapp.ui.activities.more.languages.LanguagesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MoreScreensTest {
    /**
     * A getter, so every access reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The default night mode is static, process-wide state, so it is reset after every test to
     * keep the theme change from reaching other tests.
     */
    @After
    fun resetTheme() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /**
     * Builds whichever activity the intent's component names, so an intent started by a menu
     * option can be opened as it is.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    /**
     * Clicks the home menu option on a fresh home and returns the started intent unopened; callers
     * open it with open(intent).
     */
    private fun fromHome(option: Int): Intent {
        val home = open(HomeActivity::class.java)
        HomeMenuListener(home, option).onClick(View(home))
        return shadowOf(home).nextStartedActivity
    }

    /**
     * Returns null when the tap started nothing, as after a validation failure or when no app can
     * handle the intent.
     */
    private fun clicked(activity: Activity, view: View): Intent? {
        view.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Registers a fake mail activity for exactly this intent, so resolving it succeeds and the
     * screen can start it.
     */
    private fun resolves(intent: Intent) = shadowOf(app.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
        activityInfo = ActivityInfo().apply { name = "Mail"; packageName = "mail"; applicationInfo = ApplicationInfo().apply { packageName = "mail" } }
    })

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun settingsRowsOpenTheirScreensAndLinks() {
        // Option 8 leads to the settings screen.
        val s: SettingsActivity = open(fromHome(8))
        val b = s.binding
        assertEquals(LanguagesActivity::class.java.name, clicked(s, b.language)!!.component!!.className)
        assertEquals(CustomerSupportActivity::class.java.name, clicked(s, b.support)!!.component!!.className)
        assertEquals(AboutActivity::class.java.name, clicked(s, b.about)!!.component!!.className)
        assertEquals(SupportedDevicesActivity::class.java.name, clicked(s, b.devices)!!.component!!.className)
        // The rate row opens this package's store details page through the market scheme.
        assertEquals("market://details?id=${s.packageName}", clicked(s, b.rate)!!.dataString)
        val share = clicked(s, b.share)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=${s.packageName}"))
        assertEquals(AppLinks.PRIVACY_URL, clicked(s, b.privacy)!!.dataString)
    }

    @Test
    fun themeToggleSwitchesToNightAndIsKeptForTheNextStart() {
        // Tapping the theme row switches to night mode and stores the choice. After the mode is
        // reset to follow system, applySavedTheme brings night back from the stored choice.
        open(SettingsActivity::class.java).binding.theme.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppLinks.applySavedTheme(app)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun aboutShowsVersionAndLinks() {
        val a = open(AboutActivity::class.java)
        assertEquals("1.0", a.binding.version.text.toString())
        assertEquals("market://details?id=${a.packageName}", clicked(a, a.binding.rate)!!.dataString)
        assertEquals(Intent.ACTION_SEND, clicked(a, a.binding.share)!!.action)
        assertEquals(AppLinks.PRIVACY_URL, clicked(a, a.binding.privacy)!!.dataString)
    }

    @Test
    fun rateFallsBackToTheWebPageAndToastsWhenNothingOpensIt() {
        val a = open(AboutActivity::class.java)
        // With activity checks on, starting an intent that nothing resolves fails. The first rate
        // tap therefore ends in the no_email_app toast, and once the web page resolves the tap
        // falls back to it.
        shadowOf(app).checkActivities(true)
        a.binding.rate.performClick()
        assertEquals(app.getString(R.string.no_email_app), toast())
        val web = "https://play.google.com/store/apps/details?id=${a.packageName}"
        resolves(Intent(Intent.ACTION_VIEW, Uri.parse(web)))
        assertEquals(web, clicked(a, a.binding.rate)!!.dataString)
    }

    @Test
    fun supportSendChecksTheMessageAndHandsOverAMail() {
        val c = open(CustomerSupportActivity::class.java)
        // The header has an animation running as soon as the screen is set up.
        assertNotNull(c.binding.header.animation)
        // The name typed here ends up after the subject prefix of the mail.
        c.findViewById<EditText>(R.id.et_email).setText("Ann")
        val issue = c.findViewById<EditText>(R.id.et_issue)
        // An issue this short is rejected with a toast before any mail intent is built.
        issue.setText("too short")
        assertNull(clicked(c, c.binding.send))
        assertEquals(c.getString(R.string.message_too_short), toast())
        issue.setText("The TV never shows my screen")
        assertNull(clicked(c, c.binding.send))
        // With a long enough issue but no mail app, the toast text is compared as a literal here.
        assertEquals("No email app found. Please install one to send email.", toast())
        // Once a mailto handler exists, the send tap starts a mail whose subject is the support
        // subject followed by ": Ann" and whose body is the issue text.
        resolves(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
        val mail = clicked(c, c.binding.send)!!
        assertEquals("${c.getString(R.string.support_subject)}: Ann", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("The TV never shows my screen", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun supportHeaderOpensEmailToSupport() {
        val c = open(CustomerSupportActivity::class.java)
        // With nothing handling mailto, a header tap starts nothing and toasts no_email_app.
        assertNull(clicked(c, c.binding.header))
        assertEquals(c.getString(R.string.no_email_app), toast())
        resolves(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${AppLinks.SUPPORT_EMAIL}")))
        assertEquals("mailto:${AppLinks.SUPPORT_EMAIL}", clicked(c, c.binding.header)!!.dataString)
    }

    @Test
    fun supportedDevicesFilterOnTrimmedTextInAnyCase() {
        val d = open(SupportedDevicesActivity::class.java)
        val adapter = d.adapterCars
        assertEquals(CarRepository.cars.size, d.binding.list.adapter!!.itemCount)
        // Waits by pumping the main looper and sleeping in turns, about a second in all, so that
        // filter results published later are in place before the checks.
        fun search(text: String) {
            d.binding.search.setText(text)
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        // " vOL " is trimmed and matched without regard to case, which keeps Volkswagen and Volvo.
        search(" vOL ")
        assertEquals(listOf("Volkswagen", "Volvo"), adapter.filteredCars.map { it.name })
        assertEquals(2, adapter.itemCount)
        // Empty text restores the full repository list.
        search("")
        assertEquals(CarRepository.cars, adapter.filteredCars)
        // The watcher can be driven directly. Calling onTextChanged alone applies the filter, with
        // no waiting, so " AUD " leaves only Audi.
        CarSearchTextWatcher(d).onTextChanged(" AUD ", 0, 0, 5)
        assertEquals(listOf("Audi"), adapter.filteredCars.map { it.name })
    }

    @Test
    fun troubleStepsShowTheirOwnStep() {
        // Option 0 leads to the trouble screen.
        val t: TroubleActivity = open(fromHome(0))
        val steps = t.resources.getStringArray(R.array.trouble_steps)
        // Step 1 and step 4 each open a dialog whose message is the entry at index 0 or 3 of
        // trouble_steps.
        for ((view, i) in listOf(t.binding.step1 to 0, t.binding.step4 to 3)) {
            view.performClick()
            val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
            assertEquals(steps[i], message.text.toString())
        }
        // The back button finishes the screen.
        t.binding.back.performClick()
        assertTrue(t.isFinishing)
    }
}
