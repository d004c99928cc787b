/*
 * Checks for and asks for WRITE_EXTERNAL_STORAGE only; @JvmStatic lets Java pages call both
 * methods without going through INSTANCE.
 */
package util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The storage permission a page needs to save the picture it shares.
 */
object PermissionHelper {
    /**
     * The user's answer reaches the activity's onRequestPermissionsResult with this request code,
     * 1.
     */
    private const val REQUEST_CODE = 1

    @JvmStatic
    fun needsPermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun requestPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE)
    }
}
