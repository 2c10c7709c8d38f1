// Stand-in for kotlinx-serialization-json's internal tree encoder: a stack of names and the
// elements put under them.
package za

import kotlinx.serialization.json.JsonElement

class c_2 {
    @JvmField
    val a = ArrayList<Any?>()
    val content = LinkedHashMap<String, JsonElement>()

    fun j(key: String, element: JsonElement) {
        content[key] = element
    }
}
