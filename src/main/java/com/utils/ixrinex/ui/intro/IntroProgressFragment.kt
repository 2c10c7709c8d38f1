/*
 * On view creation it adds one progress row per title and builds a five-second CountDownTimer
 * without starting it. onResume starts the timer until viewModel.finished is set, and onPause
 * cancels it, so a paused count starts again from zero. Each tick turns elapsed time into an
 * overall percent that fill spreads over the rows. onFinish fills every row, marks the view model
 * finished and hands dashboard navigation to MainViewModel.showInterstitial.
 */
package com.utils.ixrinex.ui.intro

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import bindings.FragmentIntroProgressBinding
import bindings.ItemIntroProgressBinding
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainViewModel
import common.BaseFragment

/**
 * First-start screen taken while an interstitial is pending: fills one row per feature over five
 * seconds, shows the interstitial, then leads on to the dashboard.
 */
class IntroProgressFragment : BaseFragment() {
    lateinit var binding: FragmentIntroProgressBinding
    lateinit var viewModel: IntroProgressViewModel
    lateinit var mainViewModel: MainViewModel
    val rows = arrayListOf<ItemIntroProgressBinding>()
    var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_progress, container, false)
        viewModel = ViewModelProvider(this)[IntroProgressViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment can outlive its view, so rows from an earlier view are dropped before
        // rebuilding.
        rows.clear()
        for (title in viewModel.titles) {
            val row = ItemIntroProgressBinding.inflate(layoutInflater, binding.itemsContainer, true)
            row.title.text = title
            rows.add(row)
        }
        // Ticks every TOTAL / 100 = 50 ms, about one percent per tick.
        timer = object : CountDownTimer(TOTAL, TOTAL / 100) {
            // With 3000 ms left: (5000 - 3000) * 100 / 5000 = 40 percent.
            override fun onTick(millisUntilFinished: Long) = fill((TOTAL - millisUntilFinished) * 100 / TOTAL)

            override fun onFinish() {
                fill(100)
                // Kept in the view model so that a resumed or recreated screen does not run the
                // count again.
                viewModel.finished = true
                mainViewModel.showInterstitial(requireActivity()) { IntroFragment.openDashboard(this@IntroProgressFragment) }
            }
        }
    }

    /** Overall percent spread over the rows: each row fills its share in turn. */
    fun fill(percent: Long) {
        // With 4 rows the share is 25. At 40 percent, row 0 gets 40 * 4 = 160, clamped to 100, and
        // row 1 gets (40 - 25) * 4 = 60. Rows 2 and 3 come out negative and clamp to 0.
        val share = 100.0 / rows.size
        rows.forEachIndexed { index, row ->
            row.progressBar.progress = ((percent - index * share) * 100 / share).toInt().coerceIn(0, 100)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!viewModel.finished) timer?.start()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling stops ticks and onFinish while paused; the next start begins the full five
        // seconds again.
        timer?.cancel()
    }

    companion object {
        const val TOTAL = 5000L
    }
}
