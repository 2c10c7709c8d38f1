/*
 * Lists the folders and files of one junk type. The type comes from the "type" argument, and its
 * ordinal picks the header title from junk_type_titles. The screen's own view model scans when it
 * is created, and each result it publishes is handed to JunkDetailsAdapterSetter, which fills the
 * list for this fragment.
 */
package com.utils.ixrinex.ui.junk.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import adapters.JunkDetailsAdapter
import app.junk.details.JunkDetailsAdapterSetter
import bindings.FragmentJunkDetailsBinding
import com.utils.ixrinex.R
import common.BaseFragment
import helpers.WindowInsetsHelper
import types.JunkType

/** The folders and files of one junk type (argument "type"). */
class JunkDetailsFragment : BaseFragment() {
    lateinit var binding: FragmentJunkDetailsBinding
    lateinit var viewModel: JunkDetailsViewModel
    lateinit var type: JunkType
    var adapter: JunkDetailsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentJunkDetailsBinding.inflate(inflater, container, false)
        // This screen has its own view model, so opening it starts a new scan instead of reusing
        // the result from the junk list screen.
        viewModel = ViewModelProvider(this)[JunkDetailsViewModel::class.java]
        // A missing argument falls back to CACHE. A string that names no JunkType makes valueOf
        // throw IllegalArgumentException.
        type = JunkType.valueOf(arguments?.getString("type") ?: JunkType.CACHE.name)
        binding.lifecycleOwner = this
        // The titles array must follow JunkType's declaration order, because the type's ordinal is
        // used as the index.
        binding.header.title.text = resources.getStringArray(R.array.junk_type_titles)[type.ordinal]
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
        // The setter gets the whole per-type map on each emission.
        viewModel.groups.observe(viewLifecycleOwner) { JunkDetailsAdapterSetter(this).invoke(it) }
    }
}
