/*
 * Drives HomeActivity end to end against the answers held by StandIn and ApiStandIn. Get Data is
 * refused before any pick. Then a branch and a location are picked, the two loaded orders are
 * filtered down to one, and every key the tap writes to TractorPrefs is checked. A second case
 * shows the error when the branch load fails.
 */
package com.sylavik.shiping

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.sylavik.shiping.ApiStructure.branchListApi.BranchFactoryVM
import com.sylavik.shiping.ApiStructure.branchListApi.BranchListRepository
import com.sylavik.shiping.ApiStructure.branchListApi.BranchListViewModel
import com.sylavik.shiping.ApiStructure.branchListApi.locationListApi.LocationFactoryVM
import com.sylavik.shiping.ApiStructure.branchListApi.locationListApi.LocationListViewModel
import com.sylavik.shiping.ApiStructure.branchListApi.locationListApi.LocationRepository
import com.sylavik.shiping.utils.SharedPrefUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.ApiStandIn

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Before
    fun setUp() {
        StandIn.start()
        // No EMP_CODE extra is passed, so the activity falls back to this saved session's employee
        // code, which later appears in TractorPrefs.
        SharedPrefUser(RuntimeEnvironment.getApplication()).createLoginSession("Ravi Kumar", "1001")
    }

    /** Opens a picker and taps its row at [position]. */
    private fun pick(activity: HomeActivity, picker: Int, position: Int) {
        activity.findViewById<android.view.View>(picker).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        StandIn.row(dialog.findViewById<RecyclerView>(R.id.branchListRV), position).performClick()
        // The row action closes the dialog, so a dialog still showing here means the tap never
        // reached the action.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun pickBranchAndLocationFilterTheOrdersAndOpenOne() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.getdata).performClick()
        assertTrue(StandIn.shownTexts(activity).contains("Please select branch and location"))

        // onCreate already created this ViewModel, so the provider returns that same instance and
        // the factory goes unused.
        val branches = ViewModelProvider(activity, BranchFactoryVM(BranchListRepository()))[BranchListViewModel::class.java]
        StandIn.await("branches") { branches.branchData.value != null }
        pick(activity, R.id.selectBranch, 0)
        assertEquals("Chennai", activity.findViewById<TextView>(R.id.branchName).text.toString())

        val locations = ViewModelProvider(activity, LocationFactoryVM(LocationRepository()))[LocationListViewModel::class.java]
        StandIn.await("locations") { locations.locationData.value != null }
        pick(activity, R.id.selectLocation, 0)
        assertEquals("Port Yard", activity.findViewById<TextView>(R.id.locationName).text.toString())

        val orders = activity.findViewById<RecyclerView>(R.id.orderListRecyclerView)
        activity.findViewById<android.view.View>(R.id.getdata).performClick()
        // Get Data loads only once both codes are set. The wait ends when the adapter holds the
        // two orders.
        StandIn.await("orders") { orders.adapter!!.itemCount == 2 }
        // doAfterTextChanged filters synchronously, so the count can be checked right after
        // setText: "1002" keeps one of the two orders.
        activity.findViewById<EditText>(R.id.searchOrderTxt).setText("1002")
        assertEquals(1, orders.adapter!!.itemCount)
        StandIn.row(orders, 0).performClick()

        val prefs = activity.getSharedPreferences("TractorPrefs", 0)
        assertEquals("ORD-1002", prefs.getString("ORDER_NUMBER", null))
        assertEquals("B01", prefs.getString("BRANCH_CODE", null))
        assertEquals("Chennai", prefs.getString("BRANCH_NAME", null))
        assertEquals("L01", prefs.getString("LOCATION_CODE", null))
        // CITY_NAME comes from the picked location's ccity, not from the branch, though both hold
        // the same city here.
        assertEquals("Chennai", prefs.getString("CITY_NAME", null))
        assertEquals("1001", prefs.getString("EMP_CODE", null))
        assertEquals("IN PROGRESS", prefs.getString("DESCRIPTION", null))
        assertEquals(TractorsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aFailedBranchLoadIsShown() {
        // With the employees data removed, the branch load is expected to fail and the observer to
        // show Data not found.
        ApiStandIn.data.remove("employees")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        StandIn.await("the error") { StandIn.shownTexts(activity).contains("Data not found") }
    }
}
