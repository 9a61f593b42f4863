/*
 * Runs PackingPart for chassis CH45-0003 with the extras PDI passes, and waits in setUp until its
 * two packing groups load. One case fills both references, sends a photo for the first group and
 * completes, which moves the tractor on. Another case refuses incomplete references and lists what
 * is missing. The last shows that Complete does nothing when the parts never loaded.
 */
package com.sylavik.shiping

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavik.shiping.allProcess.PackingPart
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
class PackingPartTest {
    private lateinit var activity: PackingPart
    private lateinit var list: RecyclerView

    /** PackingPart as PDI opens it for CH45-0003, whose container is dismantled. */
    private fun open(): PackingPart = Robolectric.buildActivity(PackingPart::class.java,
            Intent(RuntimeEnvironment.getApplication(), PackingPart::class.java)
                .putExtra("BRANCH_CODE", "B01").putExtra("CUSTOMER_CODE", "L01").putExtra("ORDER_NUMBER", "ORD-1002")
                .putExtra("SKU_CODE", "SKU-45HP").putExtra("CONTAINER_REF_KEY", "502").putExtra("CHASSIS_NUMBER", "CH45-0003")
                .putExtra("PROCESS_FLAG", "3").putExtra("PROGRESS_FLAG", "2").putExtra("EMP_CODE", "1001")
                .putExtra("CONTAINER_NUMBER", "CONT-502").putExtra("CONSIGNEE", "Harvest Co-operative")
                .putExtra("CATEGORY", "Export").putExtra("SKU_DESC", "Tractor 45 HP 4WD").putExtra("PROCESS_NAME", "PACKING")
        ).setup().get()

    @Before
    fun setUp() {
        StandIn.start()
        activity = open()
        list = activity.findViewById(R.id.packingListRV)
        StandIn.await("packing groups") { list.adapter?.itemCount == 2 }
    }

    /** Expands the group at [position] and types [reference] for its chassis. */
    private fun enterReference(position: Int, reference: String): View {
        // Expanding happens through a rebind, so after the wait the row is looked up again instead
        // of reusing the earlier view.
        StandIn.row(list, position).performClick()
        StandIn.await("the expanded group") { StandIn.row(list, position).findViewById<View>(R.id.expandView).visibility == View.VISIBLE }
        val group = StandIn.row(list, position)
        // setText fires the reference watcher, which stores the value on the group model and
        // recounts at once.
        group.findViewById<EditText>(R.id.etReference).setText(reference)
        return group
    }

    @Test
    fun referencesAndPhotosAreSentAndCompleteMovesTheTractorOn() {
        val front = enterReference(0, "PK-1")
        // The first group has a single chassis, so one reference completes it and brings up one
        // photo box labelled with that reference.
        assertEquals("1 / 1", front.findViewById<TextView>(R.id.partPackId).text.toString())
        assertEquals("PK-1", front.findViewById<TextView>(R.id.tvRefNumber).text.toString())
        // The click goes two levels above the box's reference label, to the view expected to hold
        // the box's capture listener.
        front.findViewById<View>(R.id.tvRefNumber).let { (it.parent.parent as View).performClick() }
        StandIn.takePhoto(activity)
        StandIn.row(list, 0).findViewById<View>(R.id.updatePartPacking).performClick()
        // Update sends only the first group. Its reference arrives as a pack id and its photo as a
        // stored file.
        StandIn.await("the pack id") { ApiStandIn.packIds["CH45-0003-1"] == "PK-1" }
        assertTrue(ApiStandIn.files.containsKey("pack/CH45-0003-1.jpg"))

        enterReference(1, "PK-2")
        // Both groups now hold a reference, so Complete is accepted and the tractors list opens.
        activity.findViewById<View>(R.id.completeBtn).performClick()
        StandIn.await("the tractors list") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(TractorsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The second order's first tractor is expected to reach process_id 4 once packing
        // completes.
        val tractor = ApiStandIn.data["orders"].asJsonArray[1].asJsonObject["tractors"].asJsonArray[0].asJsonObject
        assertEquals(4, tractor["process_id"].asInt)
    }

    @Test
    fun missingReferencesAreRefusedAndListed() {
        StandIn.row(list, 1).performClick()
        StandIn.await("the expanded group") { StandIn.row(list, 1).findViewById<View>(R.id.expandView).visibility == View.VISIBLE }
        // The second group's reference is still empty, so Update is refused with a toast.
        StandIn.row(list, 1).findViewById<View>(R.id.updatePartPacking).performClick()
        assertEquals("All reference numbers must be filled", ShadowToast.getTextOfLatestToast())

        enterReference(0, "PK-1")
        // With only the first group filled, Complete opens the missing-entries dialog listing the
        // one chassis still without a reference.
        activity.findViewById<View>(R.id.completeBtn).performClick()
        val entries = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.missingListView).adapter
        assertEquals(1, entries.count)
        assertEquals("Part Name: Rear wheel, Packing Part: Crate, Chassis No: CH45-0003", entries.getItem(0))
        // After a pass, no pack id has been sent and the activity is still open, so the refusal
        // stopped everything.
        StandIn.pass(1)
        assertTrue(ApiStandIn.packIds.isEmpty())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun completeDoesNothingUntilThePartsHaveLoaded() {
        // Without packing data the load fails with the No data available toast, and Complete then
        // neither finishes nor navigates.
        ApiStandIn.data.remove("packing")
        val failed = open()
        StandIn.await("the failed load") { ShadowToast.getTextOfLatestToast() == "No data available" }
        failed.findViewById<View>(R.id.completeBtn).performClick()
        StandIn.pass(1)
        assertFalse(failed.isFinishing)
        assertNull(shadowOf(failed).peekNextStartedActivity())
    }
}
