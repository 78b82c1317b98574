package dk.cytato.vif;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "dk.cytato.vif";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 1095;
  public static final String VERSION_NAME = "2.1.1";
  public static final String BASE_URL = "https://app-api.example/api/v1/";
  public static final int HTTP_LOGLEVEL = 0;
  public static final long REMOTE_CONFIG_CACHE_EXPIRATION_SECONDS = 600L;
  public static final int RELEASE_DATABASE_VERSION = 248;
}
