/*
 * Drives the app from LaunchActivity through a chain of started activities, then renders the top
 * activity's windows into one bitmap and walks their view trees for text. start builds each intent
 * the previous activity started into a new activity, and idles the main looper so queued work
 * lands before drawing. The windows come from WindowManagerGlobal and are filtered by the top
 * activity's class name. collect gathers visible text recursively into the same builder that
 * becomes screen.txt.
 */
package com.zendevo.ticai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The start command (README): runs the program under Robolectric from its launcher, following the
 * activities it starts as a device would, and writes what the screen shows to target/start/:
 * screen.png (the windows drawn with native graphics) and screen.txt (their visible text).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Activity top = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The cap of ten stops a chain of activities that keeps starting more from looping
        // forever; the loop ends sooner as soon as the current top started nothing.
        for (int i = 0; i < 10; i++) {
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // Class.forName needs the component class on the test classpath, and asSubclass throws
            // ClassCastException if the named class is not an Activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            top = Robolectric.buildActivity(cls, next).setup().get();
        }
        // Runs the main-looper tasks still queued, so windows and views are in their final state
        // before they are measured and drawn.
        shadowOf(Looper.getMainLooper()).idle();

        File dir = new File("target/start");
        dir.mkdirs();
        View decor = top.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a decor view that was never laid
        // out (0×0) still gives a 1×1 bitmap instead of an exception.
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        StringBuilder text = new StringBuilder("activity: " + top.getClass().getName() + "\n");
        // the top activity's windows, lowest window type first, as the window manager stacks them
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            // Keeps a root only if it is shown and its name holds the top activity's class name
            // between slashes, so windows of earlier activities in the chain and hidden windows
            // are left out.
            if (root != null && root.isShown() && name.contains("/" + top.getClass().getName() + "/")) {
                roots.add(root);
            }
        }
        // The cast assumes every root's layout params are WindowManager.LayoutParams; List.sort is
        // stable, so windows of equal type keep their registration order.
        roots.sort(Comparator.comparingInt(
                v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type));
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            // Each window is drawn at its own screen offset, so a smaller window such as a dialog
            // lands where it shows; save and restore keep one window's translation from shifting
            // the next.
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
            collect(root, text);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), StandardCharsets.UTF_8)) {
            out.print(text);
        }
        // Also echoes the text to the console, so the run can be read without opening the file.
        System.out.println(text);
    }

    /**
     * Appends text depth-first in child order. A hidden view ends the walk for its whole subtree,
     * and an empty TextView (or subclass such as a button) adds nothing. A WebView's content is
     * not readable here, so it is reported by the URL it last loaded.
     */
    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof WebView) {
            text.append("[web page ").append(shadowOf((WebView) view).getLastLoadedUrl()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }
}
