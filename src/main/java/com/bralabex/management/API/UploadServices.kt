/*
 * Declares the HTTP endpoints that RetrofitInstances.instance turns into callable methods:
 * checklist image uploads, SKU pack-ID updates, progress starts, a version check and an order
 * lookup. Most methods return a Call that the caller must enqueue or execute;
 * uploadChecklistImages is the only suspend function and returns the Response directly. Some paths
 * are served by more than one method with different encodings or result types, so the caller picks
 * multipart, form or raw-body sending. Paths are resolved against the base URL set in
 * RetrofitInstances.
 */
package com.bralabex.management.API

import com.sylavik.shiping.dataClasses.AppVersionModel
import com.sylavik.shiping.dataClasses.CheckListImagesDataModel
import com.sylavik.shiping.dataClasses.OrderListModels
import com.sylavik.shiping.dataClasses.PackingPackUpdateModel
import com.sylavik.shiping.dataClasses.PackingStartProgressModel
import com.sylavik.shiping.dataClasses.StartProgressModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface UploadServices {

    /**
     * Multipart upload that sends the text fields as named RequestBody parts plus any number of
     * file parts. The image parts have no name in the annotation, so each MultipartBody.Part must
     * carry its own. Unlike the suspend variant, this one also sends process_ref_key.
     */
    @Multipart
    @POST("api/UpdateCheckList_Images")
    fun uploadChecklistImagesN(
        @Header("Accept") acceptHeader: String,
        @Part("BranchCode") branchCode: RequestBody,
        @Part("CustomerCode") customerCode: RequestBody,
        @Part("CompleteFlag") completeFlag: RequestBody,
        @Part("checkListID") checklistID: RequestBody,
        @Part("process_ref_key") processRefKey: RequestBody,
        @Part("emp_code") empCode: RequestBody,
        @Part images: List<@JvmSuppressWildcards MultipartBody.Part> // Allow dynamic number of files

    ): Call<CheckListImagesDataModel>

    /**
     * Coroutine form of the same upload, without process_ref_key. A non-2xx status is returned
     * inside the Response rather than thrown, while network failures surface as exceptions.
     */
    @Multipart
    @POST("api/UpdateCheckList_Images")
    suspend fun uploadChecklistImages(
        @Header("Accept") acceptHeader: String,
        @Part("BranchCode") branchCode: RequestBody,
        @Part("CustomerCode") customerCode: RequestBody,
        @Part("CompleteFlag") completeFlag: RequestBody,
        @Part("checkListID") checklistID: RequestBody,
        @Part("emp_code") empCode: RequestBody,
        @Part images: List<@JvmSuppressWildcards MultipartBody.Part> // Allow dynamic number of files
    ): Response<CheckListImagesDataModel>


    @POST("api/UpdateCheckList_Images")
    fun uploadChecklistImagesDynamic(
        @Header("Accept") acceptHeader: String,
        @Body body: MultipartBody
    ): Call<CheckListImagesDataModel>


    /**
     * Form-encoded pack-ID update that carries only text fields and expects a JSON array in reply.
     */
    @FormUrlEncoded
    @POST("api/UpdateSKU_PackID")
    fun updateSkuPackId(
        @Field("branch_code") branchCode: String,
        @Field("customer_code") customerCode: String,
        @Field("sku_part_pack_ref_key") skuPartPackRefKey: String,
        @Field("container_ref_key") containerRefKey: String,
        @Field("sku_part_packing_id") skuPartPackingId: String,
        @Field("emp_code") empCode: String
    ): Call<List<PackingPackUpdateModel>>

    /**
     * Multipart version of the same endpoint that also attaches files, using the same field names
     * as the form variant above.
     */
    @Multipart
    @POST("api/UpdateSKU_PackID")
    fun updateSkuPackIds(
        @Header("Accept") acceptHeader: String,
        @Part("branch_code") branchCode: RequestBody,
        @Part("customer_code") customerCode: RequestBody,
        @Part("sku_part_pack_ref_key") skuPartPackRefKey: RequestBody,
        @Part("container_ref_key") containerRefKey: RequestBody,
        @Part("sku_part_packing_id") skuPartPackingId: RequestBody,
        @Part("emp_code") empCode: RequestBody,
        @Part images: List<@JvmSuppressWildcards MultipartBody.Part> // Allow dynamic number
    ): Call<List<PackingPackUpdateModel>>


    /**
     * Sends the same form fields as startProgress, but decodes the StartProgress reply into
     * PackingStartProgressModel instead of StartProgressModel.
     */
    @FormUrlEncoded
    @POST("api/StartProgress")
    fun startProgressPacking(
        @Field("BranchCode") branchCode: String,
        @Field("CustomerCode") customerCode: String,
        @Field("OrderNumber") orderNumber: String,
        @Field("sku_code") skuCode: String,
        @Field("container_ref_key") containerRefKey: String,
        @Field("chassis_no") chassisNo: String,
        @Field("process_flag") processFlag: String,
        @Field("progress_flag") progressFlag: String,
        @Field("emp_code") empCode: String
    ): Call<List<PackingStartProgressModel>>


    /**
     * The version string fills a path segment and is percent-encoded by default.
     */
    @GET("api/CheckAndroidVersion/ipstuffpro/{appVersion}")
    fun checkVersion(
        @Path("appVersion") appVersion: String
    ): Call<List<AppVersionModel>>


    /**
     * Decodes the reply as a list even when it holds a single entry.
     */
    @FormUrlEncoded
    @POST("api/StartProgress")
    fun startProgress(
        @Field("BranchCode") branchCode: String,
        @Field("CustomerCode") customerCode: String,
        @Field("OrderNumber") orderNumber: String,
        @Field("sku_code") skuCode: String,
        @Field("container_ref_key") containerRefKey: String,
        @Field("chassis_no") chassisNo: String,
        @Field("process_flag") processFlag: String,
        @Field("progress_flag") progressFlag: String,
        @Field("emp_code") empCode: String
    ): Call<List<StartProgressModel>>


     /**
      * Returns the orders for one branch and location as a list; both values fill path segments,
      * so neither can be null.
      */
     @GET("api/GetOrders/{branchCode}/{locationCode}")
     fun getOrders(
         @Path("branchCode") branchCode: String,
         @Path("locationCode") locationCode: String
     ): Call<List<OrderListModels>>

}
