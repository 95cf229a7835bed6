package com.t009508567.base.data.net

import com.t009508567.base.data.bean.BaseBean
import com.t009508567.base.data.bean.LoginRequest
import com.t009508567.commonbase.bean.MemberUserInfo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The base library's API (account, membership), made with
 * `RetrofitClient.createService(BaseApi::class.java, BaseApi.BASE_URL)`; its callers add its methods.
 */
interface BaseApi {
    /** Signs in with a sign-in plugin's code; answers the user. */
    @POST("login")
    suspend fun login(@Body request: LoginRequest): BaseBean<MemberUserInfo>

    companion object {
        const val BASE_URL = "https://app.example.com/base-api/"
    }
}
