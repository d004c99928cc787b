/*
 * Lets the user drag a 0-255 slider to set the system brightness through BrightnessHelper. Writing
 * needs the modify-system-settings grant. Without it, a touch on the slider, or a change made
 * while it is not pressed, opens the system page for that grant instead.
 */
package com.zendevo.commain.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.SeekBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityBrightnessSettingBinding
import helper.BrightnessHelper

/**
 * Sets the screen brightness with a slider (0-255, starting at the current one). Without the
 * "modify system settings" grant, moving it opens the system page that grants it.
 */
@Route(path = "/module_main/BrightnessSetting")
class BrightnessSettingActivity : BaseActivity<ActivityBrightnessSettingBinding>() {

    override fun init() {
        binding.tvTitle.text = "亮度调节"
        binding.vgBack.setOnClickListener { finish() }
        binding.seekBar.max = 255
        // The slider starts at the current system brightness, so leaving it untouched changes
        // nothing.
        binding.seekBar.progress = BrightnessHelper.getSystemBrightness(this)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Changes set from code, such as the starting progress, are ignored.
                if (!fromUser) return
                if (Settings.System.canWrite(this@BrightnessSettingActivity)) {
                    BrightnessHelper.setSystemBrightness(this@BrightnessSettingActivity, progress)
                } else if (!seekBar.isPressed) {
                    startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:$packageName")))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (!Settings.System.canWrite(this@BrightnessSettingActivity)) {
                    startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:$packageName")))
                }
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
