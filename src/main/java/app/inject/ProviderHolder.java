package app.inject;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import gallery.images.ImageViewModel;
import gallery.videos.VideoViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the two view model providers. Both fields stay null until assigned.
 */
public final class ProviderHolder implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
  public ApplicationProvider imageViewModelProvider;

  public ApplicationProvider videoViewModelProvider;

  @Override
  public Map getHiltViewModelMap() {
    Map map = new HashMap();
    map.put(ImageViewModel.class, imageViewModelProvider);
    map.put(VideoViewModel.class, videoViewModelProvider);
    return map;
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }
}
