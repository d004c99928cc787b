/*
 * Loads the image at the path extra and shows it. On save it cuts the largest centred square,
 * scales it to AVATAR_SIDE and writes it as a new file in the cache directory, whose path goes
 * back to the caller. The cancel button and an unreadable image both end through cancel(). Save
 * and cancel both return RESULT_OK, and the caller tells them apart by the extras.
 */
package com.zendevo.ticai.infomation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.easykit.utils.ImageUtils;
import com.zendevo.commain.databinding.ActivityCropImageBinding;

import java.io.File;
import java.io.IOException;

/**
 * Crops the picked picture ("path") to the square in its middle, the avatar's shape, and hands
 * back the saved crop's "path"; cancelling hands back "isCancel" so the gallery opens again.
 */
public class CropImageActivity extends Activity {
    /** Side of the saved avatar in pixels. */
    private static final int AVATAR_SIDE = 300;

    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCropImageBinding binding = ActivityCropImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bitmap = ImageUtils.createBitmap(this, getIntent().getStringExtra("path"));
        if (bitmap == null) {
            Toast.makeText(this, "图片无法打开", Toast.LENGTH_SHORT).show();
            cancel();
            // Returns before the buttons are wired, because save() relies on bitmap being
            // non-null.
            return;
        }
        binding.cropImage.setImageBitmap(bitmap);
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void cancel() {
        setResult(RESULT_OK, new Intent().putExtra("isCancel", true));
        finish();
    }

    private void save() {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Centre crop: a 4000 x 3000 picture gives side 3000 and offsets (500, 0), so the middle
        // 3000 x 3000 is kept.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        Bitmap avatar = Bitmap.createScaledBitmap(square, AVATAR_SIDE, AVATAR_SIDE, true);
        // The time in the name gives every save its own file instead of overwriting the previous
        // one.
        File file = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        try {
            ImageUtils.saveToLocal(avatar, file.getPath());
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("path", file.getPath()));
        finish();
    }
}
