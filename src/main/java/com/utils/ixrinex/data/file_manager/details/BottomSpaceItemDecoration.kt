/*
 * Reserves a fixed gap below every RecyclerView item by returning it as the item's bottom offset
 * during layout.
 */
package com.utils.ixrinex.data.file_manager.details

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Keeps [space] px below each row. */
class BottomSpaceItemDecoration(val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom edge is offset; left, top and right stay 0.
        outRect.set(0, 0, 0, space)
    }
}
