/*
 * Shows the order details passed in the launching intent, loads a process list for the branch and
 * customer through a view model, and opens the PDI screen for the process the user taps. onCreate
 * copies the extras into fields, requests the list, then observes processListData. Each non-null
 * emission builds a new adapter whose selection callback picks a progress value and calls
 * intentData. intentData forwards the stored fields plus the selection and closes this screen.
 */
package com.sylavik.shiping

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylavik.shiping.ApiStructure.branchListApi.processListApi.ProcessListFactoryVM
import com.sylavik.shiping.ApiStructure.branchListApi.processListApi.ProcessListRepository
import com.sylavik.shiping.ApiStructure.branchListApi.processListApi.ProcessListViewModel
import com.sylavik.shiping.adapter.OnSelectProcess
import com.sylavik.shiping.adapter.ProcessListAdapter
import com.sylavik.shiping.allProcess.PDI
import com.sylavik.shiping.dataClasses.ProcessListModel
import com.sylavik.shiping.databinding.ActivityProcessListBinding
import com.sylavik.shiping.utils.SnackBarUtil
import android.content.Intent

class ProcessList : AppCompatActivity() {

    /**
     * Inflated on first access, which happens in setContentView, so every later binding lookup
     * uses the same view tree that is on screen.
     */
    internal val binding: ActivityProcessListBinding by lazy {
        ActivityProcessListBinding.inflate(layoutInflater)
    }
    var branchCode: String? = null
    var branchName: String? = null
    var customerCode: String? = null
    var orderNumber: String? = null
    var skuCode: String? = null
    var containerRef: String? = null
    var containerRefKey: String? = null
    var chassisNo: String? = null
    var processId: String? = null
    var processName: String? = null
    var progressId: String? = null
    var empCode: String? = null
    var consignee: String? = null
    var category: String? = null
    var description: String?=null
    var status: String? = null
    var cityName: String? = null
    private lateinit var processAdapter: ProcessListAdapter
    private var progressName: String? = null
    var progressIdShow: String? = null
    var selectedProcessName: String? = null

    private val processRepository = ProcessListRepository()
    /**
     * The delegate builds the view model through the factory only when none is retained yet, so
     * the repository passed in is used just for that first creation.
     */
    private val processViewModel: ProcessListViewModel by viewModels { ProcessListFactoryVM(processRepository)}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val bundle = intent.extras
        if (bundle != null) {
            branchCode = bundle.getString("BRANCH_CODE")
            // customerCode is filled from the LOCATION_CODE extra, and it is this value that is
            // sent with the list request and forwarded to PDI.
            customerCode = bundle.getString("LOCATION_CODE")
            orderNumber = bundle.getString("ORDER_NO")
            skuCode = bundle.getString("SKU_CODE")
            containerRef = bundle.getString("CONTAINER_REF")
            chassisNo = bundle.getString("CHASSIS_NO")
            processId = bundle.getString("PROCESS_ID")
            processName = bundle.getString("PROCESS_NAME")
            progressName = bundle.getString("PROGRESS_NAME")
            progressId = bundle.getString("PROGRESS_ID")
            empCode = bundle.getString("EMP_CODE")
            consignee = bundle.getString("CONSIGNEE")
            category = bundle.getString("CATEGORY")
            containerRefKey = bundle.getString("CONTAINERREFKEY")
            description = bundle.getString("SKUDESC")
            // modelName and engineNumber are local to this block, so they are only displayed and
            // are not passed on to PDI.
            val modelName = bundle.getString("MODEL_NAME")
            val engineNumber = bundle.getString("ENGINE_NUMBER")

            binding.orderId.text = orderNumber
            binding.modelName.text = modelName
            binding.chassisNo.text = chassisNo
            binding.engineNo.text = engineNumber
            binding.consigneeName.text = consignee

        }

        // The toolbar back button only finishes, unlike the system back handled in onBackPressed.
        binding.backProcessList.setOnClickListener {
            finish()
        }
        // Both codes must have arrived as extras: the !! throws outside the try block below when
        // either is null.
        processViewModel.processData(branchCode!!, customerCode!!)
        processViewModel.processListData.observe(this, Observer {
            if (it != null) {
                try {
                    binding.processListRecyclerView.layoutManager=
                        LinearLayoutManager(applicationContext)
                    // The adapter receives the incoming processId and processName; a fresh adapter
                    // replaces the previous one on every emission, and this is the only place
                    // processAdapter is assigned.
                    processAdapter = ProcessListAdapter(processId!!,processName!!,object : OnSelectProcess{
                        override fun onProcessSelected(selectedProcess: ProcessListModel) {
                            SnackBarUtil.showSuccess(this@ProcessList, binding.main, selectedProcess.process_name)
                            val process_refkey = selectedProcess.ref_key
                            selectedProcessName = selectedProcess.process_name
                            // Example: with processId "5", tapping a row whose ref_key is "7" sets
                            // progressIdShow to "2" and passes "2". Tapping ref_key "5" passes the
                            // incoming progressId instead.
                            if(process_refkey != processId){
                                progressIdShow ="2"
                            }
                            val progressValue:String?
                            if(process_refkey ==processId)
                            {
                                progressValue = progressId
                            }
                            else
                            {
                                progressValue = progressIdShow
                            }
                            // When the keys match, progressId must be non-null or the !! throws
                            // inside the callback.
                            intentData(process_refkey,progressValue!!)
                        }
                    },this)
                    binding.processListRecyclerView.adapter = processAdapter
                    processAdapter.updateData(it)

                } catch (e: Exception) {
                    // Catches failures while building the adapter, including a null processId or
                    // processName, and reports them in a toast instead of stopping the screen.
                    e.printStackTrace()
                    Toast.makeText(this, "Error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
                }

            }
        })
    }

    /**
     * Outgoing extra keys differ from the incoming ones (for example BRANCHCODE, not BRANCH_CODE).
     * PROCESSFLAG carries the tapped row's ref_key and PROGRESSFLAG the value chosen in the
     * callback.
     */
    private fun intentData(selectedProcessId: String?, progressFlagPass:String) {
        val ActivityIntent=
            Intent(this,PDI::class.java)
        ActivityIntent.putExtra("BRANCHCODE",branchCode)
        ActivityIntent.putExtra("CUSTOMERCODE",customerCode)
        ActivityIntent.putExtra("OrderNumber",orderNumber)
        ActivityIntent.putExtra("SkuCode",skuCode)
        ActivityIntent.putExtra("ContainerNumber",containerRef)
        ActivityIntent.putExtra("CONTAINERREFKEY",containerRefKey)
        ActivityIntent.putExtra("ChassisNumber",chassisNo)
        ActivityIntent.putExtra("PROCESSFLAG",selectedProcessId)
        ActivityIntent.putExtra("PROGRESSFLAG",progressFlagPass)
        ActivityIntent.putExtra("EMPCODE",empCode)
        ActivityIntent.putExtra("CONSIGNEE",consignee)
        ActivityIntent.putExtra("CATEGORY",category)
        ActivityIntent.putExtra("SKUDESC",description)
        ActivityIntent.putExtra("PROCESSNAME",selectedProcessName)
        startActivity(ActivityIntent)
        // Finishing removes this list from the back stack, so backing out of PDI does not return
        // here.
        finish()
    }

    /**
     * Starts TractorsActivity and finishes this screen, so system back leads there rather than to
     * whatever screen opened this one.
     */
    override fun onBackPressed() {
        // Handle custom back press
        val intentBack =Intent(this,TractorsActivity::class.java)
        startActivity(intentBack)
        finish()
        super.onBackPressed()
    }
}
