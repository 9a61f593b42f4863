/*
 * Shows the packing parts for one order, SKU and container, lets the user capture a photo and
 * enter a reference number for each part, and uploads them one part-name group at a time. onCreate
 * copies the launch extras into string fields and loads the part list with the current progress
 * id. The list is grouped by part name and handed to PackingAdapter together with the camera
 * launcher and the shared imageUris map. The adapter's capture callback records the reference and
 * URI before the camera opens, and the launcher's result reads them back. The complete button
 * resends the same request with progress id plus one once every item has a reference number, then
 * opens TractorsActivity.
 */
package com.sylavik.shiping.allProcess

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylavik.shiping.TractorsActivity
import com.sylavik.shiping.adapter.MissingEntryAdapter
import com.sylavik.shiping.adapter.PackingAdapter
import com.sylavik.shiping.dataClasses.GroupedPackingModel
import com.sylavik.shiping.dataClasses.PackingPackUpdateModel
import com.sylavik.shiping.dataClasses.PackingStartProgressModel
import com.sylavik.shiping.databinding.ActivityPackingPartBinding
import com.sylavik.shiping.databinding.DialogMissingEntriesBinding
import com.sylavik.shiping.databinding.LoadingDialogAnimBinding
import com.sylavik.shiping.utils.SnackBarUtil
import com.bralabex.management.API.RetrofitInstances
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PackingPart : AppCompatActivity() {

    /**
     * These fields keep their empty defaults when the activity starts without extras; both server
     * calls and the upload read them.
     */
    var branchCode: String = ""
    var customerCode: String = ""
    var orderNumber: String = ""
    var skuCode: String = ""
    var containerNumber: String = ""
    var containerRefKey: String = ""
    var chassisNumber: String = ""
    var processId: String = ""
    var progressId: String = ""
    var empCode: String = ""
    var consignee: String = ""
    var category: String = ""
    var skuDescription: String = ""
    var processName: String = ""

    /**
     * The layout is inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityPackingPartBinding.inflate(layoutInflater) }
    /**
     * This is assigned only when the initial list arrives. The camera result and the upload's
     * success path use it, so they rely on that load having finished.
     */
    private lateinit var packingAdapter: PackingAdapter
    /**
     * The complete button tests isInitialized on this before reading it, because it stays unset
     * until the first response succeeds.
     */
    private lateinit var groupedPackingList: List<GroupedPackingModel>
    /**
     * A new dialog is created on each showLoadingDialog call. Every early return and callback in
     * updateSKUPackID dismisses it.
     */
    lateinit var animLoadingDialog: Dialog

    // Map to store image URIs for each reference number
    internal val imageUris = mutableMapOf<String, Uri>()
    /**
     * This holds the reference of the capture most recently started by the adapter callback. Only
     * one pending capture is tracked, because the camera result does not say which reference it
     * belongs to.
     */
    private var currentRef: String? = null

    // Camera launcher
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            // A successful capture with no recorded reference or URI is ignored.
            currentRef?.let { ref ->
                val uri = imageUris[ref]
                uri?.let {
                    // Verify the captured file can be opened
                    try {
                        // The stream is opened and closed only to check that the file is readable.
                        // A failure is logged, and the row is refreshed anyway.
                        contentResolver.openInputStream(uri)?.close()
                    } catch (e: Exception) {
                        Log.e("camera error",  e.message.toString())
                    }
                    // Update the adapter to reflect the new image
                    val position = packingAdapter.findPositionForRef(ref)
                    // findPositionForRef returns -1 when no row holds the reference, and the whole
                    // list is then redrawn instead.
                    if (position != -1) {
                        packingAdapter.forceExpandPosition(position) // Force expand the group
                        packingAdapter.notifyItemChanged(position) // Notify adapter of change
                    } else {
                        // Fallback: refresh the entire adapter if position not found
                        packingAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        // With no extras, the fields stay empty, the header text views are left unset, and the
        // initial request still goes out with empty values.
        val extras: Bundle? = intent.extras
        if (extras != null) {
            // getString returns null for a missing key, and toString turns that null into the text
            // "null", not an empty string.
            branchCode = extras.getString("BRANCH_CODE").toString()
            customerCode = extras.getString("CUSTOMER_CODE").toString()
            orderNumber = extras.getString("ORDER_NUMBER").toString()
            skuCode = extras.getString("SKU_CODE").toString()
            containerNumber = extras.getString("CONTAINER_NUMBER").toString()
            containerRefKey = extras.getString("CONTAINER_REF_KEY").toString()
            chassisNumber = extras.getString("CHASSIS_NUMBER").toString()
            processId = extras.getString("PROCESS_FLAG").toString()
            progressId = extras.getString("PROGRESS_FLAG").toString()
            empCode = extras.getString("EMP_CODE").toString()
            consignee = extras.getString("CONSIGNEE").toString()
            category = extras.getString("CATEGORY").toString()
            skuDescription = extras.getString("SKU_DESC").toString()
            processName = extras.getString("PROCESS_NAME").toString()

            // Set TextViews with values from the extras
            binding.orderNumber.text = orderNumber
            binding.consigneeName.text = consignee
            binding.processName.text = processName
            binding.skuDescription.text = skuDescription
            binding.skuCode.text = skuCode
            binding.containerNumber.text = containerNumber
            binding.category.text = category
        }

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        // Completing is allowed only when no item lacks a reference number. Otherwise the missing
        // items are listed in a dialog.
        binding.completeBtn.setOnClickListener {
            // Nothing to complete until the parts have loaded
            if (!::groupedPackingList.isInitialized) return@setOnClickListener
            val missingReferences = getMissingReferences()

            if (missingReferences.isEmpty()) {
                // progressId must parse as an integer for this to work. For example, "3" sends "4"
                // as the next progress step.
                var nextProgressId = progressId.toInt()
                nextProgressId++

                Toast.makeText(this, "All reference numbers are filled!", Toast.LENGTH_SHORT).show()
                val apiService = RetrofitInstances.instance
                apiService.startProgressPacking(
                    branchCode,
                    customerCode,
                    orderNumber,
                    skuCode,
                    containerRefKey,
                    chassisNumber,
                    processId,
                    nextProgressId.toString(),
                    empCode
                ).enqueue(object : Callback<List<PackingStartProgressModel>> {
                    override fun onResponse(
                        call: Call<List<PackingStartProgressModel>>,
                        response: Response<List<PackingStartProgressModel>>
                    ) {
                        // Navigation happens only for a 2xx response with a body. Any other
                        // response shows a toast and leaves the screen open.
                        if (response.isSuccessful && response.body() != null) {
                            val Data = response.body()!!.toMutableList()
                            if (Data != null) {

                                // finish is called before startActivity, so this screen is closed
                                // once the next step has been accepted.
                                val intent = Intent(this@PackingPart, TractorsActivity::class.java)
                                finish()
                                startActivity(intent)
                            } else {
                                val raw = response.toString()
                                val missingList = parseApiResponse(raw)
                                showMissingEntriesDialog(this@PackingPart, missingList)
                            }
                        } else {
                            Toast.makeText(this@PackingPart, "No data available", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onFailure(call: Call<List<PackingStartProgressModel>>, t: Throwable) {
                        Toast.makeText(this@PackingPart, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
                    }
                })
            } else {
                showMissingEntriesDialog(this@PackingPart, missingReferences)
            }
        }

        // The initial load uses the unincremented progressId. The list is fetched on every
        // onCreate, so the adapter is rebuilt on recreation.
        val apiService = RetrofitInstances.instance
        apiService.startProgressPacking(
            branchCode, customerCode, orderNumber, skuCode, containerRefKey, chassisNumber, processId, progressId, empCode
        ).enqueue(object : Callback<List<PackingStartProgressModel>> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(
                call: Call<List<PackingStartProgressModel>>,
                response: Response<List<PackingStartProgressModel>>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val allData = response.body()!!.toMutableList()
                    // Items with no part name are dropped here and never shown or checked.
                    groupedPackingList = groupPackingData(allData)

                    // An existing pack id from the server is copied into referenceNumber. Parts
                    // packed earlier then count as filled for the complete check and the upload
                    // count.
                    for (group in groupedPackingList) {
                        for (item in group.items) {
                            if (!item.sku_part_packing_id.isNullOrEmpty()) {
                                item.referenceNumber = item.sku_part_packing_id
                            }
                        }
                    }

                    binding.packingListRV.layoutManager = LinearLayoutManager(this@PackingPart)
                    // The adapter receives the same imageUris map instance, so URIs stored by the
                    // capture callback are visible to both the adapter and updateSKUPackID.
                    packingAdapter = PackingAdapter(
                        this@PackingPart,
                        groupedPackingList,
                        { group -> updateSKUPackID(group) },
                        takePictureLauncher,
                        imageUris,
                        { ref, uri ->
                            currentRef = ref
                            // Both values are stored before the launcher runs, because the result
                            // callback looks them up with currentRef.
                            imageUris[ref] = uri
                        }
                    )
                    binding.packingListRV.adapter = packingAdapter
                } else {
                    Toast.makeText(this@PackingPart, "No data available", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<List<PackingStartProgressModel>>, t: Throwable) {
                Toast.makeText(this@PackingPart, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Returns one readable line for each item whose referenceNumber is null or blank. An empty
     * list means the order can be completed.
     */
    private fun getMissingReferences(): List<String> {
        val missingList = mutableListOf<String>()
        for (group in groupedPackingList) {
            for (item in group.items) {
                if (item.referenceNumber.isNullOrBlank()) {
                    missingList.add("Part Name: ${item.sku_part_name}, Packing Part: ${item.sku_part_packing}, Chassis No: ${item.chassis_no}")
                }
            }
        }
        return missingList
    }

    /**
     * Expects blocks separated by a blank line, each made of a chassis line and a "part~packing"
     * line. For example, "CH1\nWheel~Box A\n\nCH2\nSeat~Crate" gives two entries. Blocks without
     * exactly two non-blank lines are skipped.
     */
    private fun parseApiResponse(response: String): List<String> {
        val list = mutableListOf<String>()
        // Only an exact "SUCCESS" yields an empty list.
        if (response == "SUCCESS") return list

        val entries = response.split("\n\n").filter { it.isNotBlank() }
        for (entry in entries) {
            val lines = entry.split("\n").filter { it.isNotBlank() }
            if (lines.size == 2) {
                val chassis = lines[0].trim()
                val parts = lines[1].split("~").map { it.trim() }
                // The second line must contain a "~". Otherwise parts[1] is out of range.
                list.add("Part Name: ${parts[0]}, Packing Part: ${parts[1]}, Chassis No: $chassis")
            }
        }
        return list
    }

    /**
     * Shows the given lines in a dismissible list dialog with a transparent window background.
     */
    private fun showMissingEntriesDialog(context: Context, missingList: List<String>) {
        val dialog = Dialog(context)
        val dialogBinding = DialogMissingEntriesBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The size is given in dp and converted to pixels. At a display density of 2.0, 400x450 dp
        // becomes 800x900 px.
        val widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400f, context.resources.displayMetrics).toInt()
        val heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 450f, context.resources.displayMetrics).toInt()
        dialog.window?.setLayout(widthPx, heightPx)
        dialog.show()

        val adapter = MissingEntryAdapter(context, missingList)
        dialogBinding.missingListView.adapter = adapter

        dialogBinding.okBtnDialog.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Replaces animLoadingDialog with a fresh 380x120 dp dialog. It can be cancelled by the user,
     * so it may already be gone when a callback dismisses it.
     */
    private fun showLoadingDialog(context: Context) {
        animLoadingDialog = Dialog(context)
        val dialogBinding = LoadingDialogAnimBinding.inflate(layoutInflater)
        animLoadingDialog.setContentView(dialogBinding.root)
        animLoadingDialog.setCancelable(true)
        animLoadingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 380f, context.resources.displayMetrics).toInt()
        val heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, context.resources.displayMetrics).toInt()
        animLoadingDialog.window?.setLayout(widthPx, heightPx)
        animLoadingDialog.show()
    }

     override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled, and only the first grant result is checked. The
        // outcome is just reported in a toast.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Camera permission granted", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Uploads one group. The pack ref keys, container ref keys and reference numbers are each
     * joined in item order with "|", and sent as text parts together with one JPEG part per
     * reference that has a captured image.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSKUPackID(group: GroupedPackingModel) {
        showLoadingDialog(this)

        // mapNotNull drops items with a null pack ref key, so this list can be shorter than the
        // group.
        val packRefKeys = group.items.mapNotNull { it.sku_part_pack_ref_key }.joinToString("|")
        val containerRefKeys = group.items.map { it.container_ref_key }.joinToString("|")
        val referenceNumbers = group.items.mapNotNull { it.referenceNumber }
            .filter { it.isNotEmpty() }
            .joinToString("|")

        val expectedCount = group.items.size
        // The joined string is split again to count references. For example, three items with "A",
        // "" and "C" give "A|C", a count of 2 against 3, and the upload is refused.
        val receivedCount = referenceNumbers.split("|").filter { it.isNotEmpty() }.size

        if (expectedCount != receivedCount) {
            animLoadingDialog.dismiss()
            Toast.makeText(this, "All reference numbers must be filled", Toast.LENGTH_SHORT).show()
            return
        }

        // Every joined list must be non-empty before any image is read.
        if (packRefKeys.isEmpty() || containerRefKeys.isEmpty() || referenceNumbers.isEmpty()) {
            animLoadingDialog.dismiss()
            Toast.makeText(this, "Invalid data: Ensure all fields are filled correctly", Toast.LENGTH_SHORT).show()
            return
        }

        val imageParts = mutableListOf<MultipartBody.Part>()
        // Only non-empty references with a stored URI become image parts. A reference without a
        // photo is logged and skipped, so a group can upload fewer images than items.
        group.items.mapNotNull { it.referenceNumber }.filter { it.isNotEmpty() }.forEach { refNumber ->
            imageUris[refNumber]?.let { uri ->
                try {
                    val inputStream = contentResolver.openInputStream(uri)
                    inputStream?.use { stream ->
                        val originalBitmap = BitmapFactory.decodeStream(stream)

                        // Scale down so that neither side exceeds 1280px
                        val maxDimension = 1280
                        // The smaller ratio keeps the aspect ratio. For example, a 4000x3000 photo
                        // gives min(0.32, 0.4267) = 0.32 and is sent as 1280x960, while an 800x600
                        // one keeps its size.
                        val scale = minOf(
                            maxDimension.toFloat() / originalBitmap.width,
                            maxDimension.toFloat() / originalBitmap.height
                        )
                        val resizedBitmap = if (scale < 1) {
                            Bitmap.createScaledBitmap(
                                originalBitmap,
                                (originalBitmap.width * scale).toInt(),
                                (originalBitmap.height * scale).toInt(),
                                true
                            )
                        } else {
                            originalBitmap
                        }

                        val outputStream = ByteArrayOutputStream()
                        // Quality 100 means the byte savings come only from the resize above.
                        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        val compressedBytes = outputStream.toByteArray()

                        Log.d("PackingActivity", "Compressed image for ref $refNumber: ${compressedBytes.size / 1024} KB")

                        val requestFile = compressedBytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
                        // Each image goes under the same form field "images[]", with a file name
                        // built from its reference number.
                        val multipartPart = MultipartBody.Part.createFormData(
                            "images[]",
                            "image_$refNumber.jpg",
                            requestFile
                        )
                        imageParts.add(multipartPart)

                        // The bitmaps are recycled only after their bytes have been copied. The
                        // resized copy is recycled separately only when it is a different object.
                        if (resizedBitmap != originalBitmap) {
                            resizedBitmap.recycle()
                        }
                        originalBitmap.recycle()
                    }
                } catch (e: Exception) {
                    Log.e("PackingActivity", "Failed to read image for ref $refNumber: ${e.message}")
                    Toast.makeText(this, "Failed to read image for ref $refNumber", Toast.LENGTH_SHORT).show()
                }
            } ?: run {
                Log.w("PackingActivity", "No image found for ref $refNumber")
            }
        }

        // The upload is refused when no image could be attached at all, even if every reference
        // number is present.
        if (imageParts.isEmpty()) {
            animLoadingDialog.dismiss()
            SnackBarUtil.showError(this@PackingPart, binding.root, "No images to upload")
            return
        }

        // Each plain value is sent as its own text/plain part.
        val requestBranchCode = branchCode.toRequestBody("text/plain".toMediaTypeOrNull())
        val requestCustomerCode = customerCode.toRequestBody("text/plain".toMediaTypeOrNull())
        val requestPackRefKeys = packRefKeys.toRequestBody("text/plain".toMediaTypeOrNull())
        val requestContainerRefKeys = containerRefKeys.toRequestBody("text/plain".toMediaTypeOrNull())
        val requestReferenceNumbers = referenceNumbers.toRequestBody("text/plain".toMediaTypeOrNull())
        val requestUserCode = empCode.toRequestBody("text/plain".toMediaTypeOrNull())

        val apiService = RetrofitInstances.instance
        apiService.updateSkuPackIds(
            "application/json",
            requestBranchCode,
            requestCustomerCode,
            requestPackRefKeys,
            requestContainerRefKeys,
            requestReferenceNumbers,
            requestUserCode,
            imageParts
        ).enqueue(object : Callback<List<PackingPackUpdateModel>> {
            override fun onResponse(
                call: Call<List<PackingPackUpdateModel>>,
                response: Response<List<PackingPackUpdateModel>>
            ) {
                // On success, the first element's Response is shown, and the list is redrawn so
                // rows reflect the upload.
                if (response.isSuccessful) {
                    animLoadingDialog.dismiss()
                    SnackBarUtil.showSuccess(this@PackingPart, binding.main, "Data Uploaded "+ response.body()?.get(0)?.Response)
                    packingAdapter.notifyDataSetChanged()
                } else {
                    animLoadingDialog.dismiss()
                    // Retrofit leaves body() null for non-2xx responses, so this message normally
                    // ends in "Unknown error".
                    Toast.makeText(this@PackingPart, "Update failed: ${response.body() ?: "Unknown error"}", Toast.LENGTH_SHORT).show()
                }
            }

            // On a network or conversion failure the dialog is closed, and the entered data stays
            // in place for another try.
            override fun onFailure(call: Call<List<PackingPackUpdateModel>>, t: Throwable) {
                animLoadingDialog.dismiss()
                Toast.makeText(this@PackingPart, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Groups items by part name in the order each name first appears, and labels each group with
     * the first item's packing part. For example, (Wheel, Box A), (Seat, Crate), (Wheel, Box B)
     * gives Wheel with two items labelled Box A, then Seat.
     */
    private fun groupPackingData(
        packingList: List<PackingStartProgressModel>
    ): List<GroupedPackingModel> {
        // Group items by part name, keeping insertion order and skipping items without a name
        val groupedMap = LinkedHashMap<String, MutableList<PackingStartProgressModel>>()
        for (item in packingList) {
            val partName = item.sku_part_name ?: continue
            // computeIfAbsent creates the list on first sight of a name, so later items with the
            // same name are appended to it.
            groupedMap.computeIfAbsent(partName) { mutableListOf() }.add(item)
        }
        return groupedMap
            .mapNotNull { (partName, items) ->
                if (items.isNotEmpty()) {
                    GroupedPackingModel(
                        partName,
                        items.first().sku_part_packing ?: "",
                        items
                    )
                } else {
                    null
                }
            }
    }

    /**
     * The on-screen back button also comes here, so both routes open TractorsActivity and close
     * this screen before the default back handling runs.
     */
    override fun onBackPressed() {
        val intent = Intent(this@PackingPart, TractorsActivity::class.java)
        startActivity(intent)
        finish()
        super.onBackPressed()
    }
}
