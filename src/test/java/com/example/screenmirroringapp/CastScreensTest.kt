/*
 * Robolectric tests of the cast, games, images and videos screens. Cast tests choose which system
 * picker intents resolve, then read the started activity and the picker index remembered in
 * PreferenceHelper. Games tests install fake packages with categories. Media tests back the media
 * authority with FakeMediaProvider, an in-memory SQLite store. Results arrive asynchronously, so
 * idleUntil polls the main looper until the screen's adapter or list is filled.
 */
package com.example.screenmirroringapp

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import app.prefs.PreferenceHelper
import com.example.screenmirroringapp.ui.activities.cast.CastActivity
import com.example.screenmirroringapp.ui.activities.cast.GamesActivity
import com.example.screenmirroringapp.ui.activities.cast.images.ImageActivity
import com.example.screenmirroringapp.ui.activities.cast.videos.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.cast.GamesAdapter

/** Media store of the test: one SQLite table per collection, queried as the app asks. */
class FakeMediaProvider : ContentProvider() {
    /**
     * create(null) opens an in-memory database that lives as long as this provider. The table
     * names match a path segment of the media store collection uris.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, date_added INTEGER)")
        execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, date_added INTEGER)")
    }
    /**
     * For the images collection the path segments are external, images and media, so index 1 picks
     * the images table; for videos it picks video.
     */
    private fun table(uri: Uri) = uri.pathSegments[1]
    override fun onCreate() = true
    /**
     * Projection, selection, args and sort order pass straight through, so the app's date_added
     * DESC ordering runs as real SQL.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, order: String?) =
        db.query(table(uri), p, s, a, null, null, order)
    /**
     * The returned uri ends in the new row id, which media() parses back as a number.
     */
    override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, db.insert(table(uri), null, values).toString())
    override fun getType(uri: Uri): String? = null
    /**
     * Delete and update change nothing and report zero rows.
     */
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class CastScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The two picker intents the cast screen may try. A test makes one of them resolvable by
     * registering a settings activity for it.
     */
    private val wifiDisplay = Intent("android.settings.WIFI_DISPLAY_SETTINGS")
    private val samsung = Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG")

    private fun idleUntil(done: () -> Boolean) {
        // Polls up to 200 times with 20 ms sleeps, about 4 seconds, idling the main looper each
        // round so posted results are delivered; after that it fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Registers a resolve result so the package manager reports an activity for the intent, as if
     * that picker existed.
     */
    private fun resolvable(intent: Intent) = shadowOf(app.packageManager).addResolveInfoForIntent(intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Cast" } })

    /** Taps "Start casting" (gamesButton) and returns the screen the app opened, null when none. */
    private fun cast(): Intent? {
        // With checkActivities on, startActivity throws for intents that nothing resolves, so an
        // unregistered picker counts as refused.
        shadowOf(app).checkActivities(true)
        val activity = Robolectric.buildActivity(CastActivity::class.java).setup().get()
        // The status text must end with the ready string before the tap.
        assertTrue(activity.binding.statusText.text.endsWith(app.getString(R.string.castReady)))
        activity.binding.gamesButton.performClick()
        // Idles 8 seconds of looper time so anything the tap posts with a delay has run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(8))
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Index of the remembered picker, 0 when the key is absent.
     */
    private fun remembered() = PreferenceHelper.getInstance(app).preferences.getInt("intentName", 0)

    @Test
    fun castTriesScreensInTurnAndRemembersTheFirstThatOpens() {
        // Only the second picker resolves, so the first is refused, and the second opens and is
        // stored as index 2.
        resolvable(samsung)
        assertEquals(samsung.action, cast()!!.action)
        assertEquals(2, remembered())
    }

    @Test
    fun rememberedCastScreenIsOpenedAlone() {
        // Index 2 is stored before the screen opens, as a previous successful cast would leave it.
        PreferenceHelper.getInstance(app).setIntentName(2)
        resolvable(wifiDisplay)
        // The remembered picker is gone now: nothing else is tried.
        assertNull(cast())
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast())
        // Once the remembered picker resolves, the next cast opens it.
        resolvable(samsung)
        assertEquals(samsung.action, cast()!!.action)
    }

    @Test
    fun refusedCastScreensShowDeviceNotSupported() {
        // With neither picker registered every start is refused, and a toast is the only visible
        // result.
        assertNull(cast())
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The package's nonLocalizedLabel equals its name, so labels can be compared with package
     * names.
     */
    private fun game(name: String, category: Int) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().apply { packageName = name; this.category = category; nonLocalizedLabel = name }
    })

    @Test
    fun gamesListsInstalledGamesAndBackCloses() {
        // One non-game between two games checks that only the game category is listed.
        game("chess.game", ApplicationInfo.CATEGORY_GAME)
        game("notes.app", ApplicationInfo.CATEGORY_PRODUCTIVITY)
        game("race.game", ApplicationInfo.CATEGORY_GAME)
        val activity = Robolectric.buildActivity(GamesActivity::class.java).setup().get()
        idleUntil { activity.binding.gameList.adapter != null }
        val games = (activity.binding.gameList.adapter as GamesAdapter).games
        // Sorted because the order of installed packages is not fixed by this test.
        assertEquals(listOf("chess.game", "race.game"), games.map { it.packageName!! }.sorted())
        assertEquals(games.map { it.packageName }, games.map { it.label })
        assertEquals(View.GONE, activity.binding.emptyView.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        // Idling lets anything the back press posted run before finishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(8))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noGamesShowsTheEmptyView() {
        // With no packages installed, the adapter is still set, with zero rows.
        val activity = Robolectric.buildActivity(GamesActivity::class.java).setup().get()
        idleUntil { activity.binding.gameList.adapter != null }
        assertEquals(0, activity.binding.gameList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.binding.emptyView.visibility)
    }

    /**
     * Inserts one row per date and returns the new ids in the same order, parsed from the last
     * segment of each returned uri.
     */
    private fun media(collection: Uri, vararg dates: Long) = dates.map {
        app.contentResolver.insert(collection, ContentValues().apply { put("date_added", it) })!!.lastPathSegment!!.toLong()
    }

    @Test
    fun imagesListNewestFirstAndATapOpensTheImage() {
        // Registers the fake under the media authority, so the app's MediaStore queries reach it.
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, "media")
        // Dates 100 and 200 give the ids old and new; newest first means new is listed before old.
        val (old, new) = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 100, 200)
        val activity = Robolectric.buildActivity(ImageActivity::class.java).setup().get()
        idleUntil { activity.imageAdapter.items.size == 2 }
        assertEquals(listOf(new, old), activity.imageAdapter.items.map { it.uri!!.lastPathSegment!!.toLong() })
        val grid = activity.binding.imageList
        // The grid is measured and laid out by hand so it creates child views that can be clicked.
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        grid.getChildAt(0).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // A tap on the first cell opens ACTION_VIEW for that item's content uri.
        assertEquals(activity.imageAdapter.items[0].uri, opened.data)
    }

    @Test
    fun videosListNewestFirst() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, "media")
        // Dates 300, 100 and 200 in insert order. Sorted newest first that is 300, 200, 100, which
        // gives ids[0], ids[2], ids[1].
        val ids = media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 300, 100, 200)
        val activity = Robolectric.buildActivity(VideoActivity::class.java).setup().get()
        // The adapter starts out null and is set once the videos list arrives.
        idleUntil { activity.adapter != null }
        assertEquals(listOf(ids[0], ids[2], ids[1]), activity.adapter!!.items.map { it.uri!!.lastPathSegment!!.toLong() })
        // The activity's adapter must be the same one that is attached to the RecyclerView.
        assertEquals(activity.adapter, activity.binding.recyclerView.adapter)
    }
}
