/*
 * Lists the accesses still needed in a PermissionAdapter: storage, usage access and, only while it
 * is missing, autostart. The screen closes itself once everything is granted. onResume refills
 * permissionStates, the same list handed to the adapter in onViewCreated, and then refreshes the
 * adapter. Row taps return through onPermissionClick, which opens the matching request or settings
 * screen; the next onResume shows the outcome.
 */
package com.utils.ixrinex.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import clicks.ScreenClickListener
import androidx.navigation.fragment.findNavController
import autostart.AutostartChecker
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.MainViewModel
import bindings.FragmentPermissionRequestBinding
import types.PermissionType
import permissions.PermissionAdapter
import permissions.PermissionItemListener
import permissions.PermissionRequestViewModel
import helpers.UsageAccessHelper
import helpers.WindowInsetsHelper

class PermissionRequestFragment : Fragment(), PermissionItemListener {

    lateinit var mainViewModel: MainViewModel
    lateinit var binding: FragmentPermissionRequestBinding
    /**
     * Null until onViewCreated builds it.
     */
    var adapter: PermissionAdapter? = null
    /**
     * Set to true when the autostart check passes; no code here sets it back to false.
     */
    var autostartGranted = false

    /**
     * The adapter holds this same instance, so it is refilled in place rather than replaced.
     */
    val permissionStates = arrayListOf<Pair<PermissionType, Boolean?>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permission_request, container, false)
        ViewModelProvider(this).get(PermissionRequestViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        binding.lifecycleOwner = this
        WindowInsetsHelper.setupWindowInsets(requireActivity())
        val topInset = WindowInsetsHelper.getTopInset(requireActivity())
        val bottomInset = WindowInsetsHelper.getBottomInset(requireActivity())
        binding.root.setPadding(0, topInset, 0, bottomInset)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        permissionStates.clear()
        permissionStates.add(Pair(PermissionType.STORAGE, (activity as MainActivity).hasStoragePermission()))
        permissionStates.add(Pair(PermissionType.USAGE, (activity as MainActivity).hasUsageAccess()))
        val autostartNow = AutostartChecker(requireContext()).isAutostartGranted()
        // A granted autostart gets no row, so only missing autostart shows up in the list.
        if (!autostartNow)
            permissionStates.add(Pair(PermissionType.AUTOSTART, autostartNow))
        else autostartGranted = true
        // For example, with storage granted but usage and autostart missing, the title shows 2.
        val missingPermissions = permissionStates.filter { !it.second!! }
        binding.titleText.text = getString(R.string.permission_title, missingPermissions.size.toString())
        val permissionsActivated = permissionStates.all { it.second!! }
        mainViewModel.enabled.value = !permissionsActivated

        // Leaves this screen once every listed access and autostart are granted.
        if (permissionsActivated && autostartGranted) {
            findNavController().popBackStack()
        }

        // The list was refilled in place, so the adapter must be told to redraw.
        adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // 23 identifies this action to ScreenClickListener.
        binding.continueButton.setOnClickListener(ScreenClickListener(this, 23))
        adapter = PermissionAdapter(permissionStates, this)
        binding.permissionList.adapter = adapter
    }

    /** Asks for the tapped access; onResume shows the new state. */
    override fun onPermissionClick(type: PermissionType) {
        // Each branch opens a request or settings screen; the result is read again in onResume.
        when (type) {
            PermissionType.STORAGE -> (activity as MainActivity).requestStoragePermissions()
            PermissionType.USAGE -> UsageAccessHelper(requireContext()).requestUsageAccess()
            PermissionType.AUTOSTART -> AutostartChecker(requireContext()).openSettings()
            else -> {}
        }
    }

    companion object {
        const val STATE_NONE = 0
    }
}
