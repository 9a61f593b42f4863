/*
 * Shows the tractors of one order as a list and passes the chosen tractor on to the process
 * screen. onCreate reads the order, branch and location keys from the TractorPrefs preferences,
 * fills the header views, empties the cache directory and then calls getTractorList. That method
 * asks the view model for the order's tractors and observes its list. Each non-empty list builds a
 * fresh adapter whose selection callback packs the tractor's fields into extras, starts
 * ProcessList and finishes this screen.
 */
package com.sylavik.shiping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylavik.shiping.ApiStructure.branchListApi.tractorListApi.TractorListFactoryVM
import com.sylavik.shiping.ApiStructure.branchListApi.tractorListApi.TractorListRepository
import com.sylavik.shiping.ApiStructure.branchListApi.tractorListApi.TractorListViewModel
import com.sylavik.shiping.adapter.OnSelectTractor
import com.sylavik.shiping.adapter.TractorListAdapter
import com.sylavik.shiping.dataClasses.TractorListModel
import com.sylavik.shiping.databinding.ActivityTractorsListBinding
import com.sylavik.shiping.utils.SnackBarUtil

class TractorsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTractorsListBinding
    /**
     * onCreate fills these from preferences. The selection callback later reads empCode and
     * orderNumber from these fields, while branchCode and customerCode come from getTractorList's
     * arguments.
     */
    var branchName: String? = null
    var cityName: String? = null
    var empCode: String? = null
    var orderNumber: String? = null
    var branchCode: String? = null
    var customerCode: String? = null
    var description: String? = null
    var status: String? = null

    private val tractorRepository = TractorListRepository()
    /**
     * The factory gives the view model the repository created with this activity. viewModels
     * builds the model lazily on first use, which here is inside getTractorList.
     */
    private val tractorViewModel: TractorListViewModel by viewModels {
        TractorListFactoryVM(tractorRepository)
    }
    private lateinit var tractorAdapter: TractorListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTractorsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backTractorList.setOnClickListener { finish() }

        // A missing key yields the fallback text rather than null. With an empty preferences file
        // the header shows "defaultUser" and "default", and those same strings go into the
        // request.
        val sharedPreferences = getSharedPreferences("TractorPrefs", MODE_PRIVATE)
        branchName = sharedPreferences.getString("BRANCH_NAME", "defaultUser")
        cityName = sharedPreferences.getString("CITY_NAME", "defaultUser")
        empCode = sharedPreferences.getString("EMP_CODE", "defaultUser")
        orderNumber = sharedPreferences.getString("ORDER_NUMBER", "default")
        branchCode = sharedPreferences.getString("BRANCH_CODE", "default")
        customerCode = sharedPreferences.getString("LOCATION_CODE", "default")
        description = sharedPreferences.getString("DESCRIPTION", "default")
        binding.orderNo.text = orderNumber
        binding.skuDescription.text = description
        binding.branchName.text = branchName
        binding.locationName.text = cityName
        // Runs before the request, so the cache is emptied each time this screen is created.
        clearAppCache(this)
        getTractorList(orderNumber, branchCode, customerCode)

    }

    private fun getTractorList(orderNumber: String?, branchCode: String?, customerCode: String?) {
        // The request is made only when an order number is present, and branchCode and
        // customerCode must then be non-null or !! throws. The observer below is attached either
        // way.
        orderNumber?.let { tractorViewModel.tractorData(branchCode!!, customerCode!!, it) }
        // The block runs for each list the view model publishes. A null list takes the Snackbar
        // path, and an empty list leaves the screen blank.
        tractorViewModel.tractorListData.observe(this) { it ->
            try {
                if (it != null) {
                    if (!it.isEmpty()) {
                        // Each non-empty list replaces the layout manager and adapter, so a later
                        // delivery builds a new adapter instead of reusing the old one.
                        binding.tractorListRecyclerView.layoutManager =
                            LinearLayoutManager(applicationContext)
                        tractorAdapter = TractorListAdapter(object : OnSelectTractor {
                            override fun onTractorSelected(selectedTractor: TractorListModel) {
                                Toast.makeText(
                                    this@TractorsActivity,
                                    selectedTractor.sku_description,
                                    Toast.LENGTH_LONG
                                ).show()
                                // The extras carry the tractor's identity plus the order context.
                                // The numeric ids and Units are converted with toString, so they
                                // are stored as String extras.
                                val intent = Intent(this@TractorsActivity, ProcessList::class.java)
                                intent.putExtra("BRANCH_CODE", branchCode)
                                intent.putExtra("LOCATION_CODE", customerCode)
                                intent.putExtra("ORDER_NO", this@TractorsActivity.orderNumber)
                                intent.putExtra("SKU_CODE", selectedTractor.sku_code)
                                intent.putExtra("CONTAINER_REF", selectedTractor.container_no)
                                intent.putExtra(
                                    "CONTAINERREFKEY",
                                    selectedTractor.container_ref_key.toString()
                                )
                                intent.putExtra("CHASSIS_NO", selectedTractor.chassis_no)
                                intent.putExtra("CONSIGNEE", selectedTractor.consignee)
                                intent.putExtra("CATEGORY", selectedTractor.category)
                                intent.putExtra("PROCESS_ID", selectedTractor.process_id.toString())
                                intent.putExtra(
                                    "PROGRESS_ID",
                                    selectedTractor.progress_id.toString()
                                )
                                intent.putExtra("EMP_CODE", empCode)
                                intent.putExtra("SKUDESC", selectedTractor.sku_description)
                                intent.putExtra("UNITS", selectedTractor.Units.toString())
                                // MODEL_NAME holds the same value as SKUDESC, the SKU description.
                                intent.putExtra("MODEL_NAME", selectedTractor.sku_description)
                                intent.putExtra("CATEGORY", selectedTractor.category)
                                intent.putExtra("ENGINE_NUMBER", selectedTractor.engine_no)
                                intent.putExtra("COLOR", selectedTractor.color)
                                intent.putExtra("PROCESS_NAME", selectedTractor.process_name)
                                intent.putExtra("PROGRESS_NAME", selectedTractor.progress_name)
                                startActivity(intent)
                                // Finishing removes this list from the back stack, so going back
                                // from ProcessList does not return to it.
                                finish()
                            }
                        }, this)
                        binding.tractorListRecyclerView.adapter = tractorAdapter
                    }
                    // A first list that is empty has built no adapter yet, and shows nothing
                    if (::tractorAdapter.isInitialized) tractorAdapter.updateData(it)
                } else {
                    // Reached only for a null list, not for an empty one.
                    SnackBarUtil.showSuccess(this@TractorsActivity, binding.root, "Data not found")
                }

            } catch (e: Exception) {
                throw IllegalArgumentException().fillInStackTrace()
            }

        }
    }

    private fun clearAppCache(context: Context) {
        // Removes each direct entry of the cache directory. The ?. calls turn a missing directory
        // or a failed listing into a no-op, and a subdirectory with contents stays, because
        // File.delete fails on it.
        context.cacheDir?.listFiles()?.forEach { it.delete() }
    }
}
