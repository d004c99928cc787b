package com.zendevo.ticai;

import android.content.SharedPreferences;
import android.os.Environment;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import app.core.ApiConfig;
import backend.PushServer;
import backend.StandInServer;

/**
 * The host's part of the start on the JVM. On a device ARouter finds its tables by scanning the
 * dex files and caches their names; here the host writes that cache, so ARouter.init loads the
 * tables of com.alibaba.android.arouter.routes through its own code.
 */
public class HostApp extends ZendevoApp {

    /**
     * Each name gets the routes package prefix below and goes into the ROUTER_MAP cache.
     */
    static final String[] ROUTE_TABLES = {
            "ARouter$$Root$$lib_base", "ARouter$$Root$$lib_commain",
            "ARouter$$Interceptors$$lib_base", "ARouter$$Providers$$lib_commain",
            // ARouter's own tables (its interceptor and auto-wiring services), in the arouter-api jar
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"};

    /** The stand-in backend on this machine, started once and reset for each test. */
    public static StandInServer server;
    /** The stand-in websocket push server, which the page gives WsService as its wsurl. */
    static PushServer push;
    /** Set once Retrofit's platform is the device's. */
    private static boolean retrofitOnMain;

    @Override
    public void onCreate() {
        // the device's external storage, where the H5 bundle's updates go
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // each test is a new process with its own storage, but the sandbox keeps static state:
        // FileProvider's roots from an earlier test would point at that test's storage
        // and ARouter's: its tables and its init, which holds the earlier test's application
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            // Warehouse.clear is private and static, reached by reflection to empty the tables of
            // the earlier test.
            clear.invoke(null);
            for (String router : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                Field hasInit = Class.forName(router).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                // The public ARouter and _ARouter each keep their own flag, so both are reset for
                // init to run again.
                hasInit.set(null, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // the backend: the host setting points every host the app names at the stand-in server,
        // which starts each test from its data file again, as a fresh install meets the backend
        try {
            // The first test starts both servers; later ones only reload the backend from the same
            // file, and the push server keeps running.
            if (server == null) {
                server = StandInServer.start(Paths.get("stubs/server/data.json"));
                push = PushServer.begin();
            } else {
                server.reset(Paths.get("stubs/server/data.json"));
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // commit rather than apply writes synchronously, so the host is in place before
        // super.onCreate reads it.
        getSharedPreferences("AppPref", MODE_PRIVATE).edit()
                .putString(ApiConfig.hostSettingKey, server.url()).commit();
        HashSet<String> names = new HashSet<>();
        for (String table : ROUTE_TABLES) {
            names.add("com.alibaba.android.arouter.routes." + table);
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences.Editor cache = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit();
            cache.putStringSet("ROUTER_MAP", names);
            // The names are stored with the installed package's version name and code.
            cache.putString("LAST_VERSION_NAME", info.versionName);
            cache.putInt("LAST_VERSION_CODE", info.versionCode);
            cache.commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Retrofit picks its platform once, by the VM's name: on a device (Dalvik) it answers
        // enqueue() callbacks on the main thread, as the screens expect
        if (!retrofitOnMain) {
            retrofitOnMain = true;
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
        // on a device blankj's UtilsFileProvider, which its AAR's manifest adds, does this at start
        Utils.init(this);
        super.onCreate();
    }
}
