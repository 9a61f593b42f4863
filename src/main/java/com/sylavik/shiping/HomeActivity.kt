/*
 * Runs the home screen in three steps. The employee code loads branches, a picked branch loads its
 * locations, and Get Data loads the orders for the chosen branch and location. Each load goes
 * through its own ViewModel, and its LiveData observer copies the result into a cached list that
 * the pickers and the search box read. Picks are kept in nullable fields, and onOrderSelected
 * writes them out before moving on.
 */
package com.sylavik.shiping

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylavik.shiping.ApiStructure.branchListApi.BranchFactoryVM
import com.sylavik.shiping.ApiStructure.branchListApi.BranchListRepository
import com.sylavik.shiping.ApiStructure.branchListApi.BranchListViewModel
import com.sylavik.shiping.ApiStructure.branchListApi.locationListApi.LocationFactoryVM
import com.sylavik.shiping.ApiStructure.branchListApi.locationListApi.LocationListViewModel
import com.sylavik.shiping.ApiStructure.branchListApi.locationListApi.LocationRepository
import com.sylavik.shiping.ApiStructure.branchListApi.orderListApi.OrderListFactoryVM
import com.sylavik.shiping.ApiStructure.branchListApi.orderListApi.OrderListRepository
import com.sylavik.shiping.ApiStructure.branchListApi.orderListApi.OrderListViewModel
import com.sylavik.shiping.adapter.BranchListAdapter
import com.sylavik.shiping.adapter.OrderListAdapter
import com.sylavik.shiping.dataClasses.BranchModel
import com.sylavik.shiping.dataClasses.LocationModel
import com.sylavik.shiping.dataClasses.OrderListModels
import com.sylavik.shiping.databinding.ActivityHomeBinding
import com.sylavik.shiping.databinding.BranchCustomLayoutBinding
import com.sylavik.shiping.utils.OnSelectOrderListener
import com.sylavik.shiping.utils.SharedPrefUser
import com.sylavik.shiping.utils.SnackBarUtil

/**
 * Picks a branch and a location, lists their orders and saves the chosen order in TractorPrefs for
 * TractorsActivity.
 */
class HomeActivity : AppCompatActivity(), OnSelectOrderListener {
    /**
     * Lazy, so the binding is inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding: ActivityHomeBinding by lazy { ActivityHomeBinding.inflate(layoutInflater) }
    /**
     * These start null and are filled by onCreate or by the pickers. onOrderSelected writes them
     * as they stand, and putString with a null value removes that key instead of storing text.
     */
    var empCode: String? = null
    var branchName: String? = null
    var branchCode: String? = null
    var locationCode: String? = null
    var cityName: String? = null
    /**
     * Caches of the latest load results. They start empty, so a picker opened before its load
     * finishes just shows no rows.
     */
    private var branches = listOf<BranchModel>()
    private var locations = listOf<LocationModel>()
    private var orders = listOf<OrderListModels>()

    private val branchRepository = BranchListRepository()
    private val branchViewModel: BranchListViewModel by viewModels { BranchFactoryVM(branchRepository) }
    private val locationRepository = LocationRepository()
    private val locationViewModel: LocationListViewModel by viewModels { LocationFactoryVM(locationRepository) }
    private val orderRepository = OrderListRepository()
    private val orderViewModel: OrderListViewModel by viewModels { OrderListFactoryVM(orderRepository) }
    private val orderAdapter = OrderListAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The logo shortcut of LoginActivity sends EMP_CODE; otherwise the saved session's code is used.
        empCode = intent.getStringExtra("EMP_CODE")
            ?: SharedPrefUser(this).getUserDetails()[SharedPrefUser.KEY_EMP_CODE]
        binding.orderListRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.orderListRecyclerView.adapter = orderAdapter

        // A null result means the load failed. The error is shown and the cache is emptied, so the
        // branch picker stops offering stale branches.
        branchViewModel.branchData.observe(this) {
            if (it == null) SnackBarUtil.showError(this, binding.main, "Data not found")
            branches = it ?: emptyList()
        }
        // Unlike branches and orders, a failed location load shows no error and just leaves the
        // location picker empty.
        locationViewModel.locationData.observe(this) { locations = it ?: emptyList() }
        orderViewModel.orderListData.observe(this) {
            // On failure the previous orders stay in the list. On success the new list is
            // refiltered with the text already in the search box, so a reload keeps the current
            // filter.
            if (it == null) {
                SnackBarUtil.showError(this, binding.main, "Data not found")
            } else {
                orders = it
                filterOrders(binding.searchOrderTxt.text.toString())
            }
        }
        // Without an employee code no branch load starts, and the branch picker stays empty.
        empCode?.let { branchViewModel.branchData(it) }

        binding.selectBranch.setOnClickListener {
            // The inner lambda is the row action: it closes the dialog, records the branch and
            // starts the location load for its code.
            showListDialog(branches, { it.branch_name }) { dialog ->
                { branch ->
                    dialog.dismiss()
                    branchName = branch.branch_name
                    branchCode = branch.branch_code
                    binding.branchName.text = branch.branch_name
                    locationViewModel.locationData(branch.branch_code)
                }
            }
        }
        binding.selectLocation.setOnClickListener {
            showListDialog(locations, { it.cname }) { dialog -> LocationSelectedAction(dialog, this) }
        }
        binding.getdata.setOnClickListener {
            // Copied to locals so the null check can smart-cast them; mutable var properties
            // cannot be smart-cast.
            val branch = branchCode
            val location = locationCode
            if (branch == null || location == null) {
                SnackBarUtil.showError(this, binding.main, "Please select branch and location")
            } else {
                orderViewModel.orderData(branch, location)
            }
        }
        binding.searchOrderTxt.doAfterTextChanged { filterOrders(it.toString()) }
    }

    fun onLocationSelected(location: LocationModel) {
        locationCode = location.ccode
        cityName = location.ccity
        binding.locationName.text = location.cname
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so the
     * keys are readable as soon as the next screen starts.
     */
    override fun onOrderSelected(selectedOrder: OrderListModels) {
        getSharedPreferences("TractorPrefs", MODE_PRIVATE).edit()
            .putString("BRANCH_NAME", branchName)
            .putString("CITY_NAME", cityName)
            .putString("EMP_CODE", empCode)
            .putString("ORDER_NUMBER", selectedOrder.order_no)
            .putString("BRANCH_CODE", branchCode)
            .putString("LOCATION_CODE", locationCode)
            .putString("DESCRIPTION", selectedOrder.status_description)
            .apply()
        startActivity(Intent(this, TractorsActivity::class.java))
    }

    /**
     * The query is trimmed and matched anywhere in order_no, ignoring case. For example, "
     * ord-1002 " keeps ORD-1002, and an empty query keeps every order.
     */
    private fun filterOrders(query: String) {
        orderAdapter.updateData(orders.filter { it.order_no.contains(query.trim(), ignoreCase = true) })
    }

    /**
     * The branch_custom_layout picker; onPick makes the row action from the dialog it must close.
     */
    private fun <T> showListDialog(items: List<T>, label: (T) -> String, onPick: (Dialog) -> (T) -> Unit) {
        // A new Dialog is built on every call, so each picker shows the items cached at that
        // moment. The close button dismisses it; a row does so only if the action made by onPick
        // calls dismiss.
        val dialog = Dialog(this)
        val dialogBinding = BranchCustomLayoutBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.branchListRV.layoutManager = LinearLayoutManager(this)
        dialogBinding.branchListRV.adapter = BranchListAdapter(items, label, onPick(dialog))
        dialogBinding.closeBranchList.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
