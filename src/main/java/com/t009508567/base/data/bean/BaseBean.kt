package com.t009508567.base.data.bean

/** The envelope of the app's APIs: [code] 200 is success, [message] tells why not, [data] the answer. */
data class BaseBean<T>(val code: Int, val message: String?, val data: T)
