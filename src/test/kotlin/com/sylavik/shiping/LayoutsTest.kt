/*
 * Inflates every generated view binding once, by name. The inflater comes from a set-up
 * LoginActivity so themed attributes resolve. A renamed layout fails at Class.forName, and a bind
 * failure surfaces through invoke.
 */
package com.sylavik.shiping

import android.view.LayoutInflater
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyViewBindingFindsItsViews() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        listOf("ActivityHome", "ActivityLogin", "ActivityPackingPart", "ActivityPdi", "ActivityProcessList",
            "ActivityTractorsList", "BranchCustomLayout", "DialogLayout", "DialogLayoutMessage", "DialogMissingEntries",
            "DownloadAppDialog", "ItemBranchList", "ItemChassisRow", "ItemImageUploadBox", "ItemImageUploadContainer",
            "ItemMissingEntry", "ItemPackingRow", "ItemPhoto", "ItemProcessRow", "ListOrderRow", "ListTractorRow",
            "LoadingDialogAnim", "LoadingDialogAnimChecklist", "MainActivity", "PdiChecklistRow").forEach {
            // bind throws when a view the binding declares is missing or of another type
            Class.forName("com.sylavik.shiping.databinding.${it}Binding")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
    }
}
