package app.inject;

import app.home.HomeEntryPoint;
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
import com.example.screenmirroringapp.ui.activities.splash.StartActivity;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;
import java.util.Map;

import splashscreen.SplashTimer;

import gallery.images.ImageEntryPoint;
import gallery.images.ImageViewModel;
import gallery.videos.VideoEntryPoint;
import gallery.videos.VideoViewModel;

/**
 * Activity-level injector. It keeps both the application and the activity component, so members
 * can be filled from either scope.
 */
public final class ActivityInjector implements dagger.hilt.android.components.ActivityComponent,
    BaseActivity_GeneratedInjector,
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
    DefaultViewModelFactories.ActivityEntryPoint,
    GeneratedComponent {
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
    if (baseActivity instanceof StartActivity) {
      injectStartActivity((StartActivity) baseActivity);
    }
  }

  @Override
  public final void injectStartActivity(StartActivity startActivity) {
    startActivity.splashTimer = new SplashTimer();
  }

  /** View models listed here are made by the view model component, with the app's providers. */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    Map<Class<?>, Boolean> keys = new HashMap<>();
    keys.put(ImageViewModel.class, true);
    keys.put(VideoViewModel.class, true);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelComponentBuilder() {
      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
      }

      @Override
      public ViewModelComponent build() {
        ProviderHolder holder = new ProviderHolder();
        holder.imageViewModelProvider = new ApplicationProvider(applicationComponent, 0);
        holder.videoViewModelProvider = new ApplicationProvider(applicationComponent, 1);
        return holder;
      }
    });
  }
}
