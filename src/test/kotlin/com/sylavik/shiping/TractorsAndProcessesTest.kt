/*
 * Drives the tractor list and process list screens under Robolectric against the server's data.
 * The tests check each tractor row's text and colour, the extras passed on a tap, an order with no
 * tractors, and which processes open. setUp saves order ORD-1001 in TractorPrefs for
 * TractorsActivity to read. openTractor goes through that screen, so ProcessList is built with the
 * intent the screen actually starts. The row positions and values asserted rest on that order's
 * two tractors in the server's data.
 */
package com.sylavik.shiping

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.sylavik.shiping.ApiStructure.branchListApi.tractorListApi.TractorListFactoryVM
import com.sylavik.shiping.ApiStructure.branchListApi.tractorListApi.TractorListRepository
import com.sylavik.shiping.ApiStructure.branchListApi.tractorListApi.TractorListViewModel
import com.sylavik.shiping.allProcess.PDI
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

@RunWith(RobolectricTestRunner::class)
class TractorsAndProcessesTest {
    @Before
    fun setUp() {
        StandIn.start()
        // The order as HomeActivity saves it
        RuntimeEnvironment.getApplication().getSharedPreferences("TractorPrefs", 0).edit()
            .putString("BRANCH_NAME", "Chennai").putString("CITY_NAME", "Chennai").putString("EMP_CODE", "1001")
            .putString("ORDER_NUMBER", "ORD-1001").putString("BRANCH_CODE", "B01").putString("LOCATION_CODE", "L01")
            .putString("DESCRIPTION", "IN PROGRESS").commit()
    }

    /** Lists the saved order's tractors and taps the one at [position]; returns ProcessList's intent. */
    private fun openTractor(position: Int): Intent {
        val activity = Robolectric.buildActivity(TractorsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.tractorListRecyclerView)
        // The adapter is set only once the server's rows arrive, so the wait is on its item count.
        StandIn.await("tractors") { list.adapter?.itemCount == 2 }
        // Every call checks the second row: the server names progress 2 IN PROGRESS, and the row
        // must show it in teal_700.
        val inProgress = StandIn.row(list, 1).findViewById<TextView>(R.id.progressName)
        assertEquals("Progress name : IN PROGRESS", inProgress.text.toString())
        assertEquals(activity.getColor(R.color.teal_700), inProgress.currentTextColor)
        StandIn.row(list, position).performClick()
        // The tap finishes TractorsActivity as well as starting ProcessList.
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun tractorTapOpensProcessListWithItsExtras() {
        val intent = openTractor(0)
        // The extras are strings even where the server sends numbers, such as container_ref_key
        // 501 and process_id 1.
        assertEquals(ProcessList::class.java.name, intent.component?.className)
        assertEquals("B01", intent.getStringExtra("BRANCH_CODE"))
        assertEquals("L01", intent.getStringExtra("LOCATION_CODE"))
        assertEquals("ORD-1001", intent.getStringExtra("ORDER_NO"))
        assertEquals("CH45-0001", intent.getStringExtra("CHASSIS_NO"))
        assertEquals("501", intent.getStringExtra("CONTAINERREFKEY"))
        assertEquals("1", intent.getStringExtra("PROCESS_ID"))
        assertEquals("1", intent.getStringExtra("PROGRESS_ID"))
        assertEquals("PDI", intent.getStringExtra("PROCESS_NAME"))
        assertEquals("1", intent.getStringExtra("UNITS"))
    }

    @Test
    fun anOrderWithoutTractorsShowsAnEmptyList() {
        // The test relies on no order having this number, so GetOrdersDetail answers an empty
        // array.
        RuntimeEnvironment.getApplication().getSharedPreferences("TractorPrefs", 0).edit()
            .putString("ORDER_NUMBER", "ORD-9999").commit()
        val activity = Robolectric.buildActivity(TractorsActivity::class.java).setup().get()
        // ViewModelProvider on the same activity returns the ViewModel it already holds rather
        // than a new one from this factory, so its LiveData shows when the answer has come.
        val tractors = ViewModelProvider(activity, TractorListFactoryVM(TractorListRepository()))[TractorListViewModel::class.java]
        // the observer runs as the empty list arrives
        StandIn.await("the empty list") { tractors.tractorListData.value != null }
        // An empty answer leaves the list without an adapter and the screen open.
        assertNull(activity.findViewById<RecyclerView>(R.id.tractorListRecyclerView).adapter)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun processListDisablesLaterProcessesAndOpensPdi() {
        // Built with the intent that the second tractor's tap starts, so the screen gets that
        // tractor's chassis and progress.
        val activity = Robolectric.buildActivity(ProcessList::class.java, openTractor(1)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.processListRecyclerView)
        StandIn.await("processes") { list.adapter?.itemCount == 4 }
        assertTrue(StandIn.row(list, 1).isEnabled)
        val packing = StandIn.row(list, 2)
        assertFalse(packing.isEnabled)
        packing.performClick()
        assertNull(shadowOf(activity).peekNextStartedActivity())

        // An earlier process starts at progress 2; the tractor's own keeps its progress
        StandIn.row(list, 0).performClick()
        val pdi = shadowOf(activity).nextStartedActivity
        assertEquals(PDI::class.java.name, pdi.component?.className)
        assertEquals("1", pdi.getStringExtra("PROCESSFLAG"))
        assertEquals("2", pdi.getStringExtra("PROGRESSFLAG"))
        assertEquals("PDI", pdi.getStringExtra("PROCESSNAME"))
        assertEquals("CH45-0002", pdi.getStringExtra("ChassisNumber"))
    }
}
