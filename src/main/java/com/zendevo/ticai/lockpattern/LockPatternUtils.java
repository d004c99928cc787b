/*
 * Stores and checks the gesture pattern in the lock_pattern preferences. A pattern becomes the
 * string of its dot indexes, and the SHA-256 hex digest of that string is saved under
 * pattern_hash. Checking recomputes the digest of the drawn pattern and compares it with the saved
 * one.
 */
package com.zendevo.ticai.lockpattern;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendevo.ticai.lockpattern.view.LockPatternView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Keeps the gesture password: only a hash of the pattern is stored.
 */
public class LockPatternUtils {
    /** Fewest dots a pattern may join. */
    public static final int MIN_LOCK_PATTERN_SIZE = 4;
    private static final String PREFS = "lock_pattern";
    private static final String KEY = "pattern_hash";

    private final SharedPreferences prefs;

    public LockPatternUtils(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean savedPatternExists() {
        return prefs.contains(KEY);
    }

    public void saveLockPattern(List<LockPatternView.Cell> pattern) {
        prefs.edit().putString(KEY, hash(pattern)).apply();
    }

    public boolean checkPattern(List<LockPatternView.Cell> pattern) {
        // With nothing saved, getString returns null and equals gives false, so no pattern passes.
        return hash(pattern).equals(prefs.getString(KEY, null));
    }

    private static String hash(List<LockPatternView.Cell> pattern) {
        // Indexes run from 0 to 8, one digit each, so the string is unambiguous: top-left, centre,
        // bottom-right joins to "048".
        StringBuilder cells = new StringBuilder();
        for (LockPatternView.Cell cell : pattern) {
            cells.append(cell.index());
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(cells.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
