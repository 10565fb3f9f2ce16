/*
 * One Runnable type serves three jobs by action code. Code 0 scans installed packages for games, 1
 * shows the empty view, and any other code hides it. Action 0 posts its follow-ups with
 * runOnUiThread, queuing the visibility task before the list task.
 */
package ui.cast

import tasks.UiRunnable
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import com.example.screenmirroringapp.ui.activities.cast.GamesActivity
import model.InstalledAppInfo
import java.util.ArrayList

class GamesLoadTask(val activity: GamesActivity, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val appInfoList: MutableList<InstalledAppInfo> = ArrayList<InstalledAppInfo>()
                val packageInfoList = activity.packageManager.getInstalledPackages(0)


                for (i in packageInfoList.indices) {
                    val packageInfo: PackageInfo = packageInfoList.get(i)
                    // A null applicationInfo makes this compare null with CATEGORY_GAME, which is
                    // false, so such packages are skipped.
                    val game = packageInfo.applicationInfo?.category == ApplicationInfo.CATEGORY_GAME

                    if (game) {
                        val newInfo = InstalledAppInfo()
                        newInfo.label = packageInfo.applicationInfo?.loadLabel(activity.packageManager).toString()
                        newInfo.icon = packageInfo.applicationInfo?.loadIcon(activity.packageManager)
                        newInfo.packageName = packageInfo.applicationInfo?.packageName
                        appInfoList.add(newInfo)
                    }
                }

                // Example: with no game installed, action 1 makes the empty view visible, while an
                // empty list is still passed on below.
                if (appInfoList.isEmpty()) {
                    activity.runOnUiThread(GamesLoadTask(activity, 1))
                } else {
                    activity.runOnUiThread(GamesLoadTask(activity, 2))
                }
                activity.runOnUiThread(UiRunnable(1, activity, appInfoList))
            }

            1 -> {
                activity.binding.emptyView.visibility = View.VISIBLE
            }

            else -> {
                activity.binding.emptyView.visibility = View.GONE
            }
        }
    }
}
