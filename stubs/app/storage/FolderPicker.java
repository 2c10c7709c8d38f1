package app.storage;

/** Stand-in for a merged library's folder picker (unserved; nothing in the app opens it). */
public interface FolderPicker {
}
