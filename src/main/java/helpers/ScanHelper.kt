package helpers

import android.content.Context
import android.os.Environment
import models.GroupModel
import types.JunkType
import java.io.File

/**
 * Finds junk on the device: files in cache folders (the app's own and any folder named cache,
 * .cache or .thumbnails on shared storage), .tmp/.temp/.log files, and .apk files. Only files the
 * app may delete (writable) and that hold bytes count. Groups them per [JunkType] and folder.
 */
class ScanHelper(val context: Context) {

    /** Every JunkType is a key, in JunkType order, with its folders (largest first). */
    fun scan(): HashMap<JunkType, ArrayList<GroupModel>> {
        val found = LinkedHashMap<JunkType, LinkedHashMap<String, GroupModel>>()
        JunkType.values().forEach { found[it] = LinkedHashMap() }
        val roots = listOfNotNull(context.cacheDir, context.externalCacheDir, Environment.getExternalStorageDirectory())
        val seen = HashSet<String>()
        for (root in roots) walk(root, root == context.cacheDir || root == context.externalCacheDir, found, seen)
        val result = LinkedHashMap<JunkType, ArrayList<GroupModel>>()
        for ((type, groups) in found) {
            result[type] = ArrayList(groups.values.sortedByDescending { it.sizeBytes })
        }
        return result
    }

    private fun walk(dir: File, inCache: Boolean, found: Map<JunkType, LinkedHashMap<String, GroupModel>>, seen: HashSet<String>) {
        val files = dir.listFiles() ?: return
        for (file in files) {
            if (file.isDirectory) {
                walk(file, inCache || file.name.lowercase() in CACHE_DIRS, found, seen)
                continue
            }
            if (!file.canWrite() || file.length() == 0L || !seen.add(file.absolutePath)) continue
            val type = typeOf(file, inCache) ?: continue
            val parent = file.parentFile?.absolutePath ?: ""
            val group = found.getValue(type).getOrPut(parent) { GroupModel(type, parent, ArrayList(), 0L) }
            group.files.add(file)
            group.sizeBytes += file.length()
        }
    }

    private fun typeOf(file: File, inCache: Boolean): JunkType? {
        val ext = file.extension.lowercase()
        return when {
            inCache -> JunkType.CACHE
            ext in TEMP_EXTENSIONS -> JunkType.TEMP
            ext == "apk" -> JunkType.APK
            else -> null
        }
    }

    companion object {
        val CACHE_DIRS = setOf("cache", ".cache", ".thumbnails")
        val TEMP_EXTENSIONS = setOf("tmp", "temp", "log")

        /** Deletes the files of [groups]; returns one group per type with the bytes freed. */
        fun clean(groups: Map<JunkType, List<GroupModel>>): ArrayList<GroupModel> {
            val cleaned = ArrayList<GroupModel>()
            for ((type, list) in groups) {
                val deleted = ArrayList<File>()
                var freed = 0L
                for (file in list.flatMap { it.files }) {
                    val size = file.length()
                    if (file.delete()) {
                        deleted.add(file)
                        freed += size
                    }
                }
                if (deleted.isNotEmpty()) cleaned.add(GroupModel(type, "", deleted, freed))
            }
            return cleaned
        }
    }
}
