/*
 * Reports device storage and memory as display strings, using helpers that size folder trees and
 * turn byte counts into gigabyte numbers cut to two decimals. getStorageBreakdown reads
 * StorageStatsManager for each volume into a StorageStat map and calls getAppsStorageGb and
 * getInternalStorageGb to derive the system and other shares. getMemoryStats fills a MemoryStat
 * map from ActivityManager. The only instance state is the Context used for system services and
 * preferences.
 */
package app.storage

import android.app.ActivityManager
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import android.text.format.Formatter
import app.ui.callbacks.FolderPickerFragment
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.EnumMap
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt

class StorageInfo(val context: Context) : FolderPickerProvider {

    constructor(context: Context, kind: Int) : this(context)

    override fun createPicker(fragment: FolderPickerFragment): FolderPicker {
        return FolderPickerImpl(context, 2)
    }

    companion object {

        /**
         * Recursively adds the lengths of every file under a directory. A missing path gives 0,
         * and so does a plain file, because listFiles returns null for anything that is not a
         * readable directory. Such null results inside the tree also count as 0.
         */
        fun getFolderSize(file: File): Long {
            var size: Long = 0
            if (file.exists()) {
                file.listFiles()?.forEach {
                    size +=
                        if (it.isDirectory) getFolderSize(it)
                        else it.length()
                }
            }
            return size
        }

        fun getInternalStorageGb(): Double {
            // The whole shared-storage tree is walked, so the cost grows with the number of files.
            // If the usual primary path is absent, the parent of the external storage directory is
            // used instead, e.g. /storage/emulated/0 becomes /storage/emulated.
            var path = "/storage/emulated/0"
            val internalStorage = File(path)
            if (!internalStorage.exists()) {
                val externalStorageDir = Environment.getExternalStorageDirectory().absolutePath
                path = externalStorageDir.substringBeforeLast('/')
            }
            val file = File(path)
            return formatBytesAsGb(getFolderSize(file))
        }

        /**
         * Decimal gigabytes (10^9 bytes) are cut, not rounded, to at most two decimals. For
         * example, 1,999,999,999 bytes gives 1.999999999, which is formatted as 1.99, and 0 bytes
         * gives 0.0.
         */
        fun formatBytesAsGb(bytes: Long): Double {
            val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
            decimalFormat.roundingMode = RoundingMode.DOWN
            val gigaBytes = bytes.toDouble() / (1000 * 1000 * 1000)
            return try {
                val formattedValue = decimalFormat.format(gigaBytes)
                val finalValue = formattedValue.replace(",", ".")
                finalValue.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                1.55
            }
        }

        /**
         * Uses the same truncation as formatBytesAsGb but in binary units of 1,073,741,824 bytes,
         * e.g. 1,610,612,736 bytes gives 1.5.
         */
        fun formatBytesAsGib(bytes: Long): Double {
            val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
            decimalFormat.roundingMode = RoundingMode.DOWN
            val gigaBytes = bytes.toDouble() / (1024 * 1024 * 1024)
            return try {
                val formattedValue = decimalFormat.format(gigaBytes)
                val finalValue = formattedValue.replace(",", ".")
                finalValue.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                1.55
            }
        }


        fun instantiateGlideModule(className: String) {
            val clazz: Class<*> = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val instance: Any = try {
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwInstantiationError(
                    clazz, e
                )
            } catch (e: IllegalAccessException) {
                throwInstantiationError(
                    clazz, e
                )
            } catch (e: NoSuchMethodException) {
                throwInstantiationError(
                    clazz, e
                )
            } catch (e: InvocationTargetException) {
                throwInstantiationError(
                    clazz, e
                )
            }
            // Any successfully created instance is rejected.
            throw RuntimeException("Expected instanceof GlideModule, but found: $instance")
        }

        /**
         * Declared as Nothing so that each catch branch above can serve as the value of the try
         * expression while it throws; the reflective failure is kept as the cause.
         */
        fun throwInstantiationError(clazz: Class<*>, e: ReflectiveOperationException): Nothing =
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
    }


    /**
     * Opens the app-private SharedPreferences file named postback.
     */
    fun getPostbackPreferences(): SharedPreferences {
        return context.getSharedPreferences(
            "postback",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Each volume writes the same keys, so the map ends with the figures of the last volume
     * processed. A volume that throws partway keeps whatever keys it had already written, and an
     * empty map means no volume got past the percentage step.
     */
    fun getStorageBreakdown(): EnumMap<StorageStat, String> {
        val stats = EnumMap<StorageStat, String>(
            StorageStat::class.java
        )

        val storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager?
        val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val storageVolumes = storageManager.storageVolumes

        for (volume in storageVolumes) {
            try {
                val userHandle = Process.myUserHandle()
                val uuidStr = volume.uuid
                // A volume without a UUID, or one whose id does not parse as a standard UUID, is
                // read as the default primary volume.
                val uuid = if (uuidStr == null) StorageManager.UUID_DEFAULT
                else try {
                    UUID.fromString(uuidStr)
                } catch (e: Exception) {
                    StorageManager.UUID_DEFAULT
                }
                val freeBytes = storageStatsManager!!.getFreeBytes(uuid)
                val totalBytes = storageStatsManager.getTotalBytes(uuid)
                val usedBytes = totalBytes - freeBytes
                // The used share is rounded to a whole percent, e.g. 30 of 64 units gives 46.875,
                // shown as 47%. A zero total makes this NaN, roundToInt throws, and the catch
                // drops that volume before any of its keys are written.
                val usedSpace = (usedBytes.toDouble() / totalBytes * 100).roundToInt()

                // These four strings come from the platform short size formatter, so their units
                // follow the device locale, unlike the GB strings below.
                stats[StorageStat.FREE] = Formatter.formatShortFileSize(context, freeBytes)
                stats[StorageStat.TOTAL] = Formatter.formatShortFileSize(context, totalBytes)
                stats[StorageStat.USED] = Formatter.formatShortFileSize(context, usedBytes)
                stats[StorageStat.PERCENTAGE] = "$usedSpace%"

                val externalStats = storageStatsManager.queryExternalStatsForUser(uuid, userHandle)
                val imageSize = formatBytesAsGib(externalStats.imageBytes)
                val audioSize = formatBytesAsGib(externalStats.audioBytes)
                val videoSize = formatBytesAsGib(externalStats.videoBytes)
                // Both helpers run again for every volume, and getInternalStorageGb walks the
                // whole file tree each time.
                val appsSizeGb = getAppsStorageGb()
                val internalStorageSize = getInternalStorageGb()
                val usedGb = formatBytesAsGb(usedBytes)
                stats[StorageStat.APP] = "${appsSizeGb}GB"
                stats[StorageStat.AUDIO] = "${audioSize}GB"
                stats[StorageStat.IMAGE] = "${imageSize}GB"
                stats[StorageStat.VIDEO] = "${videoSize}GB"

                val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
                decimalFormat.roundingMode = RoundingMode.DOWN
                // System is what remains of used space after apps and the shared-storage tree are
                // taken out; other is what remains after apps, media and system. For example, used
                // 40.0, apps 10.0 and tree 20.0 give system 10.0, and with audio 1.0, image 2.0
                // and video 3.0, other is 14.0. Either value can be negative.
                val systemSpaceValue = decimalFormat.format(usedGb - appsSizeGb - internalStorageSize)
                val finalSystemSize =
                    systemSpaceValue.replace(",", ".").toDouble()
                val otherSpaceSizeValue = decimalFormat.format(
                    usedGb
                            - appsSizeGb - audioSize - imageSize - videoSize - finalSystemSize
                )
                val otherSpaceSize =
                    otherSpaceSizeValue.replace(",", ".").toDouble()

                stats[StorageStat.SYSTEM] = "${finalSystemSize}GB"
                stats[StorageStat.OTHER] = "${otherSpaceSize}GB"
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return stats

    }

    /**
     * Sums app, cache and data bytes of every installed package, on the default volume for the
     * current user, in binary units.
     * A package whose stats cannot be read is skipped.
     */
    fun getAppsStorageGb(): Double {
        val packageManager: PackageManager = context.packageManager

        val packages: List<ApplicationInfo> =
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        var storageTotal = 0L
        for (packageInfo in packages) {
            val packageName = packageInfo.packageName
            val storageStats = try {
                // The service lookup sits inside the try, so a failed lookup or a failed query
                // skips only that package.
                val storageStatsManager =
                    context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                storageStatsManager.queryStatsForPackage(
                    StorageManager.UUID_DEFAULT,
                    packageName,
                    Process.myUserHandle()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A skipped package adds nothing, and an empty package list yields 0.0.
            storageStats ?: continue
            val appSize: Long = storageStats.appBytes
            val cacheSize: Long = storageStats.cacheBytes
            val dataSize: Long = storageStats.dataBytes
            storageTotal += appSize + cacheSize + dataSize
        }

        return formatBytesAsGib(storageTotal)

    }

    /**
     * Values are decimal GB. The percentage is computed from the truncated values, e.g. 2.99 /
     * 5.99 gives 50.
     * A zero total gives 0.
     */
    fun getMemoryStats(): EnumMap<MemoryStat, String> {
        val stats = EnumMap<MemoryStat, String>(
            MemoryStat::class.java,
        )

        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo fills the passed object in place, so it must run before any field is read.
        activityManager.getMemoryInfo(memoryInfo)

        val available = formatBytesAsGb(memoryInfo.availMem)
        // Used is computed from raw bytes before conversion, so it is truncated once rather than
        // built from two truncated values.
        val used = formatBytesAsGb(memoryInfo.totalMem - memoryInfo.availMem)
        val total = formatBytesAsGb(memoryInfo.totalMem)
        val percentage = if (total > 0) (used / total * 100).roundToInt() else 0
        val isLowMemory = memoryInfo.lowMemory
        // threshold is the availMem level at which the system treats memory as low. It is
        // converted the same way, and lowMemory is stored as the text true or false.
        val threshold = formatBytesAsGb(memoryInfo.threshold)

        stats[MemoryStat.FREE] = "${available}GB"
        stats[MemoryStat.USED] = "${used}GB"
        stats[MemoryStat.TOTAL] = "${total}GB"
        stats[MemoryStat.LOW_MEMORY] = isLowMemory.toString()
        stats[MemoryStat.THRESHOLD] = "${threshold}GB"
        stats[MemoryStat.PERCENTAGE] = "$percentage%"

        return stats

    }

}
