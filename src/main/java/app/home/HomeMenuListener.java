/*
 * Dispatches clicks from the home screen's buttons by the option set at construction. Options 0, 7
 * and default open an activity directly. Options 1 and 5 go through an interstitial ad on the way
 * to their screen. Options 2 to 4 first record the target class on the activity, then ask the
 * activity to open it if allowed. Option 6 asks the in-app update manager to complete an update
 * for this app's package.
 */
package app.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.ads.AdManager;
import app.api.UpdateException;
import heap.DebugLogger;
import app.tasks.TaskSource;
import app.update.AppUpdateContext;
import app.update.InAppUpdateManager;
import app.update.UpdateTask;
import app.updateservice.HandlerProvider;
import com.example.screenmirroringapp.ui.activities.cast.GamesActivity;
import com.example.screenmirroringapp.ui.activities.cast.images.ImageActivity;
import com.example.screenmirroringapp.ui.activities.cast.videos.VideoActivity;
import com.example.screenmirroringapp.ui.activities.home.HomeActivity;
import com.example.screenmirroringapp.ui.activities.more.SettingsActivity;
import com.example.screenmirroringapp.ui.activities.more.TroubleActivity;
import com.example.screenmirroringapp.ui.activities.more.help.HelpActivity;
import com.example.screenmirroringapp.ui.activities.purchase.PurchaseActivity;
import com.google.android.gms.tasks.Tasks;

/**
 * Single click-handling class shared by the home screen's navigation buttons.
 * The integer flag disambiguates which button was pressed.
 */
public final class HomeMenuListener implements View.OnClickListener {

    public final int option;
    public final HomeActivity activity;

    public HomeMenuListener(HomeActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.option) {
            // Any value other than 0 to 7 falls to the default case and opens settings.
            case 0:
                activity.startActivity(new Intent(activity, TroubleActivity.class));
                break;
            case 1:
                // Only this ad call is wrapped; an exception is logged under the "ImageActivity"
                // tag and the click then does nothing more.
                try {
                    AdManager.showInterstitialAd(activity, ImageActivity.class, "cast", true);
                } catch (Exception e) {
                    Log.e("ImageActivity", "Error showing ad: " + e.getLocalizedMessage());
                }
                break;
            case 2:
                // The target is stored before the permission check, so the activity can still open
                // it after a permission result comes back.
                activity.targetActivityClass = ImageActivity.class;
                activity.openActivityIfPermitted(ImageActivity.class);
                break;
            case 3:
                activity.targetActivityClass = VideoActivity.class;
                activity.openActivityIfPermitted(VideoActivity.class);
                break;
            case 4:
                activity.targetActivityClass = GamesActivity.class;
                activity.openActivityIfPermitted(GamesActivity.class);
                break;
            case 5:
                // Unlike option 1, any exception from this ad call is not caught here.
                AdManager.showInterstitialAd(activity, HelpActivity.class, "activity", true);
                break;
            case 6:
                AppUpdateContext updateContext = activity.getAppUpdateManager();
                InAppUpdateManager manager = updateContext.manager;
                // The package name is taken from the update context's Context and passed to the
                // update request.
                String packageName = updateContext.context.getPackageName();
                HandlerProvider handlerProvider = manager.handlerProvider;
                // With no handler provider no task is posted. The -9 error is logged only when
                // "PlayCore" is loggable at Log.ERROR, and an UpdateException(-9) is
                // handed to a failed task.
                if (handlerProvider == null) {
                    DebugLogger logger = InAppUpdateManager.logger;
                    Object[] args = {-9};
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", DebugLogger.format(logger.tag, "onError(%d)", args));
                    }
                    Tasks.forException(new UpdateException(-9));
                } else {
                    InAppUpdateManager.logger.info("completeUpdate(%s)", packageName);
                    // One TaskSource is passed to both tasks, so the task posted on the handler
                    // and the complete-update task report to the same source.
                    TaskSource taskSource = new TaskSource();
                    UpdateTask completeTask = new UpdateTask(manager, taskSource, taskSource, packageName, 1);
                    // The task posted to the handler holds completeTask, which carries the manager
                    // and package name; the last argument picks what each UpdateTask does.
                    UpdateTask serviceTask = new UpdateTask(handlerProvider, taskSource, taskSource, completeTask, 2);
                    handlerProvider.getHandler().post(serviceTask);
                    break;
                }
                break;
            case 7:
                activity.startActivity(new Intent(activity, PurchaseActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
        }
    }
}
