/*
 * Gson type token for List<BjsGoalsResultEntity.Match>, keeping the element type for a JSON array;
 * it also holds the creating fragment.
 */
package com.zendevo.ticai.header;

import com.google.gson.reflect.TypeToken;
import com.zendevo.architecture.entity.BjsGoalsResultEntity;

import java.util.List;

class BjsGoalsMatchTypeToken extends TypeToken<List<BjsGoalsResultEntity.Match>> {

    final BjsGoalsFragment fragment;

    BjsGoalsMatchTypeToken(BjsGoalsFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
