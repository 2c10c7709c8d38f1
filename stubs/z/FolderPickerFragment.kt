// Stand-in name: the merged folder picker screen is app.ui.callbacks.FolderPickerFragment.
package z

typealias FolderPickerFragment = app.ui.callbacks.FolderPickerFragment
