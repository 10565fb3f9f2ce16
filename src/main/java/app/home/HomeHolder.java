package app.home;

import com.example.screenmirroringapp.ui.activities.home.HomeActivity;

/**
 * Holds a reference to a {@link HomeActivity}.
 */
public final class HomeHolder {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final HomeActivity activity;

    public HomeHolder(HomeActivity activity) {
        this.activity = activity;
    }
}
