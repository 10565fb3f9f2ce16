package app.retained;

/** State kept by an activity's retained component. */
public final class RetainedState {
}
