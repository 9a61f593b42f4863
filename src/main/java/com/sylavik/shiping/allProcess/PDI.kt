/*
 * Runs one inspection step for a chassis. On start it asks the server for the step's state through
 * startProgress, then either shows a message, hands off to PackingPart, or builds a horizontal
 * checklist pager that cannot be swiped, from the returned rows. The adapter reports page moves,
 * thumbnail taps and submissions back through listener objects. A thumbnail tap records the active
 * slot and may request the camera; the capture callback then stores the photo URI into that slot
 * of the adapter's items. Submitting compresses and timestamps the filled slots into multipart
 * parts and uploads them; a submit marked as the process update also advances progressId through a
 * second startProgress call and returns to TractorsActivity.
 */
package com.sylavik.shiping.allProcess

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sylavik.shiping.R
import com.sylavik.shiping.TractorsActivity
import com.sylavik.shiping.adapter.OnApiCallListener
import com.sylavik.shiping.adapter.OnThumbnailClickListener
import com.sylavik.shiping.adapter.PdiChecklistAdapter
import com.sylavik.shiping.dataClasses.CheckListImagesDataModel
import com.sylavik.shiping.dataClasses.PdiChecklistUIModel
import com.sylavik.shiping.dataClasses.StartProgressModel
import com.sylavik.shiping.databinding.ActivityPdiBinding
import com.sylavik.shiping.databinding.DialogLayoutBinding
import com.sylavik.shiping.databinding.DialogLayoutMessageBinding
import com.sylavik.shiping.databinding.LoadingDialogAnimBinding
import com.sylavik.shiping.databinding.LoadingDialogAnimChecklistBinding
import com.sylavik.shiping.utils.OnScrollRequestListener
import com.sylavik.shiping.utils.SnackBarUtil
import com.bralabex.management.API.RetrofitInstances
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PDI : AppCompatActivity() {
    /**
     * Inflated on first access; onCreate touches it first through setContentView, so every later
     * use sees the same view tree.
     */
    private val bindings by lazy {
        ActivityPdiBinding.inflate(layoutInflater)
    }
    /**
     * Checklist page and image slot of the last tapped thumbnail, -1 until the first tap; the
     * capture callback refuses to store a photo while either is still -1.
     */
    private var currentChecklistPosition = -1
    private var currentThumbnailPosition = -1
    var branchCode = ""
    private var customerCode = ""
    private var orderNumber = ""
    private var skuCode = ""
    private var skuDescription = ""
    /**
     * Ref key of the checklist item being submitted; onSubmitChecklist sets it just before
     * submitChecklistApis reads this field into the upload.
     */
    var refKey = ""
    private var containerNumber = ""
    private var containerRefKey = ""
    private var chassisNumber = ""
    private var processId = ""
    /**
     * Starts as the intent's PROGRESSFLAG and is replaced by the server's progress_id once the
     * start reply arrives; processUpdateYes sends this value plus one.
     */
    var progressId = ""
    private var empCode = ""
    var consignee = ""
    private var category = ""
    var processName = ""
    private lateinit var adapter: PdiChecklistAdapter
    /**
     * Index of the page the pager shows; it changes only through updatePosition, which keeps it
     * from 0 to totalChecklist minus one.
     */
    private var currentPosition = 0
    /**
     * Number of merged checklist items; it stays 0 until the start reply arrives, so navigation
     * before that is ignored.
     */
    private var totalChecklist = 0

    /**
     * Content URI handed to the camera between the permission grant and the capture result;
     * cleared after every result.
     */
    private var currentCaptureUri: Uri? = null

    /**
     * Both are created anew each time the matching show method runs; the callbacks dismiss
     * whichever instance was created last.
     */
    lateinit var animLoadingDialog: Dialog
    lateinit var checklistLoadingDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindings.root)
        val extras = intent.extras
        if (extras != null) {
            // A missing extra becomes the text "null" because toString is called on the nullable
            // result, and that text is shown and sent to the server as it is.
            branchCode = intent.getStringExtra("BRANCHCODE").toString()
            customerCode = intent.getStringExtra("CUSTOMERCODE").toString()
            orderNumber = intent.getStringExtra("OrderNumber").toString()
            skuCode = intent.getStringExtra("SkuCode").toString()
            containerNumber = intent.getStringExtra("ContainerNumber").toString()
            containerRefKey = intent.getStringExtra("CONTAINERREFKEY").toString()
            chassisNumber = intent.getStringExtra("ChassisNumber").toString()
            processId = intent.getStringExtra("PROCESSFLAG").toString()
            progressId = intent.getStringExtra("PROGRESSFLAG").toString()
            empCode = intent.getStringExtra("EMPCODE").toString()
            consignee = intent.getStringExtra("CONSIGNEE").toString()
            category = intent.getStringExtra("CATEGORY").toString()
            skuDescription = intent.getStringExtra("SKUDESC").toString()
            processName = intent.getStringExtra("PROCESSNAME").toString()


            bindings.orderNumber.text = orderNumber
            bindings.containerNumber.text = containerNumber
            bindings.skuCode.text = skuCode
            bindings.chassisNumber.text = chassisNumber
            bindings.consigneeName.text = consignee
            bindings.category.text = category
            bindings.skuDescription.text = skuDescription
            bindings.processName.text = processName
        }

        bindings.closeBtn.setOnClickListener {
            finish()
        }

        // Runs even without extras, in which case the empty field defaults are sent. The first row
        // of the reply decides the path: a non-null Response is a message to show, otherwise the
        // rows describe the step.
        RetrofitInstances.instance.startProgress(
            branchCode,
            customerCode,
            orderNumber,
            skuCode,
            containerRefKey,
            chassisNumber,
            processId,
            progressId,
            empCode
        ).enqueue(object : Callback<List<StartProgressModel>> {
            override fun onResponse(
                call: Call<List<StartProgressModel>>,
                response: Response<List<StartProgressModel>>
            ) {


                // A successful reply with an empty list falls to the else branch and is reported
                // as a failure with the HTTP code.
                if (response.isSuccessful && !response.body().isNullOrEmpty()) {
                    val responseMessage = response.body()!![0].Response

                    if (responseMessage != null) {
                        // Only this exact text gets a snackbar and leaves the screen open; any
                        // other message opens the modal dialog whose button leaves the screen.
                        if(responseMessage == "Dispantling Pending"){
                            SnackBarUtil.showError(
                                this@PDI,
                                bindings.root,
                                "Complete Dismantling process of all Chassis Number."
                            )
                        }else {
                            showResponseDialog(this@PDI, responseMessage)
                        }
                    } else {
                        // The body is non-empty here, so detail has at least one item and
                        // detail[0] exists. The first item's process_type picks the branch; any
                        // other type leaves the screen without a pager.
                        val detail = mergeChecklist(response.body()!!)
                        totalChecklist = detail.size
                        val type = detail[0].process_type

                        when (type) {
                            "CHECKLIST", "IMAGE" -> {
                                progressId = detail[0].progress_id

                                bindings.checkListRecyclerView.layoutManager =
                                    LinearLayoutManager(this@PDI, LinearLayoutManager.HORIZONTAL, false)
                                // The first lambda handles a tap on an item: it toasts the
                                // description with a one-based number and moves the pager to that
                                // item.
                                adapter = PdiChecklistAdapter(
                                    detail,
                                    { item, position ->
                                        Toast.makeText(
                                            this@PDI,
                                            "${item.list_description} ${position + 1}",
                                            Toast.LENGTH_LONG
                                        ).show()
                                        updatePosition(position)
                                    },
                                    object : OnScrollRequestListener {
                                        // Both scroll requests go through updatePosition, so a
                                        // request past either end is dropped.
                                        override fun scrollToNext(position: Int) {
                                            updatePosition(position + 1)
                                        }

                                        override fun scrollToPrevious(position: Int) {
                                            updatePosition(position - 1)
                                        }
                                    },

                                    object : OnThumbnailClickListener {
                                        override fun onThumbnailClicked(
                                            checklistPosition: Int,
                                            thumbnailPosition: Int,
                                            imagePath: String?,
                                            checkListCloseFlags: String
                                        ) {
                                            // Stored before any branch so the capture callback
                                            // later knows which page and slot the photo belongs
                                            // to.
                                            currentChecklistPosition = checklistPosition
                                            currentThumbnailPosition = thumbnailPosition

                                            // With the close flag "Y" the item is read-only: a
                                            // filled slot opens the viewer and an empty one does
                                            // nothing. thumbnailPosition must be below the item's
                                            // capturedImages size, or the lookup throws.
                                            if (checkListCloseFlags == "Y") {
                                                // If imagePath or capturedImages exists
                                                if (imagePath != null || detail[checklistPosition].capturedImages[thumbnailPosition] != null) {
                                                    val imageUri = detail[checklistPosition].capturedImages[thumbnailPosition]
                                                    showFullPageImageDialog(this@PDI, imagePath, imageUri)
                                                }
                                            } else {
                                                // On an open item an empty slot starts the
                                                // permission request, which leads on to the camera.
                                                if (imagePath == null && detail[checklistPosition].capturedImages[thumbnailPosition] == null) {
                                                    requestCameraPermission.launch(Manifest.permission.CAMERA)
                                                } else {
                                                    // This exact path is treated like an empty slot, so
                                                    // the camera opens instead of the viewer; any other
                                                    // path or a local photo is shown full page.
                                                    if (imagePath == "D:/Images/IPISPL.png") {
                                                        requestCameraPermission.launch(Manifest.permission.CAMERA)
                                                    } else {
                                                        val imageUri = detail[checklistPosition].capturedImages[thumbnailPosition]
                                                        showFullPageImageDialog(this@PDI, imagePath, imageUri)
                                                    }
                                                }
                                            }
                                        }
                                    },
                                    object : OnApiCallListener {
                                        // refKey is set first because submitChecklistApis reads
                                        // the field, not the item, for its ref key part.
                                        override fun onSubmitChecklist(item: PdiChecklistUIModel, position: Int, updatedFlag: String, processUpdate: String, processRefKey: Int) {
                                            refKey = item.refKey.toString()
                                            submitChecklistApis(item, position, updatedFlag, processUpdate, processRefKey.toString())
                                        }
                                    },
                                    this@PDI
                                )
                                // The counter starts at the first page; updatePosition rewrites it
                                // on every move.
                                bindings.pointCount.text = "1 / " + totalChecklist
                                bindings.checkListRecyclerView.adapter = adapter

                                // Consumes every touch so the pager cannot be swiped; pages change
                                // only through updatePosition from the buttons and adapter
                                // callbacks.
                                bindings.checkListRecyclerView.setOnTouchListener { _, _ -> true }

                            }

                            "PACKING" -> {
                                // Compares the requested processId with the server's process_id on
                                // the first row; e.g. sending "4" and getting "5" sets progressId
                                // to "2", while equal ids keep the server's progress_id. The
                                // values go out under new key names and this screen closes, so
                                // back does not return to it.
                                val newProcessId =  response.body()!![0].process_id.toString()
                                progressId = if (processId != newProcessId) "2" else detail[0].progress_id
                                val intent = Intent(this@PDI, PackingPart::class.java)
                                intent.putExtra("BRANCH_CODE", branchCode)
                                intent.putExtra("CUSTOMER_CODE", customerCode)
                                intent.putExtra("ORDER_NUMBER", orderNumber)
                                intent.putExtra("SKU_CODE", skuCode)
                                intent.putExtra("CONTAINER_REF_KEY", containerRefKey)
                                intent.putExtra("CHASSIS_NUMBER", chassisNumber)
                                intent.putExtra("PROCESS_FLAG", processId)
                                intent.putExtra("PROGRESS_FLAG", progressId)
                                intent.putExtra("EMP_CODE", empCode)
                                intent.putExtra("CONTAINER_NUMBER", containerNumber)
                                intent.putExtra("CONSIGNEE", consignee)
                                intent.putExtra("CATEGORY", category)
                                intent.putExtra("SKU_DESC", skuDescription)
                                intent.putExtra("PROCESS_NAME", processName)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                } else {
                    Toast.makeText(this@PDI, "Upload failed: ${response.code()}", Toast.LENGTH_SHORT)
                        .show()
                }

            }

            override fun onFailure(call: Call<List<StartProgressModel>>, t: Throwable) {
                // A network or parsing failure only toasts; the screen stays without a pager and
                // navigation stays inert because totalChecklist is still 0.
                Toast.makeText(this@PDI, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })


        // Buttons step one page; updatePosition ignores steps past the first or last item.
        bindings.next.setOnClickListener {
            updatePosition(currentPosition + 1)

        }
        bindings.previous.setOnClickListener {
            updatePosition(currentPosition - 1)
        }
    }

    /* update and submit checklist */
    fun submitChecklistApis(
        item: PdiChecklistUIModel,
        position: Int,
        updatedFlag: String,
        processUpdate: String,
        processRefKey: String
    ) {
        // A process-update submit shows the animation dialog, which processUpdateYes later
        // dismisses; other submits show the checklist dialog, dismissed in the response handler.
        if (processUpdate == "TRUE") {
            showLoadingDialog(this)
        } else {
            showChecklistLoadingDialog(this)
        }
        // Each non-null slot is read again, stamped with the current time and compressed here, on
        // the calling thread, before the request is queued.
        val imageParts = prepareFilePartsFromUris(this, item.capturedImages)
        // These locals shadow the fields with plain-text parts of the same names, in the order the
        // API call takes them.
        val branchCode = branchCode.toRequestBody("text/plain".toMediaTypeOrNull())
        val customerCode = customerCode.toRequestBody("text/plain".toMediaTypeOrNull())
        val updatedFlag = updatedFlag.toRequestBody("text/plain".toMediaTypeOrNull())
        val refKey = refKey.toRequestBody("text/plain".toMediaTypeOrNull())
        val processRefKey = processRefKey.toRequestBody("text/pla......in".toMediaTypeOrNull())
        val empCode = empCode.toRequestBody("text/plain".toMediaTypeOrNull())

        RetrofitInstances.instance.uploadChecklistImagesN(
            "application/json",
            branchCode,
            customerCode,
            updatedFlag,
            refKey,
            processRefKey,
            empCode,
            imageParts
        ).enqueue(object : Callback<CheckListImagesDataModel> {
            override fun onResponse(
                call: Call<CheckListImagesDataModel>,
                response: Response<CheckListImagesDataModel>
            ) {
                if (response.isSuccessful) {
                    // The checklist dialog may not exist yet when only the process update dialog was shown
                    if (::checklistLoadingDialog.isInitialized) {
                        checklistLoadingDialog.dismiss()
                    }
                    // Any successful reply advances to the next page before the body is checked;
                    // on the last item updatePosition ignores the step.
                    updatePosition(position + 1)
                    val res = response.body()
                    // A reply without Response text neither toasts nor runs the process update.
                    if (res?.Response != null) {
                        Toast.makeText(this@PDI, res.Response, Toast.LENGTH_LONG).show()
                        if (processUpdate == "TRUE") {
                            processUpdateYes()
                        }
                    }
                } else {
                    (if (processUpdate == "TRUE") animLoadingDialog else checklistLoadingDialog).dismiss()
                    Toast.makeText(
                        this@PDI,
                        "Upload failed: ${response.message()}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<CheckListImagesDataModel>, t: Throwable) {
                (if (processUpdate == "TRUE") animLoadingDialog else checklistLoadingDialog).dismiss()
                Toast.makeText(this@PDI, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /* process update */
    private fun processUpdateYes() {
        // progressId must hold a decimal integer or toInt throws; e.g. "3" sends "4" as the new
        // progress value, with all other keys unchanged.
        val newProgressId = progressId.toInt() + 1

        RetrofitInstances.instance.startProgress(
            branchCode,
            customerCode,
            orderNumber,
            skuCode,
            containerRefKey,
            chassisNumber,
            processId,
            newProgressId.toString(),
            empCode
        ).enqueue(object : Callback<List<StartProgressModel>> {
            override fun onResponse(
                call: Call<List<StartProgressModel>>,
                response: Response<List<StartProgressModel>>
            ) {


                // On success the animation stays up for two seconds, then the snackbar shows, the
                // dialog closes and the app opens TractorsActivity and finishes this screen.
                if (response.isSuccessful && response.body() != null) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        SnackBarUtil.showSuccess(
                            this@PDI,
                            bindings.root,
                            "Update Successful"
                        )
                        animLoadingDialog.dismiss()

                        startActivity(Intent(this@PDI, TractorsActivity::class.java))
                        finish()
                    }, 2000)
                } else {
                    // On a refused reply or failure the dialog closes at once and the screen stays
                    // open on the current page.
                    animLoadingDialog.dismiss()
                    Toast.makeText(this@PDI, "Update failed: ${response.code()}", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<List<StartProgressModel>>, t: Throwable) {
                animLoadingDialog.dismiss()
                Toast.makeText(this@PDI, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /* Loading dialog method*/
    private fun showLoadingDialog(context: Context) {
        // Replaces any earlier instance, so later dismiss calls reach only this one. The size is
        // fixed at 380 by 120 dp, converted with the display density; e.g. at density 2 that is
        // 760 by 240 px.
        animLoadingDialog = Dialog(context)
        val dialogBinding = LoadingDialogAnimBinding.inflate(layoutInflater)
        animLoadingDialog.setContentView(dialogBinding.root)
        animLoadingDialog.setCancelable(true)
        animLoadingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val widthInDp = 380
        val heightInDp = 120
        val widthInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            widthInDp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
        val heightInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            heightInDp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

        animLoadingDialog.window?.setLayout(widthInPixels, heightInPixels)
        animLoadingDialog.show()
    }

    /**
     * Built like showLoadingDialog, with its own layout and a 250 dp height.
     */
    private fun showChecklistLoadingDialog(context: Context) {
        checklistLoadingDialog = Dialog(context)
        val dialogBinding = LoadingDialogAnimChecklistBinding.inflate(layoutInflater)
        checklistLoadingDialog.setContentView(dialogBinding.root)
        checklistLoadingDialog.setCancelable(true)
        checklistLoadingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val widthInDp = 380
        val heightInDp = 250
        val widthInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            widthInDp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
        val heightInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            heightInDp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

        checklistLoadingDialog.window?.setLayout(widthInPixels, heightInPixels)
        checklistLoadingDialog.show()
    }

    /* merge checklist data */
    fun mergeChecklist(response: List<StartProgressModel>): MutableList<PdiChecklistUIModel> {
        // Rows sharing a ref_key become one checklist item; groupBy keeps keys in first-seen
        // order, so pages follow the server's row order.
        val grouped = response.groupBy { it.ref_key }

        return grouped.map { (refKey, checkList) ->
            val first = checkList.first()
            // Per-item fields come from the group's first row; only image paths are gathered from
            // all rows, e.g. three rows with ref_key 7 and paths a, null, b give image_paths [a,
            // b]. capturedImages gets one null slot per mandatory plus optional image, so 2 + 1
            // gives three slots.
            PdiChecklistUIModel(
                process_type = first.process_type,
                refKey = refKey,
                branch_code = first.branch_code,
                customer_code = first.customer_code,
                container_ref_key = first.container_ref_key,
                process_ref_key = first.process_ref_key,
                checklist_ref_key = first.checklist_ref_key,
                image_mandatory = first.image_mandotory,
                image_optional = first.image_optional,
                image_paths = checkList.mapNotNull { it.image_path },
                capturedImages = MutableList(first.image_mandotory + first.image_optional) { null },
                complete_flag = first.complete_flag,
                list_description = first.list_description,
                checklist_close_flag = first.checklist_close_flag,
                progress_id = first.progress_id
            )

        }.toMutableList()

    }

    /**
     * The context parameter is used only for the density conversion; the dialog itself is built on
     * this activity.
     */
    private fun showResponseDialog(context: Context, responseMessage: String) {
        val dialog = Dialog(this)
        val binding = DialogLayoutMessageBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val widthInDp = 400
        val heightInDp = 600
        val widthInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            widthInDp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
        val heightInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            heightInDp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

        dialog.window?.setLayout(widthInPixels, heightInPixels)
        binding.showMessage.text = responseMessage
        binding.goBackBtn.setOnClickListener {
            dialog.dismiss()
            // Runs the overridden onBackPressed, which opens TractorsActivity and finishes this
            // screen.
            onBackPressed()
        }
        dialog.show()

    }

    /* Full View image dialog method */
    private fun showFullPageImageDialog(context: Context, imagePath: String?, imageUri: Uri?) {
        val dialog = Dialog(this)
        val binding = DialogLayoutBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val heightInDp = 550
        val heightInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            heightInDp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
        val marginDp = 5
        val marginPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginDp.toFloat(),
            resources.displayMetrics
        ).toInt()
        // The width is the screen width less 5 dp on each side; e.g. 1080 px at density 3 gives
        // 1080 - 30 = 1050 px.
        val screenWidth = resources.displayMetrics.widthPixels
        val marginWidth = screenWidth - (marginPixels * 2)

        dialog.window?.setLayout(marginWidth, heightInPixels)
        binding.closeDialog.setOnClickListener {
            dialog.dismiss()
        }

        // Download acts only on a server path; a photo held only as a local URI has no path to
        // fetch. The bitmap is loaded from the file endpoint and written to the gallery once Glide
        // delivers it.
        binding.downloadImg.setOnClickListener {
            if (imagePath != null) {
                val fullImageUrl = "https://files.example:8381/api/GetFile?path=$imagePath"

                Glide.with(this)
                    .asBitmap()
                    .load(fullImageUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            saveBitmapToGallery(this@PDI, resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }


        // A local capture is shown in preference to a server path. The loading animation is
        // swapped for the image after a fixed three seconds, whether or not loading has finished.
        if (imageUri != null) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                binding.loadingAnimation.visibility = View.GONE
                binding.fullViewImage.visibility = View.VISIBLE
            }, 3000)

            Glide.with(this)
                .load(imageUri)
                .into(binding.fullViewImage)
        } else if (imagePath != null) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                binding.loadingAnimation.visibility = View.GONE
                binding.fullViewImage.visibility = View.VISIBLE
            }, 3000)

            val imageUrl = "https://files.example:8381/api/GetFile?path=$imagePath"

            Glide.with(this)
                .load(imageUrl)
                .into(binding.fullViewImage)
        } else {
            // With neither source the placeholder drawable is shown at once, with no delay.
            binding.loadingAnimation.visibility = View.GONE
            binding.fullViewImage.setImageResource(R.drawable.thumbnail)
        }
        dialog.show()
    }


    /* Navigation controller */
    private fun updatePosition(newPosition: Int) {
        // Targets out of range are dropped without changing anything; e.g. with 4 items, moving
        // from index 3 to 4 does nothing and the counter stays at 4 / 4.
        if (newPosition < 0 || newPosition >= totalChecklist) {
            return
        }
        currentPosition = newPosition

        bindings.checkListRecyclerView.smoothScrollToPosition(currentPosition)
        // The counter is one-based, so index 0 shows 1 / total.
        bindings.pointCount.text = (currentPosition + 1).toString() + " / " + totalChecklist
    }

    /**
     * Registered in a property initializer so registration happens at construction, before the
     * activity starts, as the activity result API requires.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A fresh cache-file URI is made for each capture and kept in currentCaptureUri
                // for the result callback.
                currentCaptureUri = getImageCaptureUri()
                captureImageLauncher.launch(currentCaptureUri!!)
            } else {
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show()
            }
        }

    private val captureImageLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved && currentChecklistPosition != -1 && currentThumbnailPosition != -1 && currentCaptureUri != null) {
                // This compression only checks that the picture decodes into a non-empty JPEG; the
                // slot keeps the camera's URI, so stamping and compression are done again at
                // upload.
                val file = compressUriToFile(this, currentCaptureUri!!)
                if (file != null && file.exists() && file.length() > 0) {
                    adapter.checkListItems[currentChecklistPosition].capturedImages[currentThumbnailPosition] =
                        currentCaptureUri
                    // Redraws only the changed page so its thumbnail shows the new photo.
                    adapter.notifyItemChanged(currentChecklistPosition)
                } else {
                    Toast.makeText(this, "Failed to capture valid image", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Image capture failed", Toast.LENGTH_SHORT).show()
            }
            // Cleared in every case so a later result cannot reuse an earlier URI.
            currentCaptureUri = null
        }

    private fun getImageCaptureUri(): Uri {
        // nanoTime keeps file names distinct between captures in the cache directory.
        val cachePath = File(cacheDir, "image_${System.nanoTime()}.jpg")
        val authority = "com.sylavik.shiping.fileprovider"
        // The authority must match a FileProvider declared for this app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, authority, cachePath)

        // Grants read and write on this one URI to that camera package only.
        grantUriPermission("com.android.camera", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        return uri
    }

    /* compress image into file */
    private fun compressUriToFile(context: Context, uri: Uri): File? {
        return try {
            // A null stream returns null at once; any exception while decoding, drawing or writing
            // is printed and also yields null.
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            val originalBitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            // Decoded bitmaps are immutable by default, so a mutable ARGB_8888 copy is made for
            // the canvas to draw on.
            val mutableBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(mutableBitmap)
            val paint = Paint().apply {
                color = android.graphics.Color.WHITE
                textSize = 85f
                isFakeBoldText = true
                isAntiAlias = true
                setShadowLayer(1f, 0f, 1f, android.graphics.Color.BLACK)
            }
            val currentDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(Date())

            val textWidth = paint.measureText(currentDateTime)
            // The text ends 20 px from the right edge with its baseline 60 px from the top; e.g. a
            // 4000 px wide photo and 700 px of text put it at x = 3280.
            val x = mutableBitmap.width - textWidth - 20f
            val y = 60f
            canvas.drawText(currentDateTime, x, y, paint)
            // Each call writes a new cache file named by the current millisecond, at JPEG quality
            // 80.
            val compressedFile = File(context.cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
            val outputStream = FileOutputStream(compressedFile)
            mutableBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            outputStream.flush()
            outputStream.close()

            compressedFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun prepareFilePartsFromUris(
        context: Context,
        uris: List<Uri?>
    ): List<MultipartBody.Part> {
        val parts = mutableListOf<MultipartBody.Part>()

        // Part names follow the slot index and null slots are skipped, so slots [uri, null, uri]
        // give parts image0 and image2; a slot whose compression returns null is dropped the same
        // way.
        uris.forEachIndexed { index, uri ->
            val part = uri?.let {
                compressUriToFile(context, it)?.let { compressedFile ->
                    val requestFile = compressedFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData(
                        name = "image$index",
                        filename = compressedFile.name,
                        body = requestFile
                    )
                }
            }

            if (part != null) {
                parts.add(part)
            }
        }

        return parts
    }


    fun saveBitmapToGallery(
        context: Context,
        bitmap: Bitmap,
        fileName: String = "IMG_${System.currentTimeMillis()}.jpg"
    ) {
        val resolver = context.contentResolver
        // IS_PENDING 1 hides the entry while the bytes are written; it is set back to 0 after the
        // stream closes so the image shows up under Pictures.
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // A null insert result means no entry was made, and only the failure toast shows.
        uri?.let {
            val outputStream: OutputStream? = resolver.openOutputStream(it)
            outputStream?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
            Toast.makeText(context, "Saved to gallery", Toast.LENGTH_SHORT).show()
        } ?: run {
            Toast.makeText(context, "Failed to save image", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        // Back from this screen always opens TractorsActivity and finishes this one.
        startActivity(Intent(this, TractorsActivity::class.java))
        finish()
        super.onBackPressed()
    }
}
