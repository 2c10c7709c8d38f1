/*
 * Fills the junk success screen when result groups arrive: a non-empty list becomes the cache
 * list's adapter and sets the total size text, while an empty list falls back to the stored junk
 * byte count.
 */
package app.junk.success

import adapters.JunkResultAdapter
import text.SizeText
import com.utils.ixrinex.ui.junk.success.JunkSuccessFragment
import models.GroupModel
import java.util.ArrayList

class JunkSuccessListHandler(
    val fragment: JunkSuccessFragment,
) : Function1<ArrayList<GroupModel>, Unit> {

    override fun invoke(groups: ArrayList<GroupModel>) {
        with(fragment) {
            if (groups.isNotEmpty()) {
                val resultAdapter = JunkResultAdapter(groups)
                adapterResult = resultAdapter
                binding.cacheList.adapter = resultAdapter
                // Demo mode shows fixed text in place of the measured size.
                if (mainViewModel.isDemoMode()) {
                    binding.totalJunkSize.text = "123 Mb"
                } else {
                    // The total adds the stored byte count to the adapter's item sizes, e.g. 1_000
                    // plus items of 500 and 250 gives 1_750.
                    binding.totalJunkSize.text = SizeText.format(
                        (mainViewModel.junkInBytes.value ?: 0L) + adapterResult
                            .items.sumOf { it.sizeBytes },
                    )
                }
                // Shared results are emptied once handed over; the adapter keeps groups.
                mainViewModel.junkResults.value = arrayListOf()
            } else if (mainViewModel.junkInBytes.value != 0L) {
                // Reached when junkInBytes is nonzero or null; a null count is shown as 0.
                binding.totalJunkSize.text = SizeText.format(
                    mainViewModel.junkInBytes.value
                        ?: 0L,
                )
            }
        }
    }
}
