// Stand-in for kotlinx-serialization's object serializer, whose annotations are private there.
package xa

class b0_2(@JvmField val d: List<Annotation>)
