/*
 * Declares the ticket server's passenger and order calls as suspend POSTs. RetrofitClient's Gson
 * converter turns each request object into a JSON body and each answer into a BaseBean-wrapped
 * result. The paths have no leading slash, so on the base from createAlternate() they resolve
 * under the ticket-api segment, e.g. passenger/list.
 */
package com.caldano.hcpgtgpcx.data.net

import com.caldano.hcpgtgpcx.data.bean.AddPassengerRequest
import com.caldano.hcpgtgpcx.data.bean.IdRequest
import com.caldano.hcpgtgpcx.data.bean.OpenIdRequest
import com.caldano.hcpgtgpcx.data.bean.OrderCreateRequest
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.data.bean.OrderDetailRequest
import com.caldano.hcpgtgpcx.data.bean.OrderListRequest
import com.caldano.hcpgtgpcx.data.bean.Orders
import com.caldano.hcpgtgpcx.data.bean.Passenger
import com.caldano.hcpgtgpcx.data.bean.RefundRequest
import com.t009508567.base.data.bean.BaseBean
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The ticket server's API (RetrofitClient.createAlternate()): a user's passengers and orders. */
interface TnBuyTicketApi {
    @POST("passenger/list")
    suspend fun passengerList(@Body request: OpenIdRequest): BaseBean<List<Passenger>>

    /**
     * The data of passengerAdd is nullable, so callers must handle an answer that carries no
     * Passenger.
     */
    @POST("passenger/add")
    suspend fun passengerAdd(@Body request: AddPassengerRequest): BaseBean<Passenger?>

    /**
     * passengerDelete declares its data as Any?, so nothing typed comes back beyond the BaseBean
     * wrapper.
     */
    @POST("passenger/delete")
    suspend fun passengerDelete(@Body request: IdRequest): BaseBean<Any?>

    /** Books seats of a train for passengers; answers the order, to pay (30) or failed (60). */
    @POST("order/create")
    suspend fun orderCreate(@Body request: OrderCreateRequest): BaseBean<OrderDetail?>

    @POST("order/list")
    suspend fun orderList(@Body request: OrderListRequest): BaseBean<Orders>

    @POST("order/detail")
    suspend fun orderDetail(@Body request: OrderDetailRequest): BaseBean<OrderDetail>

    /** Refunds a whole order, named by its pay id or its order code. */
    @POST("order/refund/{id}")
    suspend fun refundOrder(@Path("id") id: String, @Body request: RefundRequest): BaseBean<Any?>
}
