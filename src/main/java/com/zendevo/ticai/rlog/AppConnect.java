/*
 * Gathers device, network and app details into a URL query string, sends it in a background GET to
 * a stats endpoint, and offers an update dialog when the server reports a newer version. One
 * shared instance and one shared AppURLConnection are created lazily by the getInstance methods.
 * The connecting constructors build the query through getParams, which calls initMetaData to fill
 * the device fields, and then start a ConnectTask. That task parses the XML reply in
 * handleConnectResponse, keeping the server version and update text. On the main thread it
 * compares versions and shows UpdateDialog, and stops offering once the user answers either
 * button.
 */
package com.zendevo.ticai.rlog;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class AppConnect {
    protected static final String SDK_TAG = "RLOG_SDK";
    /**
     * Shared by every getInstance variant; the first call that finds it null decides which
     * constructor runs, so later calls with another user id or mode get the existing instance
     * unchanged.
     */
    private static AppConnect appConnectInstance = null;
    public static final String LIBRARY_VERSION_NUMBER = "1.5.3c";

    private Context context = null;

    private final String appID = "";

    static final String APP_ID_NAME = "app_id";

    private String appVersion = "";

    private String libraryVersion = "";

    private final String channel = "";

    private String urlParams = "";

    private ConnectTask connectTask = null;

    /**
     * Cleared by either dialog button, so later connects in the same process do not offer the
     * update again.
     */
    private static boolean isUpdate = true;
    /**
     * Created once per process by whichever getInstance variant runs first, which also decides
     * whether it routes through the WAP proxy.
     */
    private static AppURLConnection appURLConnection = null;

    private final String deviceScreenDensity = "";
    private int deviceScreenWidth = 0;
    private int deviceScreenHeight = 0;
    /**
     * Static, so the value from the latest getInstance(String, Context) call is seen by every
     * instance.
     */
    private static String rlog_id = "";

    /**
     * Set from the Version element of a successful connect reply; while empty, the update check is
     * skipped.
     */
    private String server_version = "";

    private String simIMSI = "";

    private String netType = "";

    private String mac_address = "";

    private String deviceID = "";
    private String deviceName = "";
    private String deviceType = "";
    private String deviceOSVersion = "";
    private String deviceCountryCode = "";
    private String deviceLanguage = "";

    static final String BASE_REDIRECT_DOMAIN = "stats.example";

    static final String USER_SERVICE_URL_POST = "https://stats.example/";
    static final String OFFER_SERVICE_URL = "https://stats.example/I/?method=mc.sys.common.log";
    static final String CONNECT_URL_PATH = "&type=wapxconnect&";
    static final String USERDATA_URL_PATH = "&type=wapxuserdata&";
    static final String APP_UPDATE_URL_PATH = "&type=wapxupdate&";

    final String MAC_ADDRESS = "mac";
    final String NET_TYPE = "net";
    final String DEVICE_SIM_IMSI = "imsi";
    final String DEVICE_ID_NAME = "udid";
    final String DEVICE_NAME = "device_name";
    final String DEVICE_TYPE_NAME = "device_type";
    final String DEVICE_OS_VERSION_NAME = "os_version";
    final String DEVICE_COUNTRY_CODE = "country_code";
    final String DEVICE_LANGUAGE = "language";
    final String APP_VERSION_NAME = "app_version";
    final String CONNECT_LIBRARY_VERSION_NAME = "sdk_version";
    final String APP_ACT = "act";
    final String USER_STR = "userid";
    final String APP_CHANNEL = "channel";
    final String DEVICE_SCREEN_WIDTH = "device_width";
    final String DEVICE_SCREEN_HEIGHT = "device_height";
    /**
     * Text of the Update_tip element from the last parsed reply, or null when absent; added to the
     * dialog message only if non-blank.
     */
    private String update_message = "";

    static final String PREFERENCE = "appPrefrences";
    static final String REFERRAL_URL = "InstallReferral";
    static final String CONNECT = "AppConnect";
    static final String PRIMARY_COLOR = "PrimaryColor";

    static final String POST_URL_PATH = "user_info";
    static final String EMULATOR_DEVICE_ID = "emulatorDeviceId";
    static final String CURRENT_TIME = "at";
    static final String NOTIFY_ID = "nyid";

    public AppConnect() {

    }

    /**
     * Builds the query and starts the background connect at once. Looper.prepare runs only when
     * the calling thread has no looper, because preparing a thread twice throws.
     */
    private AppConnect(Context context) {
        // getParams appends into urlParams and returns a copy with spaces encoded, so this
        // assignment replaces the raw text with the encoded one.
        this.urlParams = this.getParams(context);

        if (Looper.myLooper() == null) {
            Looper.prepare();
        }

        this.connectTask = new AppConnect.ConnectTask();
        this.connectTask.execute();
    }

    public AppConnect(Context context, int mode) {
        this.urlParams = this.getParams(context);
    }

    /**
     * Like the connecting constructor, but the user id is appended as given after the last pair of
     * the query.
     */
    private AppConnect(Context context, String userId) {
        this.context = context;
        this.urlParams = this.getParams(context);
        this.urlParams += "&userid=";
        this.urlParams += userId;
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }

        this.connectTask = new AppConnect.ConnectTask();
        this.connectTask.execute();
    }

    // Requests go through the carrier WAP proxy when the active network is a "wap" APN.
    public static void setCmwapConnected(Context context, AppURLConnection connection) {
        // Only ever turns the flag on, and getInstance calls this once when the shared connection
        // is created, so a later network change is not picked up. Example: extra info "CMWAP"
        // lowercases to "cmwap", contains "wap", and enables proxying.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.getExtraInfo() != null && networkInfo.getExtraInfo().toLowerCase().contains("wap")) {
            connection.setCmwap(true);
        }

    }

    /**
     * Stores the id before the lookup, so it is kept even when the singleton already exists.
     */
    public static AppConnect getInstance(String rlogId, Context context) {
        rlog_id = rlogId;
        appConnectInstance = getInstance(context);
        return appConnectInstance;
    }

    public static AppConnect getInstance(Context context) {
        // The connection must exist before the instance, because the constructor starts a
        // ConnectTask that reads appURLConnection in the background.
        if (appURLConnection == null) {
            appURLConnection = new AppURLConnection();
            setCmwapConnected(context, appURLConnection);
        }

        if (appConnectInstance == null) {
            appConnectInstance = new AppConnect(context);
        }

        return appConnectInstance;
    }

    public static AppConnect getInstance(Context context, String userId) {
        if (appURLConnection == null) {
            appURLConnection = new AppURLConnection();
            setCmwapConnected(context, appURLConnection);
        }

        if (appConnectInstance == null) {
            appConnectInstance = new AppConnect(context, userId);
        }

        return appConnectInstance;
    }

    /**
     * Uses the non-connecting constructor, so no ConnectTask runs; if a connecting instance
     * already exists, that one is returned.
     */
    public static AppConnect getInstanceNoConnect(Context context) {
        if (appURLConnection == null) {
            appURLConnection = new AppURLConnection();
            setCmwapConnected(context, appURLConnection);
        }

        if (appConnectInstance == null) {
            appConnectInstance = new AppConnect(context, 0);
        }

        return appConnectInstance;
    }

    public static AppConnect getInstance(Context context, int mode) {
        if (appURLConnection == null) {
            appURLConnection = new AppURLConnection();
            setCmwapConnected(context, appURLConnection);
        }

        if (appConnectInstance == null) {
            appConnectInstance = new AppConnect(context, mode);
        }

        return appConnectInstance;
    }

    protected String getrlogId() {
        return rlog_id;
    }

    /**
     * Appends to the current urlParams instead of starting fresh, so a second call on the same
     * instance repeats every pair. Example on a 1080x1920 screen:
     * app_id=&udid=…&act=com.pkg.MainActivity&device_width=1080&device_height=1920, where act is
     * the package name plus the context's simple class name. The size pair is left out when either
     * dimension is 0. Spaces become %20, but no other characters are escaped.
     */
    public String getParams(Context context) {
        this.context = context;
        this.initMetaData();
        this.urlParams += "app_id=&";
        this.urlParams += "udid=" + this.deviceID + "&";
        this.urlParams += "imsi=" + this.simIMSI + "&";
        this.urlParams += "net=" + this.netType + "&";
        this.urlParams += "app_version=" + this.appVersion + "&";
        this.urlParams += "sdk_version=" + this.libraryVersion + "&";
        this.urlParams += "device_name=" + this.deviceName + "&";
        this.urlParams += "device_type=" + this.deviceType + "&";
        this.urlParams += "os_version=" + this.deviceOSVersion + "&";
        this.urlParams += "country_code=" + this.deviceCountryCode + "&";
        this.urlParams += "language=" + this.deviceLanguage + "&";
        this.urlParams += "act=" + context.getPackageName() + "." + context.getClass().getSimpleName();
        if (this.deviceScreenWidth > 0 && this.deviceScreenHeight > 0) {
            this.urlParams += "&";
            this.urlParams += "device_width=" + this.deviceScreenWidth + "&";
            this.urlParams += "device_height=" + this.deviceScreenHeight;
        }

        return this.urlParams.replaceAll(" ", "%20");
    }

    /**
     * Needs context to be set first, as getParams does. Each inner try guards one group, so a
     * failure there leaves only those fields at their old values. A failure outside those groups
     * skips the rest of the method through the outer catch.
     */
    public void initMetaData() {
        PackageManager packageManager = this.context.getPackageManager();

        try {
            this.appVersion = packageManager.getPackageInfo(this.context.getPackageName(), 0).versionName;
            this.deviceType = DEVICE_PLATFORM_TYPE;
            this.deviceName = Build.MODEL;
            this.deviceOSVersion = Build.VERSION.RELEASE;

            this.deviceCountryCode = Locale.getDefault().getCountry();
            this.deviceLanguage = Locale.getDefault().getLanguage();
            TelephonyManager telephonyManager;
            telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);

            // The IMSI field is filled only when READ_PHONE_STATE is granted; on Android 10 and
            // later it holds the Android ID instead of the subscriber id.
            if (ActivityCompat.checkSelfPermission(this.context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String ANDROID_ID = Settings.System.getString(this.context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    this.simIMSI = ANDROID_ID;
                } else {
                    this.simIMSI = telephonyManager.getSubscriberId();
                }
            }

            try {
                Object wifiService = this.context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = ((WifiManager) wifiService).getConnectionInfo();
                // On success this is "mac" followed by the address without colons, e.g.
                // "mac0a1b2c3d4e5f". On failure it stays empty, which the emulator check below
                // relies on.
                this.mac_address = "mac" + wifiInfo.getMacAddress().replaceAll(":", "");
            } catch (Exception e) {
                AppLog.w("RLOG_SDK", "Permission.ACCESS_WIFI_STATE is not found or the device is Emulator, Please check it!");
            }

            try {
                Context ctx = this.context;
                ConnectivityManager cm;
                cm = (ConnectivityManager) ctx.getSystemService("connectivity");

                NetworkInfo info = cm.getActiveNetworkInfo();
                // Non-mobile networks give their type name, such as "wifi"; mobile networks give
                // the lowercased extra info.
                if (info != null && !info.getTypeName().toLowerCase().equals("mobile")) {
                    this.netType = info.getTypeName().toLowerCase();
                } else {
                    this.netType = info.getExtraInfo().toLowerCase();
                }

                Log.d("RLOG_SDK", "The net is: " + this.netType);
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.libraryVersion = LIBRARY_VERSION_NUMBER;
            SharedPreferences preferences = this.context.getSharedPreferences("appPrefrences", 0);
            TelephonyManager deviceTelephonyManager;
            deviceTelephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
            int numericDeviceId;
            if (deviceTelephonyManager != null) {
                // On Android 10 and later the Android ID is used without a permission check.
                // Earlier versions need READ_PHONE_STATE; without it the id stays empty and
                // becomes "0" below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String ANDROID_ID = Settings.System.getString(this.context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    this.deviceID = ANDROID_ID;
                } else if (ActivityCompat.checkSelfPermission(this.context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    this.deviceID = deviceTelephonyManager.getDeviceId();
                }

                if (this.deviceID == null || this.deviceID.length() == 0) {
                    this.deviceID = "0";
                }

                try {
                    this.deviceID = this.deviceID.toLowerCase();
                    // Defaults to 2, so an id that does not parse as an int keeps its value. For
                    // example, a 15-digit IMEI overflows int, parseInt throws, and the id is left
                    // as is. Only an id that parses to 0 reaches the branches below.
                    numericDeviceId = 2;

                    try {
                        numericDeviceId = Integer.parseInt(this.deviceID);
                    } catch (NumberFormatException e) {
                        Log.e("rlog", e.toString());
                    }

                    // A zero device id without a MAC address is treated as an emulator and gets a stored random id.
                    if (numericDeviceId == 0 && this.mac_address.equals("")) {
                        StringBuffer emulatorId = new StringBuffer();
                        emulatorId.append("EMULATOR");
                        String storedId = preferences.getString("emulatorDeviceId", null);
                        if (storedId != null && !storedId.equals("")) {
                            this.deviceID = storedId;
                        } else {
                            // Builds "EMULATOR" plus 32 random characters, lowercased to 40
                            // characters. Each index is (random*100)%30, so only the first 30
                            // characters of the string can be picked; for example 0.57 gives
                            // 57%30=27, the letter r. The id is saved so later runs reuse it.
                            for (int i = 0; i < 32; ++i) {
                                emulatorId.append("1234567890abcdefghijklmnopqrstuvw".charAt((int) (Math.random() * 100.0D) % 30));
                            }

                            this.deviceID = emulatorId.toString().toLowerCase();
                            preferences.edit().putString("emulatorDeviceId", this.deviceID).apply();
                        }
                    } else if (numericDeviceId == 0 && this.mac_address != null && !"".equals(this.mac_address.trim())) {
                        this.deviceID = this.mac_address;
                    }
                } catch (NumberFormatException e) {
                    Log.e("rlog", e.toString());
                }
            } else {
                this.deviceID = null;
            }

            try {
                // Screen size in pixels from the default display; if this fails both values stay 0
                // and getParams leaves them out.
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                this.deviceScreenWidth = metrics.widthPixels;
                this.deviceScreenHeight = metrics.heightPixels;
            } catch (Exception e) {
                Log.e("rlog", e.toString());
            }

            String referral = preferences.getString("InstallReferral", null);
        } catch (Exception e) {
            Log.e("rlog", e.toString());
        }

    }

    /**
     * Returns true only when the Success element's trimmed text is exactly "true". Update_tip is
     * stored whatever the outcome, and Version only when non-empty. For example,
     * <r><Success>true</Success><Version>1.6.0</Version></r> sets server_version to "1.6.0" and
     * returns true. A null document or any error gives false.
     */
    private boolean handleConnectResponse(String response) {
        try {
            Document document = this.buildDocument(response);
            if (document != null && document.getElementsByTagName("Version") != null) {
                String success = this.getNodeTrimValue(document.getElementsByTagName("Success"));
                String version = this.getNodeTrimValue(document.getElementsByTagName("Version"));
                this.update_message = this.getNodeTrimValue(document.getElementsByTagName("Update_tip"));
                if (success != null && success.equals("true")) {
                    if (version != null && !"".equals(version)) {
                        this.server_version = version;
                    }

                    return true;
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Shows a two-button dialog naming server_version and, when present, the update text. The
     * positive button opens url with a VIEW intent, and both buttons clear isUpdate; exceptions
     * are swallowed.
     */
    private void UpdateDialog(final String url) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setTitle("新版提示");
            if (this.update_message != null && !"".equals(this.update_message.trim())) {
                builder.setMessage("有新版本(" + this.server_version + ")，是否下载？\n" + this.update_message);
            } else {
                builder.setMessage("有新版本(" + this.server_version + ")，是否下载？");
            }

            builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.setFlags(268435456);
                    AppConnect.this.context.startActivity(intent);
                    AppConnect.isUpdate = false;
                }
            });
            builder.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    AppConnect.isUpdate = false;
                }
            });
            builder.show();
        } catch (Exception e) {
        }

    }

    /**
     * Parses the string as UTF-8 XML with DOCTYPE declarations rejected and entity references not
     * expanded. If the parser lacks the DOCTYPE feature, that setting is skipped. Any failure
     * returns null, which callers treat as no reply.
     */
    private Document buildDocument(String xml) {
        Document document = null;

        try {
            DocumentBuilderFactory factory;
            factory = DocumentBuilderFactory.newInstance();
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (Exception ignored) {
            }
            factory.setExpandEntityReferences(false);
            ByteArrayInputStream stream = new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
            DocumentBuilder builder = factory.newDocumentBuilder();
            document = builder.parse(stream);
        } catch (Exception e) {
        }

        return document;
    }

    /**
     * Joins the node values of the first matching element's children and trims the result. Returns
     * null when there is no such element or the joined text is empty, so <Version></Version> and a
     * missing Version both give null.
     */
    private String getNodeTrimValue(NodeList list) {
        String value = "";
        Element element = (Element) list.item(0);
        if (element != null) {
            NodeList childNodes = element.getChildNodes();
            int length = childNodes.getLength();

            for (int i = 0; i < length; ++i) {
                Node node = childNodes.item(i);
                if (node != null) {
                    value = value + node.getNodeValue();
                }
            }

            if (value != null && !value.equals("")) {
                return value.trim();
            }
        }

        return null;
    }

    /**
     * Compares dot-separated versions part by part, padding the shorter one with "0". Parts are
     * compared as ints when both parse and as strings otherwise. Examples: "1.10" vs "1.9" is
     * positive because 10>9; "1.2" vs "1.2.0" is 0; "3c" vs "3" falls back to string order and is
     * positive.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); ++i) {
            String sa = i < pa.length ? pa[i] : "0";
            String sb = i < pb.length ? pb[i] : "0";
            int c;
            try {
                c = Integer.compare(Integer.parseInt(sa), Integer.parseInt(sb));
            } catch (NumberFormatException e) {
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    public void finalize() {
        appConnectInstance = null;
    }

    static final String DEVICE_PLATFORM_TYPE = "android";

    /**
     * Sends the query on a background thread and parses the reply; onPostExecute then runs on the
     * main thread, where the dialog can be shown.
     */
    private class ConnectTask extends AsyncTask<Void, Void, Boolean> {
        private ConnectTask() {
        }

        protected Boolean doInBackground(Void... params) {
            String query = AppConnect.this.urlParams;
            // connectToURL returns null on any error, and a null response gives false without
            // parsing.
            String response = AppConnect.appURLConnection.connectToURL("https://stats.example/I/?method=mc.sys.common.log&type=wapxconnect&", query);
            return response != null ? AppConnect.this.handleConnectResponse(response) : false;
        }

        /**
         * Does not read connected; the dialog depends only on isUpdate and a server_version newer
         * than appVersion. Only a successful reply sets server_version. Any exception is
         * swallowed.
         */
        protected void onPostExecute(Boolean connected) {
            try {
                // Versions are compared part by part, numerically where both parts are numbers.
                if (AppConnect.isUpdate && AppConnect.this.server_version != null && !"".equals(AppConnect.this.server_version) && AppConnect.compareVersions(AppConnect.this.server_version, AppConnect.this.appVersion) > 0) {
                    String updateUrl = "https://stats.example/I/?method=mc.sys.common.log&type=wapxupdate&" + AppConnect.this.urlParams;
                    AppConnect.this.UpdateDialog(updateUrl);
                }
            } catch (Exception e) {
            }

        }
    }
}
