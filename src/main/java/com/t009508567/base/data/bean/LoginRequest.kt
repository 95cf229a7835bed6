/*
 * The body that BaseApi.login sends: the code from the sign-in plugin.
 */
package com.t009508567.base.data.bean

data class LoginRequest(val code: String)
