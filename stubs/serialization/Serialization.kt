// Stand-ins for kotlinx-serialization internals that the library keeps internal: the serializer
// cache and its entry, the enum serializer and the enum descriptor.
package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/** Looks a serializer up by class. */
class SerializerLookupCache(private val lookup: (KClass<*>) -> KSerializer<*>?) {
    fun compute(key: KClass<*>): KSerializer<*>? = lookup(key)
}

/** A cached lookup result; null when nothing was found. */
class CachedSerializer(@JvmField val serializer: KSerializer<*>?)

/** An enum's constants and, if given, its own descriptor. */
class EnumTypeSerializer(@JvmField val values: Array<out Enum<*>>, @JvmField val customDescriptor: SerialDescriptor?)

/** The descriptor of an enum: one element per constant, added in order. */
@OptIn(SealedSerializationApi::class, InternalSerializationApi::class)
class EnumTypeDescriptor(override val serialName: String, count: Int) : SerialDescriptor {
    private val names = ArrayList<String>(count)
    private val optional = ArrayList<Boolean>(count)
    override val kind: SerialKind get() = SerialKind.ENUM
    override val elementsCount: Int get() = names.size

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]
    override fun getElementIndex(name: String): Int = names.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)
    override fun isElementOptional(index: Int): Boolean = optional[index]
}
