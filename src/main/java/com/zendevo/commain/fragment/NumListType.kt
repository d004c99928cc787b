/*
 * Gives Gson the full `List<Num>` type for reading the cached grid.
 */
package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.Num
import com.google.gson.reflect.TypeToken

class NumListType : TypeToken<List<Num>>()
