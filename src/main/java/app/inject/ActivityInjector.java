package app.inject;

import app.component.ComponentMarker;
import app.home.HomeEntryPoint;
import app.lifecycle.ActivityViewModelAccess;
import app.main.MainEntryPoint;
import app.main.MainInjector;
import app.permission.PermissionEntryPoint;
import app.player.PlayerEntryPoint;
import app.retained.RetainedEntryPoint;
import app.screens.ScreenAccess;
import app.screens.ScreenBindings;
import app.screens.ScreenEntryPoint;
import app.screens.ScreenInjector;
import app.screens.ScreenMembers;
import app.search.SearchEntryPoint;

import com.example.screenmirroringapp.datastore.BaseActivity;
import com.example.screenmirroringapp.datastore.BaseActivity_GeneratedInjector;
import com.example.screenmirroringapp.datastore.BaseActivity_MembersInjector;
import com.example.screenmirroringapp.datastore.DataStoreManager;

import gallery.images.ImageEntryPoint;
import gallery.videos.VideoEntryPoint;

/**
 * Activity-level injector. It keeps both the application and the activity component, so members
 * can be filled from either scope.
 */
public final class ActivityInjector implements BaseActivity_GeneratedInjector,
    MainEntryPoint,
    MainInjector,
    ImageEntryPoint,
    VideoEntryPoint,
    HomeEntryPoint,
    ScreenEntryPoint,
    ScreenInjector,
    ScreenBindings,
    ScreenMembers,
    ScreenAccess,
    PermissionEntryPoint,
    SearchEntryPoint,
    PlayerEntryPoint,
    RetainedEntryPoint,
    ActivityViewModelAccess,
    ComponentMarker {
  public final ApplicationComponent applicationComponent;

  public final ActivityComponent activityComponent;

  public ActivityInjector(ApplicationComponent applicationComponent,
      ActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * The data store manager comes from the application component's provider, which that component
   * wraps in CachingProviders.cache. Activities therefore do not build their own manager here.
   */
  @Override
  public final void injectBaseActivity(BaseActivity baseActivity) {
    BaseActivity_MembersInjector.injectDataStoreManager(baseActivity, (DataStoreManager) this.applicationComponent.dataStoreManagerProvider.get());
  }
}
