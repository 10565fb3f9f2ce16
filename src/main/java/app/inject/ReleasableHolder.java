package app.inject;

/**
 * Passes release on to the delegate. A null delegate fails only when release is called.
 */
public final class ReleasableHolder {
  public final Releasable delegate;

  public ReleasableHolder(Releasable delegate) {
    this.delegate = delegate;
  }

  public final void release() {
    delegate.release();
  }
}
