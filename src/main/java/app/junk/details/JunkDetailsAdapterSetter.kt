/*
 * Runs as a callback on junk groups keyed by type: it builds an adapter from the fragment's own
 * type's list, registers a JunkDetailsDataObserver on it, then attaches it to the list view.
 */
package app.junk.details

import adapters.JunkDetailsAdapter
import com.utils.ixrinex.ui.junk.details.JunkDetailsFragment
import models.GroupModel
import types.JunkType
import java.util.ArrayList
import java.util.HashMap

/**
 * Creates the fragment's adapter from the items of its junk type once the grouped data arrives.
 */
class JunkDetailsAdapterSetter(
    val fragment: JunkDetailsFragment,
) : Function1<HashMap<JunkType, ArrayList<GroupModel>>, Unit> {

    override fun invoke(
        groupsByType: HashMap<JunkType, ArrayList<GroupModel>>,
    ) {
        with(fragment) {
            // If the map has no entry for the fragment's type, the !! throws NullPointerException.
            val adapter = JunkDetailsAdapter(
                requireActivity(),
                groupsByType[type]!!,
            )
            this.adapter = adapter
            adapter.registerAdapterDataObserver(JunkDetailsDataObserver(fragment))
            binding.list.adapter = this.adapter
        }
    }
}
