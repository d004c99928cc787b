// Stand-in for the vivo push SDK (not served): the confirmed alias and tags, and the app's pending requests.
package com.vivo.push;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PushClientManager {

    /** The app's listener of one request. */
    public interface IPushActionListener {
        void onStateChanged(int state, String value);
    }

    private static final PushClientManager INSTANCE = new PushClientManager();
    private final Map<String, IPushActionListener> listeners = new HashMap<>();
    private final Set<String> aliases = new LinkedHashSet<>();
    private final Set<String> tags = new LinkedHashSet<>();

    public static PushClientManager getInstance() {
        return INSTANCE;
    }

    public void addListener(String requestId, IPushActionListener listener) {
        listeners.put(requestId, listener);
    }

    public void notifyCallback(String requestId, int code) {
        notifyCallback(requestId, code, null);
    }

    public void notifyCallback(String requestId, int code, String value) {
        IPushActionListener listener = listeners.remove(requestId);
        if (listener != null) {
            listener.onStateChanged(code, value);
        } else {
            Log.d("PushClientManager", "no listener for request " + requestId);
        }
    }

    public void saveAlias(String alias) {
        aliases.add(alias);
    }

    public void saveAliases(List<String> list) {
        aliases.addAll(list);
    }

    public void saveTags(List<String> list) {
        tags.addAll(list);
    }

    public List<String> getAliases() {
        return new ArrayList<>(aliases);
    }

    public List<String> getTags() {
        return new ArrayList<>(tags);
    }
}
