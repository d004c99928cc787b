/*
 * Serializable response carrying an optional payload, numeric code, code string, throwable, token
 * and url.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 响应
 */
open class ApiResponse<T>(
   open val info: T? = null,
   open val code: Int? = null,
   open val code_str: String? = null,
   open val error: Throwable? = null,
   open val token: String? = null,
    open val url: String? = null) : Serializable {

   /**
    * True only when code is 0; a null code counts as failure.
    */
   val isSuccess: Boolean
      get() = code != null && code == 0

   override fun toString(): String {
      return "ApiResponse(data=$info, errorCode=$code, errorMsg=$code_str, error=$error)"
   }
}
