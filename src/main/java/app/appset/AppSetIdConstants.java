package app.appset;

import app.features.ApiFeature;

public abstract class AppSetIdConstants {
    public static final ApiFeature appSetIdKey;
    public static final ApiFeature[] appSetIdKeys;

    static {
        ApiFeature feature = new ApiFeature("app_set_id");
        appSetIdKey = feature;
        appSetIdKeys = new ApiFeature[]{feature};
    }
}
