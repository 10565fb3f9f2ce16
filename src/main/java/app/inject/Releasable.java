/*
 * A single release() method that takes no arguments and returns nothing.
 */
package app.inject;

public interface Releasable {
  void release();
}
