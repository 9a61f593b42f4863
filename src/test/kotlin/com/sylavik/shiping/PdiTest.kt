/*
 * Exercises the PDI checklist for chassis of order ORD-1001. Answering all three pages, with a
 * photo on the second and remarks on a No for the last, completes the process and moves the
 * chassis to process 2. Other cases cover refused answers, a page already answered, one row holder
 * reused across pages, the merging of server rows into pages, server messages shown instead of
 * pages, and handing packing on to PackingPart. Answers are checked through ApiStandIn.answers,
 * keyed by each page's refKey.
 */
package com.sylavik.shiping

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavik.shiping.allProcess.PDI
import com.sylavik.shiping.adapter.PdiChecklistAdapter
import com.sylavik.shiping.allProcess.PackingPart
import com.sylavik.shiping.dataClasses.PdiChecklistUIModel
import com.sylavik.shiping.dataClasses.StartProgressModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.ApiStandIn

@RunWith(RobolectricTestRunner::class)
class PdiTest {
    @Before
    fun setUp() {
        StandIn.start()
        // Camera permission is granted up front, so no permission request stands between a slot
        // tap and the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** PDI as ProcessList starts it for a chassis of ORD-1001 or ORD-1002. */
    private fun pdi(chassis: String, process: String, progress: String) = Robolectric.buildActivity(PDI::class.java,
        Intent(RuntimeEnvironment.getApplication(), PDI::class.java)
            .putExtra("BRANCHCODE", "B01").putExtra("CUSTOMERCODE", "L01").putExtra("OrderNumber", "ORD-1001")
            .putExtra("SkuCode", "SKU-45HP").putExtra("ContainerNumber", "CONT-501").putExtra("CONTAINERREFKEY", "501")
            .putExtra("ChassisNumber", chassis).putExtra("PROCESSFLAG", process).putExtra("PROGRESSFLAG", progress)
            .putExtra("EMPCODE", "1001").putExtra("CONSIGNEE", "Green Acres Farms").putExtra("CATEGORY", "Export")
            .putExtra("SKUDESC", "Tractor 45 HP 4WD").putExtra("PROCESSNAME", "PDI")).setup().get()

    private fun page(activity: PDI, position: Int) = StandIn.row(activity.findViewById(R.id.checkListRecyclerView), position)

    /**
     * Waits until an answer for this refKey has been recorded; what only names the wait.
     */
    private fun answered(refKey: Int, what: String) = StandIn.await(what) { ApiStandIn.answers.containsKey(refKey) }

    @Test
    fun answeringEveryPageCompletesTheChecklist() {
        val activity = pdi("CH45-0001", "1", "1")
        StandIn.await("checklist") { activity.findViewById<RecyclerView>(R.id.checkListRecyclerView).adapter?.itemCount == 3 }
        // point_count reads 1 / 3 before any answer, with three pages loaded.
        assertEquals("1 / 3", activity.findViewById<TextView>(R.id.point_count).text.toString())

        page(activity, 0).findViewById<android.view.View>(R.id.yes).performClick()
        answered(1101, "the first answer")

        // The second page wants one photo: the slot opens the camera and the photo fills it
        val pg = page(activity, 1); val prv = pg.findViewById<RecyclerView>(R.id.photosRecyclerView)
        // This page's only slot is mandatory. Tapping it opens the camera, and takePhoto fills it.
        StandIn.row(page(activity, 1).findViewById(R.id.photosRecyclerView), 0).performClick()
        StandIn.takePhoto(activity)
        page(activity, 1).findViewById<android.view.View>(R.id.yes).performClick()
        answered(1102, "the photo")
        assertEquals("Y", ApiStandIn.answers[1102]!!.first)
        // The page is sent as Y with exactly one image path, and that path names a stored file, so
        // the upload took place.
        assertTrue(ApiStandIn.files.containsKey(ApiStandIn.answers[1102]!!.second.single()))

        page(activity, 2).findViewById<EditText>(R.id.remarksEt).setText("Terminal loose")
        // No needs remarks, so they are typed first. The confirmation dialog's positive button
        // then sends the answer.
        page(activity, 2).findViewById<android.view.View>(R.id.no).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        answered(1103, "the last answer")
        // The last page's answer also completes the process, and the tractors list opens.
        // StandIn.pass(2) repeats on every check of the condition.
        StandIn.await("the tractors list") {
            StandIn.pass(2)
            shadowOf(activity).peekNextStartedActivity() != null
        }
        assertEquals(TractorsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("N", ApiStandIn.answers[1103]!!.first)
        // Completing PDI moves the chassis on to the next process
        val tractor = ApiStandIn.data["orders"].asJsonArray[0].asJsonObject["tractors"].asJsonArray[0].asJsonObject
        assertEquals(2, tractor["process_id"].asInt)
    }

    @Test
    fun yesWantsTheMandatoryPhotosAndNoWantsRemarks() {
        val activity = pdi("CH45-0001", "1", "1")
        StandIn.await("checklist") { activity.findViewById<RecyclerView>(R.id.checkListRecyclerView).adapter?.itemCount == 3 }
        page(activity, 1).findViewById<android.view.View>(R.id.yes).performClick()
        // Yes is refused while the page's mandatory slot is empty, and No is refused without
        // remarks.
        assertEquals("Please capture all mandatory images", ShadowToast.getTextOfLatestToast())
        page(activity, 1).findViewById<android.view.View>(R.id.no).performClick()
        assertEquals("Please enter remarks.", ShadowToast.getTextOfLatestToast())
        StandIn.pass(1)
        // Neither refusal sent anything, even after a pass.
        assertTrue(ApiStandIn.answers.isEmpty())
    }

    @Test
    fun aClosedChecklistCanNoLongerBeAnswered() {
        // A stored answer for 1101 marks the first page as answered, so all its controls load
        // disabled while the second page stays open.
        ApiStandIn.answers[1101] = "Y" to emptyList()
        val activity = pdi("CH45-0001", "1", "1")
        StandIn.await("checklist") { activity.findViewById<RecyclerView>(R.id.checkListRecyclerView).adapter?.itemCount == 3 }
        listOf(R.id.yes, R.id.no, R.id.na, R.id.capturePhoto).forEach { assertFalse(page(activity, 0).findViewById<View>(it).isEnabled) }
        assertTrue(page(activity, 1).findViewById<View>(R.id.na).isEnabled)
    }

    @Test
    fun aRecycledRowShowsOnlyItsOwnItemsAnswerAndRemarks() {
        val activity = pdi("CH45-0001", "1", "1")
        val list = activity.findViewById<RecyclerView>(R.id.checkListRecyclerView)
        StandIn.await("checklist") { list.adapter?.itemCount == 3 }
        val adapter = list.adapter as PdiChecklistAdapter
        // One holder is created and bound by hand to different positions, which imitates recycling
        // without scrolling.
        val row = adapter.createViewHolder(list, 0)
        val remarks = row.itemView.findViewById<EditText>(R.id.remarksEt)
        adapter.checkListItems[0].selection = PdiChecklistUIModel.SelectionState.YES
        adapter.bindViewHolder(row, 0)
        // Remarks typed here belong to item 0 and must not follow the holder to item 1.
        remarks.setText("Oil low")

        adapter.bindViewHolder(row, 1)
        assertEquals(activity.getColor(R.color.green), row.itemView.findViewById<TextView>(R.id.yesTv).currentTextColor)
        // Binding item 1 empties the remarks field, so No on it is refused for missing remarks
        // instead of sending item 0's text.
        assertEquals("", remarks.text.toString())
        row.itemView.findViewById<View>(R.id.no).performClick()
        assertEquals("Please enter remarks.", ShadowToast.getTextOfLatestToast())
        adapter.bindViewHolder(row, 0)
        // Rebinding item 0 brings its own remarks back, so the text lives on the item, not in the
        // view.
        assertEquals("Oil low", remarks.text.toString())
        StandIn.pass(1)
        assertTrue(ApiStandIn.answers.isEmpty())
    }

    @Test
    fun mergeChecklistMakesOnePagePerRefKeyWithItsPhotoSlots() {
        // Only refKey and the image path vary between rows; every other field is fixed.
        fun row(refKey: Int, path: String) = StartProgressModel("IMAGE", refKey, "B01", "L01", 501, 2, 1, 2, 1, 1,
            path, null, "Wheels", "2", "N", "CH45-0001", "DISMANTLING", "IN PROGRESS", "")
        // The activity is only created, not set up; mergeChecklist is called on it directly.
        val pages = Robolectric.buildActivity(PDI::class.java).get()
            .mergeChecklist(listOf(row(7, "a.jpg"), row(8, "c.jpg"), row(7, "b.jpg")))
        // Rows with refKeys 7, 8 and 7 give pages 7 and 8 in first-seen order. Page 7 gets a.jpg
        // and b.jpg in row order, plus one empty capture slot for each.
        assertEquals(listOf(7, 8), pages.map { it.refKey })
        assertEquals(listOf("a.jpg", "b.jpg"), pages[0].image_paths)
        assertEquals(listOf(null, null), pages[0].capturedImages)
    }

    @Test
    fun serverMessagesShowInsteadOfPages() {
        // Packing waits until every chassis of the container is dismantled
        val pending = pdi("CH45-0001", "3", "2")
        StandIn.await("the snackbar") { StandIn.shownTexts(pending).contains("Complete Dismantling process of all Chassis Number.") }

        // An unknown chassis brings up the message dialog with the server's text, and nothing is
        // started.
        val unknown = pdi("CH99-0000", "1", "1")
        StandIn.await("the message dialog") { ShadowDialog.getLatestDialog() != null }
        assertEquals("Chassis not found", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.showMessage).text.toString())
        assertNull(shadowOf(unknown).peekNextStartedActivity())
    }

    @Test
    fun packingProcessOpensPackingPart() {
        val activity = pdi("CH45-0003", "3", "1")
        // On process 3 with progress 1, PDI starts PackingPart instead of showing a checklist, and
        // passes progress 2 rather than the 1 it was opened with.
        StandIn.await("packing") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PackingPart::class.java.name, intent.component?.className)
        assertEquals("3", intent.getStringExtra("PROCESS_FLAG"))
        assertEquals("2", intent.getStringExtra("PROGRESS_FLAG"))
        assertEquals("CH45-0003", intent.getStringExtra("CHASSIS_NUMBER"))
    }
}
