package uni.UNI8E13069;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "uni.UNI8E13069";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 266;
    public static final String VERSION_NAME = "2.6.6";

    public static final String OAK = "YOUR_OAK_KEY";
}
