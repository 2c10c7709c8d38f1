package models

import types.JunkType
import java.io.File

/** Junk files of one [type] in one folder ([path]; empty for a whole type), with their total size. */
class GroupModel(
    val type: JunkType,
    val path: String,
    val files: ArrayList<File>,
    var sizeBytes: Long,
)
