package app.inject;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;
import app.retained.RetainedState;

public final class ServiceProvider implements Provider {
  public final int index;

  public ServiceProvider(int index) {
    this.index = index;
  }

  /**
   * Index 0 builds the retained lifecycle tracker and 1 the retained state. Any other index is a
   * wiring error and throws AssertionError.
   */
  @Override
  public final Object get() {
    switch (index) {
      case 0:
      return new RetainedLifecycleImpl();

      case 1:
      return new RetainedState();

      default: throw new AssertionError(index);
    }
  }
}
