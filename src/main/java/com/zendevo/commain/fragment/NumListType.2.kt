package com.zendevo.commain.fragment

import com.google.gson.reflect.TypeToken
import com.zendevo.architecture.entity.Num

/**
 * The subclass keeps List<Num?> at runtime so Gson can rebuild the list despite erasure.
 */
class NumListType : TypeToken<List<Num?>?>()
