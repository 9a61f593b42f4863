/*
 * Declares the Retrofit endpoints for branch, project, order, process and order-detail lookups
 * plus one progress update. Each call is a suspend function returning a Response whose body type
 * is nullable, so callers must check isSuccessful and then the body. The path parameters narrow
 * step by step: an employee code, then a branch code, then branch and location codes, then those
 * plus an order number. Retrofit percent-encodes each path value, so a slash inside a code stays
 * inside one segment instead of adding a path level.
 */
package com.sylavik.shiping.APIs

import com.sylavik.shiping.dataClasses.BranchModel
import com.sylavik.shiping.dataClasses.LocationModel
import com.sylavik.shiping.dataClasses.OrderListModels
import com.sylavik.shiping.dataClasses.ProcessListModel
import com.sylavik.shiping.dataClasses.StartProgressModel
import com.sylavik.shiping.dataClasses.TractorListModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MainApiInterface {
    @GET("api/GetEmpBranch/{empCode}")
    suspend fun getBranch(@Path("empCode") empCode: String): Response<List<BranchModel>?>

    @GET("api/GetProjects/{branchCode}")
    suspend fun getLocation(@Path("branchCode") branchCode: String): Response<List<LocationModel>?>

    @GET("api/GetOrders/{branchCode}/{locationCode}")
    suspend fun getOrderList(
        @Path("branchCode") branchCode: String,
        @Path("locationCode") locationCode: String
    ): Response<List<OrderListModels>?>

    @GET("api/GetProcessList/{branchCode}/{locationCode}")
    suspend fun getProcessList(
        @Path("branchCode") branchCode: String,
        @Path("locationCode") locationCode: String
    ): Response<List<ProcessListModel>?>

    /**
     * Reads the order-detail endpoint for a single order, so all three codes must be non-empty for
     * the URL to have the expected segments.
     */
    @GET("api/GetOrdersDetail/{branchCode}/{locationCode}/{orderNo}")
    suspend fun getTractorsList(
        @Path("branchCode") branchCode: String,
        @Path("locationCode") locationCode: String,
        @Path("orderNo") orderNo: String
    ): Response<List<TractorListModel>?>


    @FormUrlEncoded
    @POST("api/StartProgress/")
    suspend fun getProcessStart(
        @Field("BranchCode") branchCode: String,
        @Field("CustomerCode") customerCode: String,
        @Field("OrderNumber") orderNumber: String,
        @Field("sku_code") skuCode: String,
        @Field("container_ref_key") containerRefKey: String,
        @Field("chassis_no") chassisNo: String,
        @Field("process_flag") processFlag: String,
        @Field("progress_flag") progressFlag: String,
        @Field("emp_code") empCode: String
    ): Response<List<StartProgressModel>?>

}
