// Stand-ins for kotlinx-serialization serializers whose fields the library keeps private or
// internal: a serializer of three parts (a_2) and the polymorphic serializer (e_2).
package ua

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class a_2(@JvmField val b: KSerializer<*>, @JvmField val d: Any?, @JvmField val e: Any?)

class e_2(@JvmField val a: KClass<*>, @JvmField val b: List<Annotation>)
