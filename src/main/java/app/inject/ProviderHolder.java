package app.inject;

import app.component.ComponentMarker;
import app.lifecycle.ViewModelFactoryAccess;

/**
 * Holds the two view model providers. Both fields stay null until assigned.
 */
public final class ProviderHolder implements ViewModelFactoryAccess, ComponentMarker {
  public ApplicationProvider imageViewModelProvider;

  public ApplicationProvider videoViewModelProvider;
}
