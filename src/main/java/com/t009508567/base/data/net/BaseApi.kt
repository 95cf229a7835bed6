package com.t009508567.base.data.net

/**
 * The base library's API (account, membership), made with
 * `RetrofitClient.createService(BaseApi::class.java, BaseApi.BASE_URL)`; its callers add its methods.
 */
interface BaseApi {
    companion object {
        const val BASE_URL = "https://app.example.com/base-api/"
    }
}
