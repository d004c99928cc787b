package backend;

import java.util.Map;

/**
 * One group of the stand-in server's endpoints: it registers a handler per route, the
 * {@code method} name of an RPC-style endpoint or the REST path without its surrounding slashes.
 */
public interface Area {
    void register(Map<String, StandInServer.Handler> routes);
}
