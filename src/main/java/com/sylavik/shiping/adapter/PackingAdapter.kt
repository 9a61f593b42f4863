/*
 * Lays out one expandable card per packing group and keeps its expand flag and reference numbers
 * on the group models, so that state survives rebinding. Each bind rebuilds the card's chassis
 * rows and photo container from the model. Typing a reference updates the model and recounts at
 * once. A photo tap creates a cache file, reports its uri with the reference and then launches the
 * camera to it; imageUris is only read here.
 */
package com.sylavik.shiping.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylavik.shiping.R
import com.sylavik.shiping.dataClasses.GroupedPackingModel
import com.sylavik.shiping.databinding.ItemChassisRowBinding
import com.sylavik.shiping.databinding.ItemImageUploadBoxBinding
import com.sylavik.shiping.databinding.ItemImageUploadContainerBinding
import com.sylavik.shiping.databinding.ItemPackingRowBinding
import java.io.File

/**
 * One row per packing group. A tap on the row expands it: a reference field per chassis, a photo
 * box per entered reference and the group's update button.
 */
class PackingAdapter(
    private val context: Context,
    private val groups: List<GroupedPackingModel>,
    private val onUpdate: (GroupedPackingModel) -> Unit,
    private val takePictureLauncher: ActivityResultLauncher<Uri>,
    private val imageUris: Map<String, Uri>,
    private val onCaptureRequest: (String, Uri) -> Unit
) : RecyclerView.Adapter<PackingAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: ItemPackingRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemPackingRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val group = groups[position]
        val binding = holder.binding
        val inflater = LayoutInflater.from(context)
        binding.tvSkuPartName.text = group.skuPartName
        binding.tvSkuPartPacking.text = group.skuPartPacking
        binding.expandView.visibility = if (group.isExpanded) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            // The flag lives on the model, so the rebind requested here redraws the row from it
            // and a recycled row cannot show another group's state.
            group.isExpanded = !group.isExpanded
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        binding.updatePartPacking.setOnClickListener { onUpdate(group) }

        // Views from an earlier bind are cleared first; otherwise a recycled row would stack the
        // rows of every group it has shown.
        binding.llChassisContainer.removeAllViews()
        for (item in group.items) {
            val row = ItemChassisRowBinding.inflate(inflater, binding.llChassisContainer, true)
            row.tvChassisInfo.text = "Chassis No : ${item.chassis_no}  Engine No : ${item.engine_no}"
            row.tvQty.text = "Qty : ${item.sku_part_qty}"
            // The text is set before the listener is attached, so restoring a saved reference does
            // not run showReferences once per chassis.
            row.etReference.setText(item.referenceNumber)
            row.etReference.doAfterTextChanged {
                item.referenceNumber = it.toString().trim()
                showReferences(binding, group)
            }
        }
        // The photo container goes after the chassis rows and holds llImageBoxes, which
        // showReferences looks up inside llChassisContainer. It must exist before that first call.
        ItemImageUploadContainerBinding.inflate(inflater, binding.llChassisContainer, true)
        showReferences(binding, group)
    }

    /**
     * Counts the entered references and shows one photo box for each of them.
     */
    private fun showReferences(binding: ItemPackingRowBinding, group: GroupedPackingModel) {
        // Null and blank references do not count. With items holding "PK-1", "" and null,
        // references is [PK-1], the counter reads 1 / 3 and the circle stays orange.
        val references = group.items.mapNotNull { it.referenceNumber }.filter { it.isNotBlank() }
        binding.partPackId.text = "${references.size} / ${group.items.size}"
        binding.confirmCircle.setImageResource(
            if (references.size == group.items.size) R.drawable.circle_green else R.drawable.circle_orange
        )
        val boxes = binding.llChassisContainer.findViewById<ViewGroup>(R.id.llImageBoxes)
        // The boxes are rebuilt on every keystroke, so each thumbnail and outline follows the
        // current references and imageUris.
        boxes.removeAllViews()
        for (ref in references) {
            val box = ItemImageUploadBoxBinding.inflate(LayoutInflater.from(context), boxes, true)
            box.tvRefNumber.text = ref
            val uri = imageUris[ref]
            if (uri != null) {
                Glide.with(context).load(uri).into(box.imageThumbnailPack)
            }
            box.imageHighligts.strokeColor = context.getColor(if (uri != null) R.color.green else R.color.red)
            box.imageHighligts.setOnClickListener {
                // nanoTime gives each capture its own file name, so a retake does not reuse the
                // file an earlier uri points at.
                val file = File(context.cacheDir, "pack_${System.nanoTime()}.jpg")
                val captureUri = FileProvider.getUriForFile(context, "com.sylavik.shiping.fileprovider", file)
                // The reference and uri are reported before the camera launches, so both are known
                // by the time a result arrives.
                onCaptureRequest(ref, captureUri)
                takePictureLauncher.launch(captureUri)
            }
        }
    }

    /**
     * The position of the group holding an item with this reference number, or -1.
     */
    fun findPositionForRef(ref: String): Int {
        // Returns the first group whose items hold the reference. A -1 result must not be passed
        // to forceExpandPosition, which indexes groups directly.
        return groups.indexOfFirst { group -> group.items.any { it.referenceNumber == ref } }
    }

    fun forceExpandPosition(position: Int) {
        // Only sets the flag and notifies nothing, so the row shows expanded the next time it is
        // bound.
        groups[position].isExpanded = true
    }
}
