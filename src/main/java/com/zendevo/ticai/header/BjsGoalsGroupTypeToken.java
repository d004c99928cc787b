/*
 * Gson type token for List<BjsGoalsGroupEntity>, keeping the element type for a JSON array; it
 * also holds the creating fragment.
 */
package com.zendevo.ticai.header;

import com.google.gson.reflect.TypeToken;
import com.zendevo.ticai.header.bean.BjsGoalsGroupEntity;

import java.util.List;

class BjsGoalsGroupTypeToken extends TypeToken<List<BjsGoalsGroupEntity>> {

    final BjsGoalsFragment fragment;

    BjsGoalsGroupTypeToken(BjsGoalsFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
