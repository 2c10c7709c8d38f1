/*
 * Runs one of many small single-argument actions, chosen by the integer mode fixed at
 * construction, on the captured object and the argument. The public invoke branches on mode and
 * casts both values to the types that branch expects. Several branches delegate to the typed
 * helpers, which branch on the same mode again: 0 and 2 go to the List overload, 9 to 11 to the
 * Throwable overload, 12, 13, 15 and 17 to buildDescriptor, 14 and 16 to describeElement, and 18
 * and 19 to visitNode. Side-effect branches return Unit, while modes 3, 5, 7, 8, 14, 16 and the
 * default return a computed value.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package calibration

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement
import com.google.android.gms.tasks.CancellationTokenSource
import com.utils.ixrinex.data.models.SensorModel
import com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastViewModel
import com.utils.ixrinex.ui.sensor_calibration.touch_screen.CalibrationTouchScreenFragment
import com.utils.ixrinex.ui.sensor_calibration.touch_screen.CalibrationTouchScreenViewModel
import kotlin.reflect.KTypeProjection
import kotlin.jvm.internal.Ref
import app.ui.callbacks.LambdaAction
import xa.b0_2
import events.Event

@Suppress("UNCHECKED_CAST")
class MultiFunctionLambda(
    val captured: Any?,
    val mode: Int
) : (Any?) -> Any {

    /**
     * Mode fixes both the type of captured and the expected argument; a mismatch throws
     * ClassCastException. Unlisted modes, including 6, return captured as a KSerializer.
     */
    override fun invoke(p1: Any?): Any {
        when (mode) {

            // 0: passes the sensor list to SuccessLastViewModel
            0 -> {
                // The cast gives the argument a static List type, so this call resolves to the
                // List<SensorModel> overload rather than back to this method.
                invoke(p1 as List<SensorModel>)
                return Unit
            }

            // 1: a sensor was confirmed on the touch screen
            1 -> {
                // When the result is null, because getContentIfNotHandled yields nothing or the
                // content is a null sensor, the branch ends before touching the fragment.
                val sensor = (p1 as Event<*>).getContentIfNotHandled() as SensorModel?
                    ?: return Unit

                val fragment = captured as CalibrationTouchScreenFragment

                // The sensor moves from sensors to checkedSensors; if either list value is null,
                // that step does nothing.
                fragment.mainViewModel.checkedSensors.value?.add(sensor)
                // Removal matches on the sensor field, so every pending entry with the same sensor
                // value is dropped, not only the identical object.
                fragment.mainViewModel.sensors.value?.removeIf { it.sensor == sensor.sensor }
                // moveNext is built here but runs either directly or handed to the mode-23 action,
                // depending on the counts below.
                val moveNext = LambdaAction(22, fragment, sensor)

                val checkedCount = fragment.mainViewModel.checkedSensors.value?.size ?: 0
                val pendingCount = fragment.mainViewModel.sensors.value?.size ?: 0
                // && binds tighter than ||, so this reads (1 to 3 checked and none pending) or
                // (checked is a multiple of 3); for example, 2 checked with 0 pending matches, 4
                // checked with 1 pending runs moveNext directly, 6 checked matches through the
                // modulo, and a checked count of 0 also matches because 0 % 3 is 0.
                if (checkedCount in 1..3 && pendingCount == 0 || checkedCount % 3 == 0) {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached; its return value is not used.
                    fragment.requireActivity()
                    // moveNext is passed along instead of being run here.
                    LambdaAction(23, fragment, moveNext).invoke()
                } else {
                    moveNext.invoke()
                }

                return Unit
            }

            // 2: passes the first sensor to CalibrationTouchScreenViewModel
            2 -> {
                invoke(p1 as List<SensorModel>)
                return Unit
            }

            // 3: element text for a collection that may contain itself
            3 -> {
                // Comparing by identity stops a collection that holds itself from recursing
                // forever while printing; a null element prints as "null".
                return if (p1 === captured) "(this Collection)" else p1.toString()
            }

            // Each call appends to the captured list, so repeated calls collect the strings in
            // call order.
            4 -> {
                (captured as ArrayList<String>).add(p1 as String)
                return Unit
            }

            // 5: renders a type projection with its variance
            5 -> {
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                // Only the star projection has a null variance, and it prints as "*".
                return if (variance == null) {
                    "*"
                } else {
                    // type is non-null whenever variance is set.
                    val type = projection.type
                    // TypeReference keeps its own text form private, so every type prints with toString().
                    val typeText = (type as? kotlin.jvm.internal.TypeReference)?.toString()
                        ?: type.toString()
                    // Ordinals follow the KVariance order INVARIANT, IN, OUT; for example, an IN
                    // projection over type text T gives "in T".
                    when (variance.ordinal) {
                        0 -> typeText
                        1 -> "in $typeText"
                        2 -> "out $typeText"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            7 -> {
                // Prefix comes from captured and suffix from the argument; for example, "ab" and
                // "cd" give "abcd".
                return StringBuilder().append(captured as String).append(p1 as String).toString()
            }

            8 -> {
                // IntRange includes both ends, so "hello" with 1..3 gives "ell"; a range past the
                // text's length throws IndexOutOfBoundsException.
                return (captured as CharSequence).substring(p1 as IntRange)
            }

            9 -> {
                // Modes 9, 10 and 11 share the Throwable overload, which branches on the same
                // mode.
                invoke(p1 as Throwable?)
                return Unit
            }

            10 -> {
                invoke(p1 as Throwable?)
                return Unit
            }

            11 -> {
                invoke(p1 as Throwable?)
                return Unit
            }

            12 -> {
                buildDescriptor(p1 as ClassSerialDescriptorBuilder)
                return Unit
            }

            13 -> {
                buildDescriptor(p1 as ClassSerialDescriptorBuilder)
                return Unit
            }

            14 -> {
                // Any boxed number is accepted, and toInt truncates it, so 2.7 reads element 2.
                return describeElement((p1 as Number).toInt())
            }

            15 -> {
                buildDescriptor(p1 as ClassSerialDescriptorBuilder)
                return Unit
            }

            16 -> {
                return describeElement((p1 as Number).toInt())
            }

            17 -> {
                buildDescriptor(p1 as ClassSerialDescriptorBuilder)
                return Unit
            }

            18 -> {
                visitNode(p1 as JsonElement)
                return Unit
            }

            19 -> {
                visitNode(p1 as JsonElement)
                return Unit
            }

            else -> {
                return captured as KSerializer<*>
            }
        }
    }

    /**
     * Mode 0 stores the sensors whose isOk is false or null. Any other mode needs a non-empty
     * list, since sensors[0] throws on empty.
     */
    fun invoke(sensors: List<SensorModel>) {
        when (mode) {

            // 0: keeps only the sensors that are not yet marked as ok
            0 -> {
                (captured as SuccessLastViewModel)
                    .adapterLiveData.value = sensors.filter { it.isOk != true }
            }

            else -> {
                (captured as CalibrationTouchScreenViewModel).currentSensor.value = sensors[0]
            }
        }
    }

    /**
     * The throwable is never read, so every branch acts the same whether e is null or not.
     */
    fun invoke(e: Throwable?) {
        when (mode) {

            // The waiting caller resumes normally even when e is non-null.
            9 -> {
                (captured as kotlinx.coroutines.CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            }

            10 -> {
                (captured as sa.g_2).b()
            }

            else -> {
                (captured as CancellationTokenSource).cancel()
            }
        }
    }

    /**
     * The index must be valid for both arrays read; modes 14 and 16 read the same descriptor members.
     */
    fun describeElement(index: Int): String {
        // For an element named "id" whose descriptor has serialName "kotlin.Int", the result is
        // "id: kotlin.Int".
        return when (mode) {

            14 -> {
                val descriptor = captured as SerialDescriptor
                "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }

            else -> {
                val descriptor = captured as SerialDescriptor
                "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }
        }
    }

    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (mode) {

            12 -> {
                val annotations = (captured as ua.a_2).b?.descriptor?.annotations
                // A null anywhere in the chain leaves the builder with an empty annotation list
                // rather than null.
                builder.annotations = annotations ?: emptyList()
            }

            13 -> {
                // Element order sets the indices: "type" is element 0 and "value" is element 1.
                builder.element("type", String.serializer().descriptor)
                val serializer = captured as ua.e_2
                // The value descriptor is CONTEXTUAL with no elements, and its name embeds the
                // simple class name, so a class Foo gives
                // "kotlinx.serialization.Polymorphic<Foo>"; a null simpleName is written as
                // "null".
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" +
                            (serializer.a as kotlin.jvm.internal.ClassReference).simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        *arrayOf<SerialDescriptor>(),
                        builder = {}
                    )
                )
                builder.annotations = serializer.b
            }

            15 -> {
                builder.annotations = (captured as b0_2).d
            }

            else -> {
                val serializers = captured as ua.a_2
                // The element names fix the indices: first is 0, second is 1 and third is 2.
                builder.element("first", serializers.b.descriptor)
                // Only the second and third serializers are cast to KSerializer; the first is used as
                // typed.
                builder.element("second", (serializers.d as KSerializer<*>).descriptor)
                builder.element("third", (serializers.e as KSerializer<*>).descriptor)
            }
        }
    }

    fun visitNode(node: JsonElement) {
        when (mode) {

            18 -> {
                val encoder = captured as za.c_2
                encoder.j(encoder.a.last() as String, node)
            }

            else -> {
                (captured as Ref.ObjectRef<JsonElement>).element = node
            }
        }
    }

}
