/*
 * Runs one of three startup callbacks, chosen by kind, against source. Kinds 0 and 1 need source
 * to be a HomeActivity and any other kind needs a StartActivity; a mismatch throws
 * ClassCastException. Kind 0 asks for media permissions. Kind 1 returns the value from the shared
 * update component's provider, creating that component on first use. Any other kind hides the
 * loading view and shows the content.
 */
package app.home;

import android.content.Context;
import android.view.View;

import app.component.UpdateComponent;
import app.inject.BindingActivity;
import app.billing.ClientBuilder;
import app.update.UpdateComponentHolder;
import com.example.screenmirroringapp.ui.activities.home.HomeActivity;
import com.example.screenmirroringapp.ui.activities.splash.StartActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Single {@link Function0} shared by callbacks of {@link HomeActivity} and
 * {@link StartActivity}. Which one is run is decided by {@code kind}.
 */
public final class StartupAction implements Function0<Object> {

    public final int kind;
    public final BindingActivity source;

    public StartupAction(BindingActivity source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 2 return Unit because their callers expect no value; kind 1 returns whatever
        // the provider yields.
        switch (kind) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) source;
                homeActivity.requestMediaPermissions();
                return Unit.INSTANCE;
            }
            case 1: {
                HomeActivity homeActivity = (HomeActivity) source;
                UpdateComponent component;
                // Lazily creates the shared update component once.
                synchronized (UpdateComponentHolder.class) {
                    // The check and the assignment run under the holder's class lock, so
                    // concurrent callers build only one component.
                    if (UpdateComponentHolder.instance == null) {
                        Context applicationContext = homeActivity.getApplicationContext();
                        ClientBuilder builder = new ClientBuilder(
                                applicationContext != null ? applicationContext : homeActivity, 2);
                        UpdateComponentHolder.instance = new UpdateComponent(builder);
                    }
                    component = UpdateComponentHolder.instance;
                }
                return component.provider.get();
            }
            default: {
                StartActivity startActivity = (StartActivity) source;
                // The loading view is hidden before the content view is shown.
                startActivity.getBinding().loadingView.setVisibility(View.GONE);
                startActivity.getBinding().contentView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
        }
    }
}
