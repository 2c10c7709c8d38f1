package app.storage;

/** Stand-in for a merged library's folder picker factory (unserved; nothing calls it). */
public interface FolderPickerProvider {
    FolderPicker createPicker(app.ui.callbacks.FolderPickerFragment fragment);
}
