package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.Num
import json.GsonTypeToken

/**
 * Keeps the List<Num> element type for Gson when reading cached selections.
 */
class NumListType : GsonTypeToken<List<Num>>()
