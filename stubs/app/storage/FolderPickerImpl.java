package app.storage;

import android.content.Context;

/** Stand-in for a merged library's folder picker (unserved; nothing in the app opens it). */
public final class FolderPickerImpl implements FolderPicker {
    public final Context context;
    public final int kind;

    public FolderPickerImpl(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
