package upload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.util.ToastHelper

/**
 * Takes the user to the newer app version: the store page of this package.
 */
object ImageUploader {
    fun upload(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: Exception) {
            ToastHelper.show("未找到应用市场")
        }
    }
}
