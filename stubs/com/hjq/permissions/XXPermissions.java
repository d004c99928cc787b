// Stand-in for XXPermissions (not served): asks for runtime permissions through the activity result API.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    /** Answers on the main thread, right away when everything is already granted. */
    public void request(OnPermissionCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                // Every permission, special ones such as the overlay window or all-files access
                // included, is checked here and then asked for through the runtime dialog, while
                // XXPermissions sends those special ones to their system settings pages instead.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                callback.onGranted(new ArrayList<>(permissions), true);
            } else if (context instanceof FragmentActivity
                    && !((FragmentActivity) context).getSupportFragmentManager().isStateSaved()) {
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                        .add(new RequestFragment(permissions, missing, callback), null).commitAllowingStateLoss();
            } else {
                callback.onDenied(missing, false);
            }
        });
    }

    /** A headless fragment that holds the request while the system asks the user. */
    public static final class RequestFragment extends Fragment {

        private List<String> all;
        private List<String> missing;
        private OnPermissionCallback callback;
        private ActivityResultLauncher<String[]> launcher;

        public RequestFragment() {
        }

        RequestFragment(List<String> all, List<String> missing, OnPermissionCallback callback) {
            this.all = all;
            this.missing = missing;
            this.callback = callback;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // recreated by the system without its request: nothing to answer
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    this::onResult);
            launcher.launch(missing.toArray(new String[0]));
        }

        private void onResult(Map<String, Boolean> results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : all) {
                boolean ok = !missing.contains(permission) || Boolean.TRUE.equals(results.get(permission));
                (ok ? granted : denied).add(permission);
                never |= !ok && !shouldShowRequestPermissionRationale(permission);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, never);
            }
        }
    }
}
