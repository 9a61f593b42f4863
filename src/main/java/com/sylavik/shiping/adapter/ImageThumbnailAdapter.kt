/*
 * Renders a fixed number of photo slots for one checklist page and reports a tap with the slot
 * index and its server path. The slot count comes from totalImages alone. capturedImages and
 * imagePaths may be shorter, and a missing entry reads as null instead of failing.
 */
package com.sylavik.shiping.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylavik.shiping.R
import com.sylavik.shiping.databinding.ItemPhotoBinding

/**
 * One photo slot per expected image of a checklist page. A slot shows its captured photo, else the
 * server photo of its path, else the placeholder. Mandatory slots (index < imageMandatory) without
 * a captured photo are outlined red, captured ones green.
 */
class ImageThumbnailAdapter(
    private val context: Context,
    private val totalImages: Int,
    private val capturedImages: List<Uri?>,
    private val imagePaths: List<String>,
    private val imageMandatory: Int,
    private val onClick: (Int, String?) -> Unit
) : RecyclerView.Adapter<ImageThumbnailAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return totalImages
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Example: totalImages 3, imageMandatory 2, capturedImages [uri] and imagePaths ["a.jpg"]
        // give slot 0 the captured photo outlined green, slot 1 the placeholder outlined red and
        // slot 2 the placeholder outlined grey.
        val captured = capturedImages.getOrNull(position)
        val path = imagePaths.getOrNull(position)
        when {
            captured != null -> Glide.with(context).load(captured).into(holder.binding.imageThumbnail)
            path != null -> Glide.with(context).load("https://files.example:8381/api/GetFile?path=$path")
                .placeholder(R.drawable.thumbnail).into(holder.binding.imageThumbnail)
            else -> holder.binding.imageThumbnail.setImageResource(R.drawable.thumbnail)
        }
        // The outline ignores server photos, so a mandatory slot that shows only its server image
        // stays red until a photo is captured.
        val stroke = when {
            captured != null -> R.color.green
            position < imageMandatory -> R.color.red
            else -> R.color.grey
        }
        holder.binding.imageHighligts.strokeColor = context.getColor(stroke)
        holder.binding.imageHighligts.setOnClickListener { onClick(position, path) }
    }
}
