/*
 * Builds the antivirus result screen from a list of scan entries. It appends a total and per-range
 * counts to the fragment's summary items and shows them in the info list. It lists only entries
 * with level 6 to 10 in the result list, then sets the status text from that list's size. Result
 * rows get ResultCallback mode 0, which opens a package's app-details page.
 */
package selbetor

import android.view.View
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.antivirus.result.SelbeTorFragment
import core.InfoItem
import core.UnitResult
import functions.Function1Action
import app.ui.infodevice.InfoAdapter
import kotlin.jvm.internal.Lambda
import scan.ScanEntry

class SummaryLoader(val fragment: SelbeTorFragment) : Lambda<Any>(1), Function1Action {

    override fun invoke(p1: Any?): Any {
        val results = p1 as List<ScanEntry>

        // Counts per threat level range
        fragment.summaryItems.add(InfoItem(fragment.getString(R.string.total), results.size.toString()))
        // Each level counts in one range, as the result rows name it (8 and up malware, 6 and 7
        // PUA). Levels outside 1..10 appear only in the total.
        fragment.summaryItems += listOf(
            InfoItem(fragment.getString(R.string.malware), results.count { it.info.level in 8..10 }.toString()),
            InfoItem(fragment.getString(R.string.pua), results.count { it.info.level in 6..7 }.toString()),
            InfoItem(fragment.getString(R.string.benign), results.count { it.info.level in 1..5 }.toString())
        )

        fragment.binding.infoRecycler.adapter = InfoAdapter(fragment.summaryItems)
        if (fragment.summaryItems.isEmpty()) fragment.binding.infoRecycler.visibility = View.GONE

        // Example: levels 9, 6, 3 and 0 give total 4, malware 1, PUA 1 and benign 1; the 9 and 6
        // entries are listed, so the status reads the detected-activity message.
        fragment.resultAdapter = ResultAdapter(
            fragment.requireContext(),
            results.filter { it.info.level in 6..10 },
            ResultCallback(fragment, 0)
        )
        fragment.binding.resultRecycler.adapter = fragment.resultAdapter

        fragment.binding.statusText.text = when {
            fragment.resultAdapter.itemCount == 0 -> fragment.getString(R.string.no_virus_detected)
            else -> "Strange Activity Detected"
        }

        return UnitResult.INSTANCE
    }
}
