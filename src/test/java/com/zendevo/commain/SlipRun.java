/*
 * Shared test host for the activity tests. A Robolectric shadow of ARouter's Postcard records
 * every navigation in NAVIGATED instead of starting anything, and opened turns a recorded Postcard
 * into an Intent. start returns the server and clears the record, so each test sees only its own
 * navigations. The tap, grid and child helpers move the main looper's clock and wait for views
 * before acting. waitFor is the loop they all use to let server answers arrive on the main thread.
 */
package com.zendevo.commain;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.zendevo.ticai.ZendevoApp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * The tests' host part: the stand-in server with the data file, ARouter's navigation recorded
 * (Config shadows = RecordingPostcard), and waiting for the server's answers on the main thread.
 */
public final class SlipRun {

    private SlipRun() {
    }

    /**
     * This list is static and shared by every test in the process. Only start clears it, so a test
     * that skips start still sees earlier entries.
     */
    public static final List<Postcard> NAVIGATED = new ArrayList<>();

    @Implements(Postcard.class)
    public static class RecordingPostcard {
        /**
         * Robolectric injects the real Postcard being shadowed, so the recorded object carries the
         * path and extras the app code built.
         */
        @RealObject
        public Postcard postcard;

        @Implementation
        public Object navigation() {
            NAVIGATED.add(postcard);
            return null;
        }

        @Implementation
        public Object navigation(Context context) {
            NAVIGATED.add(postcard);
            return null;
        }

        @Implementation
        public void navigation(android.app.Activity activity, int requestCode) {
            NAVIGATED.add(postcard);
        }

        /**
         * The overloads that take a callback report arrival at once, so code waiting on onArrival
         * continues as if navigation succeeded. A null callback is allowed.
         */
        @Implementation
        public void navigation(android.app.Activity activity, int requestCode, NavigationCallback callback) {
            NAVIGATED.add(postcard);
            if (callback != null) {
                callback.onArrival(postcard);
            }
        }

        @Implementation
        public Object navigation(Context context, NavigationCallback callback) {
            NAVIGATED.add(postcard);
            if (callback != null) {
                callback.onArrival(postcard);
            }
            return null;
        }
    }

    /**
     * The server comes from StandInKt.startStandIn, which hands back HostApp.server.
     */
    public static StandInServer start() throws Exception {
        StandInServer server = StandInKt.startStandIn();
        NAVIGATED.clear();
        return server;
    }

    /**
     * The intent the recorded navigation starts, its extras passed through a Parcel as between two
     * activities on a device (so the page gets copies, not the caller's objects).
     */
    public static android.content.Intent opened(Postcard postcard, Class<?> page) {
        // Writing the Bundle to a Parcel and reading it back gives the page unparcelled copies.
        // setDataPosition(0) rewinds before the read, and the page's class loader lets Parcelable
        // extras of its classes be rebuilt. The Parcel is recycled even when reading throws.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeBundle(postcard.getExtras());
            parcel.setDataPosition(0);
            android.os.Bundle extras = parcel.readBundle(page.getClassLoader());
            return new android.content.Intent(ZendevoApp.getInstance(), page).putExtras(extras);
        } finally {
            parcel.recycle();
        }
    }

    /** The first child page of a parent page, once it has its view. */
    public static Fragment child(Fragment parent) {
        // Waits for both the first child fragment and its view, because a fragment can be added
        // before its view exists.
        waitFor(() -> !parent.getChildFragmentManager().getFragments().isEmpty()
                && parent.getChildFragmentManager().getFragments().get(0).getView() != null);
        return parent.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Opens the play menu from the shown play's title (layout_title) and taps a play option of the
     * host; the new play's page, once it is added.
     */
    public static Fragment play(androidx.fragment.app.FragmentActivity host, Fragment shown, int option) {
        // The fragment count before the taps is the index the new fragment takes when it is
        // appended. For example, 2 fragments before the taps means the new play is get(2).
        int plays = host.getSupportFragmentManager().getFragments().size();
        tap(shown.requireView().findViewById(R.id.layout_title));
        tap(host.findViewById(option));
        waitFor(() -> host.getSupportFragmentManager().getFragments().size() > plays);
        return host.getSupportFragmentManager().getFragments().get(plays);
    }

    /** The odds grid (a list inside the row) of the list's row at the adapter position, laid out. */
    public static RecyclerView grid(RecyclerView list, int position, int gridId) {
        // Scrolling first gives the row a view holder, and then the inner grid is waited on until
        // its first cell is bound.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        RecyclerView grid = list.findViewHolderForAdapterPosition(position).itemView.findViewById(gridId);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        return grid;
    }

    /** Taps a view of the list's row at the adapter position; the clock moves on first. */
    public static void tap(RecyclerView list, int position, int viewId) {
        // Waiting for the view holder after the scroll avoids a null holder, which would occur
        // while the scroll is still pending on the looper.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId));
    }

    /** Taps the list's row at the adapter position itself (lists with item click listeners). */
    public static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A tap, with a second of the clock first (the buttons drop quick second taps). */
    public static void tap(View view) {
        // Moving the clock a full second before clicking gets past the buttons' guard against
        // quick repeat taps. Idling afterwards runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets the main thread run the answers of the stand-in server until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // Uses a ten-second wall-clock limit. Each round advances the looper clock 50 ms and
        // sleeps 20 ms so background threads can post their answers. An interrupt is rethrown
        // unchecked so that callers need not declare it.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
