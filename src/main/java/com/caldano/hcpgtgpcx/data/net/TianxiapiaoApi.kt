package com.caldano.hcpgtgpcx.data.net

import com.caldano.hcpgtgpcx.data.bean.RefundTicketResponse
import com.caldano.hcpgtgpcx.data.bean.StationResponse
import com.caldano.hcpgtgpcx.data.bean.TimeTableBeanResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The open-trains API (base URL ".../api/open-trains/"). Each call sends [data], a JSON request,
 * and [sign], the hex SHA-512 of data followed by the sign key.
 */
interface TianxiapiaoApi {
    /** Trains between two stations on a day (data: StationRequest). */
    @FormUrlEncoded
    @POST("getTrainList")
    suspend fun getTrainList(@Field("data") data: String, @Field("sign") sign: String): StationResponse

    /** A train's stops (data: TrainStopStationRequest). */
    @FormUrlEncoded
    @POST("getTrainStopStation")
    suspend fun getTrainStopStation(@Field("data") data: String, @Field("sign") sign: String): TimeTableBeanResponse

    /** Refunds one passenger's ticket of an order (data: RefundTicketRequest). */
    @FormUrlEncoded
    @POST("refundTicket")
    suspend fun refundTicket(@Field("data") data: String, @Field("sign") sign: String): RefundTicketResponse
}
