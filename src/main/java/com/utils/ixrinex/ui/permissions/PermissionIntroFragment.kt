/*
 * Shows an onboarding screen that counts up two figures from the shared MainViewModel and switches
 * its cards between a request look and a granted look. The look depends on whether storage and
 * usage access are both held. onCreateView inflates and pads the layout. onViewCreated starts the
 * animations and wires three controls to PermissionClickListener. onResume re-reads both
 * permissions every time the screen returns, for example from a settings screen, and reports the
 * result to MainViewModel.enabled.
 */
package com.utils.ixrinex.ui.permissions

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.MainViewModel
import bindings.FragmentPermissionIntroBinding
import types.PermissionType
import permissions.PermissionClickListener
import permissions.PermissionIntroViewModel
import helpers.WindowInsetsHelper

class PermissionIntroFragment : Fragment() {

    /**
     * Both lateinit fields are assigned in onCreateView, which runs before onViewCreated and
     * onResume read them.
     */
    lateinit var mainViewModel: MainViewModel
    lateinit var binding: FragmentPermissionIntroBinding

    /**
     * Holds STORAGE then USAGE with their current grant states, rebuilt on each resume.
     */
    val permissionStates = arrayListOf<Pair<PermissionType, Boolean?>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permission_intro, container, false)
        ViewModelProvider(this).get(PermissionIntroViewModel::class.java)
        // Activity scope makes this the same MainViewModel instance the hosting activity and its
        // other fragments get.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        binding.lifecycleOwner = this
        WindowInsetsHelper.setupWindowInsets(requireActivity())
        val bottomInset = WindowInsetsHelper.getBottomInset(requireActivity())
        // Padding by the bottom inset keeps the content above the system navigation area.
        binding.root.setPadding(0, 0, 0, bottomInset)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Cleared first so repeated resumes do not append duplicate entries.
        permissionStates.clear()
        permissionStates.add(Pair(PermissionType.STORAGE, (activity as MainActivity).hasStoragePermission()))
        permissionStates.add(Pair(PermissionType.USAGE, (activity as MainActivity).hasUsageAccess()))
        // True only when both entries are true.
        val permissionsActivated = permissionStates.all { it.second!! }
        binding.permissionCard.isClickable = !permissionsActivated
        // postValue delivers on the main thread later. enabled is the inverse of the result, so it
        // is true while any access is missing.
        mainViewModel.enabled.postValue(!permissionsActivated)

        // 0 = to request, 1 = error, 2 = granted
        val state = if (permissionsActivated) 2 else 0
        // The state computed above is either 2 when all are granted or 0 otherwise.
        when (state) {
            0 -> {
                binding.permissionCard.setBackgroundResource(R.drawable.bg_corner_12_white)
                binding.statusIcon.visibility = View.VISIBLE
                binding.stateIcon.setImageResource(R.drawable.ic_permission_state_request)
            }
            1 -> {
                binding.permissionCard.setBackgroundResource(R.drawable.bg_corner_12_white)
                binding.statusIcon.visibility = View.VISIBLE
                binding.stateIcon.setImageResource(R.drawable.ic_permission_state_error)
            }
            2 -> {
                binding.permissionCard.setBackgroundResource(R.drawable.bg_corner_12_gray_stroked)
                binding.statusIcon.visibility = View.GONE
                binding.stateIcon.setImageResource(R.drawable.ic_permission_state_success)
            }
        }

        // The action button is tappable and visible only when everything is granted; the heading
        // also switches from title1 to title2.
        if (permissionsActivated) {
            binding.actionButton.isClickable = true
            binding.actionButton.setBackgroundResource(R.drawable.bg_corner_12_white)
            binding.actionContainer.visibility = View.VISIBLE
            binding.iconImage.setImageResource(R.drawable.ic_permission_success)
            binding.indicator.setBackgroundResource(R.color.colorPrimary)
            context?.let { binding.titleText.setTextColor(it.getColor(R.color.colorTextDark)) }
            binding.headingText.text = getString(R.string.permission_onboarding_title2)
        } else {
            binding.actionButton.isClickable = false
            binding.actionButton.setBackgroundResource(R.drawable.bg_corner_12_gray_stroked)
            binding.actionContainer.visibility = View.GONE
            binding.iconImage.setImageResource(R.drawable.ic_permission_request)
            binding.indicator.setBackgroundResource(R.color.colorInactive)
            context?.let { binding.titleText.setTextColor(it.getColor(R.color.colorTextLight)) }
            binding.headingText.text = getString(R.string.permission_onboarding_title1)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // introFigures holds two strings: a size with a unit after a space, and a percentage.
        val statsInfo = mainViewModel.introFigures.value
        val usedStorage = statsInfo?.first
        val memoryPercent = statsInfo?.second
        try {
            // For example, "2.5 GB" splits on the space to "2.5", giving 2.5f. A missing value
            // falls back to "1 GB", giving 1.0.
            val usedStorageValue = (usedStorage ?: "1 GB").split(" ")[0].toFloat()
            // "45%" becomes "45", giving 45. A value such as "45.5%" throws NumberFormatException
            // and lands in the catch block.
            val memoryPercentValue = (memoryPercent ?: "10%").split("%")[0].toInt()
            // Both animators count up from 0 over five seconds, slowing down near the end.
            val animator = ValueAnimator.ofFloat(0f, usedStorageValue)
            animator.duration = 5000L // 5 seconds
            animator.interpolator = LinearOutSlowInInterpolator()
            animator.addUpdateListener {
                val animatedValue = it.animatedValue as Float
                // The raw Float text is shown, so intermediate frames print values such as 1.2345.
                binding.valueText.text = animatedValue.toString()
            }
            animator.start()
            val percentAnimator: ValueAnimator = ValueAnimator.ofInt(0, memoryPercentValue)
            percentAnimator.duration = 5000L // 5 seconds
            percentAnimator.interpolator = LinearOutSlowInInterpolator()
            percentAnimator.addUpdateListener {
                val progress = it.animatedValue as Int
                binding.percentText.text = progress.toString() + "%"
            }
            percentAnimator.start()
        } catch (e: Exception) {
            // When parsing fails, the figures are shown unanimated as given; a null leaves the
            // text empty.
            binding.valueText.text = usedStorage
            binding.percentText.text = memoryPercent
            e.printStackTrace()
        }

        // All three controls share one listener class and are told apart by the integer passed in.
        binding.skipButton.setOnClickListener(PermissionClickListener(this, 0))

        binding.permissionCard.setOnClickListener(PermissionClickListener(this, 1))

        binding.actionButton.setOnClickListener(PermissionClickListener(this, 2))
    }

    companion object {
        const val STATE_NONE = 0
    }
}
