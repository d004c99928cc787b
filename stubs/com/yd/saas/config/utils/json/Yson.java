// Stand-in for the yd mediation SDK (not served): its JSON writer, over Gson.
package com.yd.saas.config.utils.json;

import com.google.gson.Gson;

public class Yson {
    public String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
