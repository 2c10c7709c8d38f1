package app.junk.details

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.utils.ixrinex.ui.junk.details.JunkDetailsFragment

/** Shows the empty text while the details list has no rows. */
class JunkDetailsDataObserver(val fragment: JunkDetailsFragment) : RecyclerView.AdapterDataObserver() {
    init {
        onChanged()
    }

    override fun onChanged() {
        fragment.binding.emptyText.isVisible = fragment.adapter?.itemCount == 0
    }
}
