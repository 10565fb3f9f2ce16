package app.inject;

import app.lifecycle.RetainedLifecycleTracker;
import app.provider.InstanceProvider;
import app.retained.RetainedState;

public final class ServiceProvider implements InstanceProvider {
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
      return new RetainedLifecycleTracker();

      case 1:
      return new RetainedState();

      default: throw new AssertionError(index);
    }
  }
}
