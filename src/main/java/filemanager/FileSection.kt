package filemanager

import android.os.Environment
import com.utils.ixrinex.R
import java.io.File

/** Sections of the file manager: files on shared storage by kind, and the Download folder. */
enum class FileSection(val titleRes: Int, val extensions: Set<String>) {
    IMAGES(R.string.file_section_images, setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")),
    VIDEOS(R.string.file_section_videos, setOf("mp4", "mkv", "webm", "3gp", "avi", "mov")),
    AUDIO(R.string.file_section_audio, setOf("mp3", "wav", "ogg", "m4a", "aac", "flac", "opus")),
    DOCUMENTS(R.string.file_section_documents, setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "odt", "rtf", "csv")),
    DOWNLOADS(R.string.file_section_downloads, emptySet());

    companion object {
        /** The visible files of shared storage, per section (a download may also be an image...). */
        @JvmStatic
        fun listFiles(): Map<FileSection, List<File>> {
            val root = Environment.getExternalStorageDirectory()
            val downloads = File(root, Environment.DIRECTORY_DOWNLOADS).path + File.separator
            val all = root.walkTopDown().onEnter { it == root || !it.name.startsWith(".") }
                .filter { it.isFile && !it.name.startsWith(".") }.toList()
            return values().associateWith { section ->
                all.filter {
                    if (section == DOWNLOADS) it.path.startsWith(downloads)
                    else it.extension.lowercase() in section.extensions
                }
            }
        }
    }
}
