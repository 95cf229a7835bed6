/*
 * Declares suspend Retrofit calls that answer a BaseBean. A network failure or a non-2xx status
 * throws, so callers wrap the calls in runCatching and then check code.
 */
package com.t009508567.base.data.net

import com.t009508567.base.data.bean.BaseBean
import com.t009508567.base.data.bean.FeedbackRequest
import com.t009508567.base.data.bean.LoginRequest
import com.t009508567.commonbase.bean.MemberUserInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The base library's API (account, membership), made with
 * `RetrofitClient.createService(BaseApi::class.java, BaseApi.BASE_URL)`; its callers add its methods.
 */
interface BaseApi {
    /** Signs in with a sign-in plugin's code; answers the user. */
    @POST("login")
    suspend fun login(@Body request: LoginRequest): BaseBean<MemberUserInfo>

    /** The user of an openid as the server has it now. */
    @GET("user/info")
    suspend fun userInfo(@Query("openid") openid: String): BaseBean<MemberUserInfo>

    /**
     * openid may be null for a signed-out user; FeedbackActivity reads only code and message from
     * the answer.
     */
    @POST("feedback")
    suspend fun feedback(@Body request: FeedbackRequest): BaseBean<Any?>

    companion object {
        // Retrofit needs a trailing '/'; the paths above have no leading slash, so they resolve
        // under this path.
        const val BASE_URL = "https://app.example.com/base-api/"
    }
}
