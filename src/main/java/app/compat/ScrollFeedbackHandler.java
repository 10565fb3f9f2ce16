package app.compat;

/** Told when a scroll moves and when it reaches a limit. */
public interface ScrollFeedbackHandler {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
