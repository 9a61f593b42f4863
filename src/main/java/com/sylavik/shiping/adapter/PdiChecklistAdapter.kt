/*
 * Shows a PDI checklist as a list of rows, each row being either a Yes, No or NA question or a
 * photo-capture step. Each row also has a remarks field and a five-column grid of photo
 * thumbnails. Binding reads each PdiChecklistUIModel to paint the row. Taps write the chosen
 * answer back into that model before the row is redrawn. An answer is sent through
 * OnApiCallListener with "Y", "N" or "X". On the last row it is sent only after a confirmation
 * dialog, and the list then advances through OnScrollRequestListener.
 */
package com.sylavik.shiping.adapter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.sylavik.shiping.R
import com.sylavik.shiping.dataClasses.PdiChecklistUIModel
import com.sylavik.shiping.utils.OnScrollRequestListener

/**
 * The adapter shows the items in checkListItems and changes them in place: selection and remarks
 * are written back to the same objects. The context is the one used for drawables, colours,
 * dialogs and toasts, not the parent's context.
 */
class PdiChecklistAdapter(
    val checkListItems: List<PdiChecklistUIModel>,
    private val onItemClick: (PdiChecklistUIModel, Int) -> Unit,
    private val scrollListener: OnScrollRequestListener,
    private val thumbnailClickListener: OnThumbnailClickListener,
    private val apiCallListener: OnApiCallListener,
    private val context: Context,
) : RecyclerView.Adapter<PdiChecklistAdapter.MyViewHolder>() {

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.pdi_checklist_row, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return checkListItems.size
    }

    /**
     * Each row's click handlers keep the position passed here. The total item count is passed
     * along so the handlers can tell whether this is the last row.
     */
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val currentItem = checkListItems[position]
        holder.bind(currentItem, position, checkListItems.size)
    }

    /**
     * Only Confirm runs onConfirm. Cancel, back or an outside tap closes the dialog and sends
     * nothing, so the item stays unsubmitted.
     */
    private fun showConfirmationDialog(context: Context, message: String, onConfirm: () -> Unit) {
        val dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton("Confirm") { _, _ -> onConfirm() }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .create()
        dialog.show()
    }

    /**
     * The holder looks up its views once. bind() then sets every colour and listener again on each
     * bind, so a recycled row does not keep another item's handlers.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val checkListTxt: TextView = itemView.findViewById(R.id.checkListHeading)
        private val checkList : RelativeLayout = itemView.findViewById(R.id.checkList)
        private val yesTxt: TextView = itemView.findViewById(R.id.yesTv)
        private val noTxt: TextView = itemView.findViewById(R.id.noTv)
        private val naTxt: TextView = itemView.findViewById(R.id.naTv)
        private val yesBtn : RelativeLayout = itemView.findViewById(R.id.yes)
        private val noBtn : RelativeLayout = itemView.findViewById(R.id.no)
        private val naBtn : RelativeLayout = itemView.findViewById(R.id.na)
        private val remarksEt: EditText = itemView.findViewById(R.id.remarksEt)
        private val selectionView: LinearLayout = itemView.findViewById(R.id.selected)
        private val imageRecyclerView: RecyclerView = itemView.findViewById(R.id.photosRecyclerView)
        private val capturePhotoBtn : MaterialCardView = itemView.findViewById(R.id.capturePhoto)
        /**
         * This holds the watcher added during the last bind, so the next bind can remove it before
         * it loads the new item's text.
         */
        private var remarksWatcher: TextWatcher? = null

        /**
         * Steps run in a fixed order: layout mode, then colours from selection, then enabled
         * state, then colours from complete_flag. Later steps override earlier ones, so changing
         * the order changes what the user sees.
         */
        fun bind(item: PdiChecklistUIModel, position: Int, totalChecklist: Int) {

            checkListTxt.text = Html.fromHtml(item.list_description)
            val completeFlag = item.complete_flag
            val checkListCloseFlag = item.checklist_close_flag
            val processRefKey = item.process_ref_key

            // CHECKLIST rows show the Yes, No and NA group, and IMAGE rows show only the capture
            // button.
            if(item.process_type == "CHECKLIST"){
                selectionView.visibility = View.VISIBLE
                capturePhotoBtn.visibility = View.GONE
            } else if(item.process_type == "IMAGE"){
                capturePhotoBtn.visibility = View.VISIBLE
                selectionView.visibility = View.GONE
            }

            // Redrawing the row first makes it repaint from the model. The submit then sends "Y",
            // just as tapping Yes would.
            capturePhotoBtn.setOnClickListener {
                notifyItemChanged(position)
                // Only the first image_mandatory slots are checked. For example, with
                // image_mandatory 2 and slots [photo, null, photo], the check sees [photo, null]
                // and fails. With image_mandatory 0 the list is empty and all() returns true.
                val allCaptured = item.capturedImages
                    .take(item.image_mandatory).all { it != null }
                if (allCaptured) {
                    // This is the last row when position equals size minus one. With 5 items, only
                    // position 4 asks for confirmation and then scrolls.
                    if (position == totalChecklist - 1) {
                        showConfirmationDialog(
                            context,
                            "You have selected 'Yes' for the last checklist item. Confirm to submit?"
                        ) {
                            // On Confirm: Navigate to next checklist or complete checklist
                            val processUpdate = "TRUE"
                            apiCallListener.onSubmitChecklist(item, position, "Y", processUpdate, processRefKey)
                            scrollListener.scrollToNext(position)
                        }
                    } else {
                        // On rows other than the last, the answer is sent at once with "FALSE" and
                        // no scroll. Only the last row sends "TRUE".
                        val processUpdate = "FALSE"
                        apiCallListener.onSubmitChecklist(item, position, "Y", processUpdate, processRefKey)
                    }
                } else {
                    Toast.makeText(context, "Please capture all mandatory images", Toast.LENGTH_SHORT).show()
                }
            }

            // The drawables are fetched on every bind and captured by the click handlers below.
            val drawableGreen = ContextCompat.getDrawable(context, R.drawable.capsule_green)
            val drawableRed = ContextCompat.getDrawable(context, R.drawable.capsule_red)
            val drawableRedOutline = ContextCompat.getDrawable(context, R.drawable.capsule_red_outline)
            val drawableYesOutline = ContextCompat.getDrawable(context, R.drawable.capsule_green_outline)
            val drawableNABlue = ContextCompat.getDrawable(context, R.drawable.capsule_blue)
            val drawableNABlack = ContextCompat.getDrawable(context, R.drawable.capsule_black_outline)

            // No selection shows all three unselected, so a recycled row keeps no earlier colours.
            when (item.selection) {
                PdiChecklistUIModel.SelectionState.YES -> {
                    yesBtn.background = drawableGreen
                    yesTxt.setTextColor(ContextCompat.getColor(context, R.color.white))
                    noBtn.background = drawableRedOutline
                    noTxt.setTextColor(ContextCompat.getColor(context, R.color.red))
                    naBtn.background = drawableNABlack
                    naTxt.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
                PdiChecklistUIModel.SelectionState.NO -> {
                    yesBtn.background = drawableYesOutline
                    yesTxt.setTextColor(ContextCompat.getColor(context, R.color.green))
                    noBtn.background = drawableRed
                    noTxt.setTextColor(ContextCompat.getColor(context, R.color.white))
                    naBtn.background = drawableNABlack
                    naTxt.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
                PdiChecklistUIModel.SelectionState.NA-> {
                    yesBtn.background = drawableYesOutline
                    yesTxt.setTextColor(ContextCompat.getColor(context, R.color.green))
                    noBtn.background = drawableRedOutline
                    noTxt.setTextColor(ContextCompat.getColor(context, R.color.red))
                    naBtn.background = drawableNABlue
                    naTxt.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                else -> {
                    yesBtn.background = drawableYesOutline
                    yesTxt.setTextColor(ContextCompat.getColor(context, R.color.green))
                    noBtn.background = drawableRedOutline
                    noTxt.setTextColor(ContextCompat.getColor(context, R.color.red))
                    naBtn.background = drawableNABlack
                    naTxt.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
            }

            // Only the exact string "Y" counts as closed. Yes, No, NA and the capture button are
            // disabled and dimmed to 0.7 alpha.
            val isChecklistClosed = checkListCloseFlag == "Y"
            yesBtn.isEnabled = !isChecklistClosed
            noBtn.isEnabled = !isChecklistClosed
            naBtn.isEnabled = !isChecklistClosed
            capturePhotoBtn.isEnabled = !isChecklistClosed
            val alphaValue = if (isChecklistClosed) 0.7f else 1.0f
            yesBtn.alpha = alphaValue
            noBtn.alpha = alphaValue
            naBtn.alpha = alphaValue
            capturePhotoBtn.alpha = alphaValue

            // Reflect the stored answer from completeFlag
            if (completeFlag != null) {
                // This runs after the selection block, so a stored "Y" or "N" repaints Yes and No
                // over the in-memory selection, and a stored "X" paints NA.
                when (completeFlag) {
                    "Y" -> {
                        yesBtn.background = drawableGreen
                        yesTxt.setTextColor(ContextCompat.getColor(context, R.color.white))
                        noBtn.background = drawableRedOutline
                        noTxt.setTextColor(ContextCompat.getColor(context, R.color.red))
                    }
                    "N" -> {
                        yesBtn.background = drawableYesOutline
                        yesTxt.setTextColor(ContextCompat.getColor(context, R.color.green))
                        noBtn.background = drawableRed
                        noTxt.setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                    "X" ->{
                        naBtn.background = drawableNABlue
                        naTxt.setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                }
            }

            // The remarks are kept per item, so a recycled row shows only its own item's text
            remarksEt.removeTextChangedListener(remarksWatcher)
            // The previous watcher was removed just before this line. Otherwise setText would fire
            // it and copy this item's remarks into the previously bound item.
            remarksEt.setText(item.remarks)
            // From now on, each edit updates item.remarks. The No and NA checks read the EditText
            // itself, not the model.
            remarksWatcher = remarksEt.doAfterTextChanged { item.remarks = it?.toString() }

            // An empty listener makes the row container clickable, so taps on it are consumed and
            // do nothing.
            checkList.setOnClickListener {}

            // RecyclerView setup
            imageRecyclerView.layoutManager = GridLayoutManager(context, 5)
            // With nested scrolling off, the thumbnail grid does not scroll on its own inside the
            // outer list.
            imageRecyclerView.isNestedScrollingEnabled = false
            // A thumbnail tap passes this row's position, the thumbnail index and path, and the
            // close flag as a string. Through string templating, a null flag becomes "null".
            val adapter = ImageThumbnailAdapter(context, item.totalImages, item.capturedImages, item.image_paths, item.image_mandatory) { index, path ->
                thumbnailClickListener.onThumbnailClicked(position, index, path, "${item.checklist_close_flag}")
            }

            imageRecyclerView.adapter = adapter

            // Yes needs no remarks. It is blocked only when a mandatory image slot is still empty,
            // and it then shows a toast without submitting.
            yesBtn.setOnClickListener {
                item.selection = PdiChecklistUIModel.SelectionState.YES
                yesBtn.background = drawableGreen
                yesTxt.setTextColor(ContextCompat.getColor(context, R.color.white))
                noBtn.background = drawableRedOutline
                noTxt.setTextColor(ContextCompat.getColor(context, R.color.red))
                // This rebinds the row from the model. A stored complete_flag can therefore paint
                // over the colours just set.
                notifyItemChanged(position) // Refresh only the clicked item

                // Check if all mandatory images are captured
                val allCaptured = item.capturedImages
                    .take(item.image_mandatory).all { it != null }
                // This uses the same mandatory-image rule as the capture button. An item with no
                // mandatory images can always be submitted as Yes.
                if (allCaptured) {
                    if (position == totalChecklist - 1) {
                        showConfirmationDialog(
                            context,
                            "You have selected 'Yes' for the last checklist item. Confirm to submit?"
                        ) {
                            // On Confirm: Navigate to next checklist or complete checklist
                            val processUpdate = "TRUE"
                            apiCallListener.onSubmitChecklist(item, position, "Y", processUpdate, processRefKey)
                            scrollListener.scrollToNext(position)
                        }
                    } else {
                        val processUpdate = "FALSE"
                        apiCallListener.onSubmitChecklist(item, position, "Y", processUpdate, processRefKey)
                    }
                } else {
                    Toast.makeText(context, "Please capture all mandatory images", Toast.LENGTH_SHORT).show()
                }
            }

            // No paints itself and records the selection before validating. A missing remark
            // therefore leaves No shown as selected but not submitted.
            noBtn.setOnClickListener {
                item.selection = PdiChecklistUIModel.SelectionState.NO
                yesBtn.background = drawableYesOutline
                yesTxt.setTextColor(ContextCompat.getColor(context, R.color.green))
                noBtn.background = drawableRed
                noTxt.setTextColor(ContextCompat.getColor(context, R.color.white))
                naBtn.background = drawableNABlack
                naTxt.setTextColor(ContextCompat.getColor(context, R.color.black))

                // Ensure remarks are not empty
                if (remarksEt.text.toString().trim().isEmpty()) {
                    // Remarks made only of whitespace count as empty after trim(), so no "N" is
                    // sent.
                    Toast.makeText(context, "Please enter remarks.", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // If the "No" button is clicked and it's the last checklist item, show a confirmation dialog
                if (position == totalChecklist - 1) {
                    // On the last row, "N" is sent only after Confirm, and then the list scrolls
                    // on from this position.
                    showConfirmationDialog(
                        context,
                        "You have completed all the checklist. Confirm to submit?"
                    ) {
                        // On Confirm: Navigate to next checklist or complete checklist
                        val processUpdate = "TRUE"
                        apiCallListener.onSubmitChecklist(item, position, "N", processUpdate, processRefKey)
                        scrollListener.scrollToNext(position)
                    }
                } else {
                    // Rows other than the last send "N" at once with "FALSE" and do not scroll.
                    val processUpdate = "FALSE"
                    apiCallListener.onSubmitChecklist(item, position, "N", processUpdate, processRefKey)
                }
            }

            // NA follows the same rule as No: it must have non-blank remarks. It is sent as "X",
            // the same code that complete_flag uses to paint NA when rebinding.
            naBtn.setOnClickListener {
                item.selection = PdiChecklistUIModel.SelectionState.NA

                yesBtn.background = drawableYesOutline
                yesTxt.setTextColor(ContextCompat.getColor(context, R.color.green))
                noBtn.background = drawableRedOutline
                noTxt.setTextColor(ContextCompat.getColor(context, R.color.red))
                naBtn.background = drawableNABlue
                naTxt.setTextColor(ContextCompat.getColor(context, R.color.white))

                // Check if remarks field is not empty
                if (remarksEt.text.toString().trim().isEmpty()) {
                    Toast.makeText(context, "Please enter remarks.", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                } else if (position == totalChecklist - 1) {
                    // On the last row, "X" is sent only after Confirm, and the list then scrolls
                    // past this position.
                    showConfirmationDialog(
                        context,
                        "You have completed all the checklist. Confirm to submit?"
                    ) {
                        // If Confirm is clicked, proceed with navigation and callback
                        val processUpdate = "TRUE"
                        apiCallListener.onSubmitChecklist(item, position, "X", processUpdate, processRefKey)
                        scrollListener.scrollToNext(position)
                    }
                } else {
                    // Rows other than the last send "X" at once with "FALSE" and do not scroll.
                    val processUpdate = "FALSE"
                    apiCallListener.onSubmitChecklist(item, position, "X", processUpdate, processRefKey)
                }
            }
        }
    }
}
