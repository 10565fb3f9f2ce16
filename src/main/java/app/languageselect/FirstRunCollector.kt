/*
 * Reads the "ab.screen.first.run" flag from the activity's data store as a flow and hands every
 * emitted value to a NavigationCollector.
 */
package app.languageselect

import app.flow.NavigationCollector

import com.example.screenmirroringapp.ui.activities.more.languages.LanguagesActivity

suspend fun collectFirstRun(activity: LanguagesActivity) {
    val firstRunFlow = activity.dataStoreManager.getBoolean("ab.screen.first.run")
    firstRunFlow.collect(NavigationCollector(activity, 1))
}
