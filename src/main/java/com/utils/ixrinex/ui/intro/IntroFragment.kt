/*
 * First-run screen. It inflates its layout through data binding, adds one large row for each card
 * and one small row for each other title into a single container, and wires the continue button to
 * openDashboard. IntroProgressFragment also calls openDashboard, after its interstitial.
 */
package com.utils.ixrinex.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import bindings.FragmentIntroBinding
import bindings.ItemIntroBinding
import bindings.ItemIntroSmallBinding
import com.utils.ixrinex.R
import common.BaseFragment
import prefs.AppPrefsUtils

/** First-start screen: lists what the app does, then leads on to the dashboard. */
class IntroFragment : BaseFragment() {
    lateinit var binding: FragmentIntroBinding
    lateinit var viewModel: IntroViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro, container, false)
        viewModel = ViewModelProvider(this)[IntroViewModel::class.java]
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container comes fresh from each new view, so rebuilding the rows here does not
        // duplicate them.
        for (card in viewModel.cards) {
            // Passing attachToRoot true adds each row to itemsContainer at once, in the view
            // model's order.
            val item = ItemIntroBinding.inflate(layoutInflater, binding.itemsContainer, true)
            item.icon.setImageResource(card.icon)
            item.title.text = card.title
            item.description.text = card.description
        }
        for (title in viewModel.others) {
            ItemIntroSmallBinding.inflate(layoutInflater, binding.itemsContainer, true).title.text = title
        }
        binding.continueButton.setOnClickListener { openDashboard(this) }
    }

    companion object {
        /** Opens the dashboard (with the policy dialog while the policy is not accepted), leaving no first-start screen behind. */
        fun openDashboard(fragment: BaseFragment) {
            val args = Bundle()
            // The flag inverts the stored acceptance: true asks the dashboard to show the policy
            // dialog.
            args.putBoolean("showPolicy", !AppPrefsUtils.isPolicyAccepted(fragment.requireContext()))
            // Pops splashFragment and everything above it, so back from the dashboard cannot
            // return to the splash or intro screens.
            val options = NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
            fragment.findNavController().navigate(R.id.dashboardFragment, args, options)
        }
    }
}
