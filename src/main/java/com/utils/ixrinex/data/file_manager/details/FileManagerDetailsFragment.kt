/*
 * Shows the files of one section in a list and drives selection, share, copy, move, rename, open
 * and search over them. onCreateView reads the section from the arguments, binds the
 * fragment-scoped view model and pads the views for the system bars. onViewCreated wires the
 * buttons and LiveData observers, then starts the first load. Loaded files reach the list through
 * the files observer, which rebuilds the adapter. The adapter reports selection counts back
 * through updateSelection into the view model, whose hasSelection value shows or hides the bottom
 * buttons.
 */
package com.utils.ixrinex.data.file_manager.details

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import helpers.WindowInsetsHelper
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainViewModel
import common.BaseFragment
import bindings.FragmentFileManagerDetailsBinding
import app.ui.callbacks.FileManagerHost
import filemanager.FileListAdapter
import filemanager.FileManagerCallbacks
import filemanager.FileSection

class FileManagerDetailsFragment : BaseFragment(), FileManagerCallbacks {

    /**
     * Set in onCreateView; like the other lateinit fields, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFileManagerDetailsBinding
    lateinit var viewModel: FileManagerDetailsViewModel
    /**
     * Replaced by setupAdapter on every files emission, so the button handlers act on the adapter
     * of the latest list.
     */
    lateinit var adapter: FileListAdapter
    lateinit var section: FileSection
    lateinit var mainViewModel: MainViewModel

    /**
     * Counts calls to runAfterAd for this fragment instance and starts from zero for each new
     * instance.
     */
    var clickCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentFileManagerDetailsBinding.inflate(inflater, container, false)

        // Scoped to this fragment, while the main view model below comes from the activity's store
        // and is shared with anything else using that activity.
        viewModel = ViewModelProvider(this)[FileManagerDetailsViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        // Without a "section" argument the downloads section is used; a name that matches no
        // constant makes valueOf throw IllegalArgumentException.
        val sectionName = arguments?.getString("section") ?: FileSection.DOWNLOADS.name
        section = FileSection.valueOf(sectionName)

        binding.section = section
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        WindowInsetsHelper.enableEdgeToEdge(requireActivity())

        binding.root.setPadding(
            0,
            0,
            0,
            WindowInsetsHelper.navigationBarHeight(requireActivity())
        )

        binding.topBar.setPadding(
            0,
            WindowInsetsHelper.statusBarHeight(requireActivity()),
            0,
            0
        )

        // Eight density-independent pixels in device pixels, e.g. 8 × 2.75 density = 22 px; the
        // system resources are used, not those of the fragment's context.
        val padding = (8 * Resources.getSystem().displayMetrics.density).toInt()

        binding.contentContainer.setPadding(
            padding,
            WindowInsetsHelper.statusBarHeight(requireActivity()),
            padding,
            padding
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty list until the first load arrives, so the buttons always find an adapter.
        setupAdapter(ArrayList())

        mainViewModel.memoryState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is MemoryState.Connected -> {
                }

                MemoryState.Disconnected -> {
                }

                MemoryState.Loading -> {
                }
            }
        }

        binding.selectAllButton.setOnClickListener {
            // Acts only in the files state, not during search, and toggles: with 3 items and 3
            // selected it clears and reports 0; with 2 of 3 selected it selects all and reports 3.
            // An empty list counts as fully selected and takes the clear branch.
            when (viewModel.viewState.value) {

                FileManagerViewState.FILES -> {

                    adapter.isSelectMode = true

                    if (adapter.selectedCount == adapter.currentList.size) {

                        adapter.clearSelection()
                        updateSelection(0)

                    } else {

                        adapter.selectAll()
                        updateSelection(adapter.currentList.size)
                    }
                }

                else -> Unit
            }
        }

        binding.deleteButton.setOnClickListener {
            adapter.deleteSelected()
            // Passing 0 sets hasSelection false, which hides the bottom buttons.
            updateSelection(0)
        }

        binding.shareButton.setOnClickListener {

            val files = adapter.getSelectedFiles()

            if (files.isNotEmpty()) {
                FileActions.shareFiles(requireContext(), files)
            }
        }

        binding.copyButton.setOnClickListener {

            // Only copy goes through the ad counter; the selected files are wrapped in an
            // ArrayList because the parcelable list extra needs one.
            runAfterAd {

                startActivity(
                    Intent(requireContext(), FileManagerActivity::class.java).apply {

                        putExtra("MODE", FileManagerMode.COPY_PASTE)

                        putParcelableArrayListExtra(
                            "FILES",
                            ArrayList(
                                adapter.getSelectedFiles()
                            )
                        )
                    }
                )

                // Part of the same action, so on the ad path the selection flag is reset only once
                // the copy screen has been started.
                updateSelection(0)
            }
        }

        binding.moveButton.setOnClickListener {

            startActivity(
                Intent(requireContext(), FileManagerActivity::class.java).apply {

                    putExtra("MODE", FileManagerMode.MOVE)

                    putParcelableArrayListExtra(
                        "FILES",
                        ArrayList(
                            adapter.getSelectedFiles()
                        )
                    )
                }
            )

            updateSelection(0)
        }

        binding.renameButton.setOnClickListener {

            // Renaming is offered only for exactly one selected file; the request goes through the
            // view model, so the dialog is built by its observer.
            if (adapter.selectedCount == 1) {

                val file = adapter.getSelectedFiles().first()

                viewModel.renameRequested.value = file
            }
        }

        // The new name, filled in with the old one; OK renames the file in its folder.
        viewModel.renameRequested.observe(viewLifecycleOwner) { file ->
            if (file == null) return@observe
            // Cleared before the dialog is shown, because LiveData hands its last value to a new
            // observer, and a recreated view would otherwise open the dialog again.
            viewModel.renameRequested.value = null
            val input = EditText(requireContext()).apply { setText(file.name) }
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.file_manager_rename)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    if (viewModel.rename(file, input.text.toString())) updateSelection(0)
                }
                .setNegativeButton(R.string.permission_cancel, null)
                .show()
        }

        binding.openButton.setOnClickListener {

            // With several files selected, only the first is opened.
            val file = adapter.getSelectedFiles().firstOrNull()

            if (file != null) {
                FileActions.openFile(
                    requireContext(),
                    file
                )
            }
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        viewModel.loading.observe(viewLifecycleOwner) {

            binding.progressBar.isVisible = it
            // Hidden while loading; the files observer decides afterwards whether it comes back.
            binding.emptyContainer.isVisible = false
        }

        binding.cancelButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.clearButton.setOnClickListener {
            // The message is cleared first, then the same section is reloaded; the error observer
            // skips null, so the containers keep their state until a new message arrives.
            viewModel.errorMessage.value = null
            viewModel.loadFiles(section)
        }

        viewModel.files.observe(viewLifecycleOwner) {

            binding.progressBar.isVisible = false

            // A fresh adapter is built for each emission, so any selection held by the previous
            // adapter is dropped; a null list becomes an empty one.
            setupAdapter(ArrayList(it.orEmpty()))

            // One decoration for the list, whatever the number of emissions.
            if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(
                BottomSpaceItemDecoration(8)
            )

            // The empty view appears only outside search and only for a null or empty list.
            if (viewModel.viewState.value == FileManagerViewState.FILES &&
                it.isNullOrEmpty()
            ) {
                binding.emptyContainer.isVisible = true
            }
        }

        binding.searchView.setOnSearchClickListener {

            binding.topBar.isVisible = false
            // Both views stay hidden while searching; the isSearchClicked observer shows them
            // again once it turns false.
            binding.contentContainer.isVisible = false

            viewModel.viewState.value = FileManagerViewState.SEARCH
            viewModel.isSearchClicked.value = true
        }

        binding.searchView.setOnCloseListener {
            viewModel.isSearchClicked.value = false
            // Returning false lets the SearchView carry out its own close, after which the
            // observer restores the files state.
            false
        }

        // Closing the search shows the top bar and content again and returns to the files.
        viewModel.isSearchClicked.observe(viewLifecycleOwner) { clicked ->
            if (clicked) return@observe
            binding.topBar.isVisible = true
            binding.contentContainer.isVisible = true
            viewModel.viewState.value = FileManagerViewState.FILES
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView, because filtering already
            // happens on each change below.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    // Filters on every keystroke; a null text is ignored, yet the change is still
                    // reported as handled.
                    adapter.filterFiles(it)
                }

                return true
            }
        })

        viewModel.emptyState.observe(viewLifecycleOwner) {

            // The two views are toggled oppositely: an empty state shows the content container and
            // hides the top bar.
            binding.topBar.isVisible = !it
            binding.contentContainer.isVisible = it
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {

            if (it != null) {

                binding.emptyContainer.isVisible = false
                // Shown only for non-blank text; a blank message hides both the empty and the
                // error containers.
                binding.errorContainer.isVisible = it.isNotBlank()

                binding.errorTexView.text = it
            }
        }

        viewModel.title.observe(viewLifecycleOwner) {
            binding.topTitle.text = it
        }

        viewModel.progress.observe(viewLifecycleOwner) { progress ->

            if (progress == null) {
                return@observe
            }

            // The copy progress and its cancel button appear only for copy progress, and a copy
            // that reaches 100 leaves the screen.
            binding.copyProgressContainer.isVisible = progress.isCopy
            binding.cancelButton.isVisible = progress.isCopy

            if (progress.isCopy && progress.percent == 100) {
                findNavController().popBackStack()
            }

            // E.g. percent 45 shows "45%".
            binding.progressPercentText.text = "${progress.percent}%"

            binding.copyProgress.setProgress(
                progress.percent
            )
        }

        mainViewModel.wifiState.observe(viewLifecycleOwner) {
            when (it) {

                is WifiState.Connected<*> -> {
                    // A connected state shows progress with its message, disconnecting hides it,
                    // and loading changes nothing.
                    viewModel.showProgress(it.message)
                }

                WifiState.Disconnected -> {
                    viewModel.hideProgress()
                }

                WifiState.Loading -> {
                }
            }
        }

        viewModel.hasSelection.observe(viewLifecycleOwner) {
            // Needs both the files state and a selection; it is evaluated only when hasSelection
            // changes, not when the view state does.
            binding.bottomButtons.isVisible =
                viewModel.viewState.value == FileManagerViewState.FILES && it
        }

        // Started last, so every observer above is attached before results arrive.
        viewModel.loadFiles(section)
    }

    private fun setupAdapter(files: ArrayList<FileItem>) {

        // The activity must implement FileManagerHost, or the cast throws ClassCastException; the
        // lambda forwards each reported count to updateSelection.
        adapter = FileListAdapter(
            requireActivity() as FileManagerHost,
            files
        ) { selected ->
            updateSelection(selected)
        }

        adapter.callbacks = this
        binding.recyclerView.adapter = adapter
    }

    fun updateSelection(selected: Int) {
        // hasSelection comes from the argument and selectedCount from the adapter, so neither
        // value is derived from the other.
        viewModel.hasSelection.value = selected > 0
        viewModel.selectedCount.value = adapter.selectedCount
    }

    // Every fifth action is shown after an interstitial ad.
    fun runAfterAd(action: () -> Unit) {
        // Counts 1 to 4 run the action at once; count 5, and then 10, 15 and so on, runs it from
        // the interstitial's callback instead.
        clickCount++
        if (clickCount % 5 != 0) {
            action()
            return
        }

        mainViewModel.showInterstitial(requireActivity()) {
            action()
        }
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
