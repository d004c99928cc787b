/*
 * Gson type token for List<StringWayEntity>, keeping the element type for a JSON array; it also
 * holds the creating fragment.
 */
package com.zendevo.ticai.header;

import com.google.gson.reflect.TypeToken;
import com.zendevo.ticai.header.bean.StringWayEntity;

import java.util.List;

class BjsGoalsStringWayTypeToken extends TypeToken<List<StringWayEntity>> {

    final BjsGoalsFragment fragment;

    BjsGoalsStringWayTypeToken(BjsGoalsFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
