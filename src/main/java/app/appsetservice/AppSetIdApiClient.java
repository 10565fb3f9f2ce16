package app.appsetservice;

/** The client of the app set id service. */
public final class AppSetIdApiClient {
}
