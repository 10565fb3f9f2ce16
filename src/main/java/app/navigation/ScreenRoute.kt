/*
 * Maps each route to the activity class it starts; DEFAULT opens HomeActivity.
 */
package app.navigation

import com.example.screenmirroringapp.ui.activities.home.HomeActivity

/** Screens the splash can route to after the first run. */
enum class ScreenRoute(val activityClass: Class<*>) {
    DEFAULT(HomeActivity::class.java)
}
