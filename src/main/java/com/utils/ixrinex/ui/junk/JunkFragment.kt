/*
 * Shows the result of a junk scan and starts the clean. The fragment observes
 * JunkViewModel.groups, folds each JunkType's folders into one row with the type's total size, and
 * shows the grand total. The clean button asks the view model to delete everything found. Its
 * callback then writes the cleaned groups into the activity-scoped MainViewModel and moves to the
 * progress screen with the JUNK_CLEAN type, removing this screen from the back stack. The progress
 * screen can read the results from that shared MainViewModel.
 */
package com.utils.ixrinex.ui.junk

import android.os.Bundle
import text.SizeText
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import adapters.JunkResultAdapter
import app.ui.callbacks.ActionDispatcher
import bindings.FragmentJunkBinding
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainViewModel
import common.BaseFragment
import helpers.WindowInsetsHelper
import models.GroupModel
import types.FeatureType
import types.JunkType
import types.ScanType

/** The junk found, one row per type with its size; a tap opens the type's files, clean deletes them all. */
class JunkFragment : BaseFragment() {
    lateinit var binding: FragmentJunkBinding
    lateinit var viewModel: JunkViewModel
    lateinit var mainViewModel: MainViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentJunkBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the scan started in JunkViewModel's init runs once for each
        // new instance of this screen and is kept across configuration changes.
        viewModel = ViewModelProvider(this)[JunkViewModel::class.java]
        // Activity-scoped, so the junk figures written here are still there for the screens that
        // come after this one.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        binding.lifecycleOwner = this
        binding.header.type = FeatureType.JUNK
        WindowInsetsHelper.setupEdgeToEdge(requireActivity())
        // The bar heights become top and bottom padding, so that content drawn edge to edge stays
        // clear of the status and navigation bars.
        binding.root.setPadding(
            0,
            WindowInsetsHelper.getStatusBarHeight(requireActivity()),
            0,
            WindowInsetsHelper.getNavigationBarHeight(requireActivity())
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.actionButton.setOnClickListener { findNavController().popBackStack() }
        // Each emission rebuilds the totals, the total size text and the adapter from scratch.
        viewModel.groups.observe(viewLifecycleOwner) { groups ->
            val totals = ArrayList(JunkType.values().mapNotNull { type ->
                val folders = groups[type].orEmpty()
                // Types without folders are left out, so only types with junk get a row. A type
                // with two folders of 300 and 200 bytes becomes one row holding both folders'
                // files and 500 bytes.
                if (folders.isEmpty()) null
                else GroupModel(type, "", ArrayList(folders.flatMap { it.files }), folders.sumOf { it.sizeBytes })
            })
            binding.progressBar.isVisible = false
            // Sums the per-type totals: rows of 500 and 1200 bytes show 1700 bytes, formatted by
            // SizeText.
            binding.totalSize.text = SizeText.format(totals.sumOf { it.sizeBytes })
            binding.list.adapter = JunkResultAdapter(totals) { type -> ActionDispatcher(this, 11).invoke(type) }
            // If no type had any junk, totals is empty and cleaning stays disabled.
            binding.cleanButton.isEnabled = totals.isNotEmpty()
        }
        binding.cleanButton.setOnClickListener {
            // Disabled at once, so a second tap cannot start another clean while the first is
            // still deleting.
            it.isEnabled = false
            viewModel.clean { cleaned ->
                // The cleaned groups carry the bytes freed; nothing was freed outside them.
                mainViewModel.junkInBytes.value = 0L
                // Hands the cleaned groups to the next screen through the shared view model.
                mainViewModel.junkResults.value = cleaned
                // The deletion can take a while; the screen navigates only if the user has not
                // moved on to another destination by the time it finishes.
                if (findNavController().currentDestination?.id == R.id.junkFragment) {
                    // popUpTo with inclusive removes this screen, so going back from the progress
                    // screen does not return to the list of files that were just deleted.
                    findNavController().navigate(
                        R.id.progressFragment,
                        Bundle().apply { putString("type", ScanType.JUNK_CLEAN.name) },
                        navOptions { popUpTo(R.id.junkFragment) { inclusive = true } }
                    )
                }
            }
        }
    }
}
