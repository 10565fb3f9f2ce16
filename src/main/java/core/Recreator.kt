/*
 * Looks up private ActivityThread members by reflection, once, when the object is first used, and
 * makes them accessible; any method lookup that fails gives null. The two field handles are lazy,
 * so they resolve on first read and throw at that point if the field is absent.
 */
package core

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/** Reflective handles on ActivityThread for relaunching an activity below API 28; null when absent. */
object Recreator {
    val mainHandler = Handler(Looper.getMainLooper())
    private val threadClass: Class<*>? = runCatching { Class.forName("android.app.ActivityThread") }.getOrNull()
    val tokenField: Field by lazy { Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true } }
    val threadField: Field by lazy { Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true } }
    val stopMethod: Method? = find("performStopActivity", IBinder::class.java, Boolean::class.java, String::class.java)
    val stopMethodLegacy: Method? = find("performStopActivity", IBinder::class.java, Boolean::class.java)
    /**
     * Looked up only on API 26 and 27; on every other level relaunchMethod is null.
     */
    val relaunchMethod: Method? = if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) find(
        "requestRelaunchActivity", IBinder::class.java, List::class.java, List::class.java, Int::class.java,
        Boolean::class.java, android.content.res.Configuration::class.java, android.content.res.Configuration::class.java,
        Boolean::class.java, Boolean::class.java
    ) else null

    /**
     * The !! throws when ActivityThread was not found, and runCatching turns that into null as
     * well.
     */
    private fun find(name: String, vararg types: Class<*>): Method? =
        runCatching { threadClass!!.getDeclaredMethod(name, *types).apply { isAccessible = true } }.getOrNull()
}
