/*
 * Holds shared constants: a site address, endpoints for JSON queries and key upload, a splash
 * duration, a sender ID and two web identifiers.
 */
package d019.dmonster.d019;

public class AppData {

    public static final String URL = "http://app.example";
    public static final String URL_JSON = "http://api.example/json/query.php";
    public static final String URL_REG_ID = "http://api.example/mobile/up_key.php";
    public static final int SPLASH_TIME = 2000;

    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    public static final String WEB_IMG_ID = "img";
    public static final String WEB_APP_ID = "AndroidApp";

}
