/*
 * Collects a mobile number and password, checks them locally and asks the LoginViewModel to fetch
 * matching employee rows, with the view model built from this activity's own LoginRepository
 * through LoginFactoryVM. The answer comes back through the loginData observer. On a non-empty
 * result it stores the first row's name and code with SharedPrefUser and opens HomeActivity. The
 * screen also shows the installed version name.
 */
package com.sylavik.shiping

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.sylavik.shiping.ApiStructure.branchListApi.loginApis.LoginFactoryVM
import com.sylavik.shiping.ApiStructure.branchListApi.loginApis.LoginRepository
import com.sylavik.shiping.ApiStructure.branchListApi.loginApis.LoginViewModel
import com.sylavik.shiping.databinding.ActivityLoginBinding
import com.sylavik.shiping.utils.SharedPrefUser
import com.sylavik.shiping.utils.SnackBarUtil

class LoginActivity: AppCompatActivity() {
    private val binding:ActivityLoginBinding by lazy{ ActivityLoginBinding.inflate(layoutInflater)}
    private val repository = LoginRepository()
    /**
     * The factory runs only when this activity's store holds no LoginViewModel yet, so after
     * rotation the view model keeps the repository it was first given.
     */
    private val viewModel: LoginViewModel by viewModels { LoginFactoryVM(repository) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val sessionManager = SharedPrefUser(this)

        binding.loginBtn.setOnClickListener {
            // Trimming comes before the length check, so a ten-digit number typed with surrounding
            // spaces still passes.
            val mobileNo = binding.mobileNumber.text.trim().toString()
            val password = binding.password.text.trim().toString()
            // Only the length is checked, so any ten characters go on to the view model.
            if(mobileNo == "" || (mobileNo.length != 10)){
                SnackBarUtil.showError(this,binding.root,"Please Enter Correct Mobile Number")
            }else if(password == ""){
                SnackBarUtil.showError(this,binding.root,"Please enter correct Password")
            }
            else{
                // Nothing is returned here; the result arrives later through loginData below.
                viewModel.personData(mobileNo, password)
            }
        }

        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName = packageInfo.versionName
        binding.versionCode.text = "Version:- " + versionName

        // Tapping the logo with code 8101 entered opens the home screen directly, in a debuggable
        // build only: it skips the password
        binding.logo.setOnClickListener{
            val empcode = binding.mobileNumber.text.trim().toString()
            if(empcode == "8101" && (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("EMP_CODE",empcode)
                startActivity(intent)
            }
        }

        // The observer is tied to this activity's lifecycle. A null or empty list shows "No data
        // found", and any exception while saving the session or navigating shows a generic error
        // instead.
        viewModel.loginData.observe(this) { data ->
            try {
                // Only the first row is used, even when more come back.
                val dataRow = data?.firstOrNull()
                if (dataRow != null) {
                    sessionManager.createLoginSession(dataRow.EMP_NAME, dataRow.EMP_CODE)
                    SnackBarUtil.showSuccess(this, binding.main, dataRow.EMP_CODE)
                    val i = Intent(this, HomeActivity::class.java)
                    // LoginActivity is not finished, so it stays on the back stack behind
                    // HomeActivity.
                    startActivity(i)
                } else {
                    SnackBarUtil.showError(this, binding.main, "No data found")
                }
            }catch (e:Exception){
                SnackBarUtil.showError(this, binding.main, "Error in loading")
            }

        }

    }
}
