package v7

import a8.StringFormatter
import com.google.android.gms.tasks.CancellationTokenSource
import com.utils.ixrinex.data.models.SensorModel
import com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastViewModel
import com.utils.ixrinex.ui.sensor_calibration.touch_screen.CalibrationTouchScreenFragment
import com.utils.ixrinex.ui.sensor_calibration.touch_screen.CalibrationTouchScreenViewModel
import ha.q_2
import kotlin.jvm.internal.u_2
import app.ui.callbacks.LambdaAction
import xa.b0_2
import xa.i1_2
import xa.u1_2
import events.Event

@Suppress("UNCHECKED_CAST")
class MultiFunctionLambda(
    val captured: Any?,
    val mode: Int
) : (Any?) -> Any {

    /**
     * Mode fixes both the type of captured and the expected argument; a mismatch throws
     * ClassCastException. Unlisted modes, including 6, return captured as ua.c_2.
     */
    override fun invoke(p1: Any?): Any {
        when (mode) {

            // 0: passes the sensor list to SuccessLastViewModel
            0 -> {
                // Modes 0 and 2 share the list overload, which switches on mode again.
                invoke(p1 as List<SensorModel>)
                return Unit
            }

            // 1: a sensor was confirmed on the touch screen
            1 -> {
                // An event that was already handled, or whose content is null, ends the call with
                // no changes.
                val sensor = (p1 as Event<*>).getContentIfNotHandled() as SensorModel?
                    ?: return Unit

                val fragment = captured as CalibrationTouchScreenFragment

                // The sensor moves from adClicked to adLoadError; if either list value is null,
                // that step does nothing.
                fragment.mainViewModel.adLoadError.value?.add(sensor)
                // Every pending entry with the same sensor field is removed, not just one.
                fragment.mainViewModel.adClicked.value?.removeIf { it.sensor == sensor.sensor }
                val moveNext = LambdaAction(22, fragment, sensor)

                val checkedCount = fragment.mainViewModel.adLoadError.value?.size ?: 0
                val pendingCount = fragment.mainViewModel.adClicked.value?.size ?: 0
                // && binds tighter than ||. For example, 2 checked with 0 pending takes the
                // wrapped path, and so does 6 checked with 2 pending. 4 checked with 1 pending
                // runs moveNext directly.
                if (checkedCount in 1..3 && pendingCount == 0 || checkedCount % 3 == 0) {
                    // The result is discarded; the call only throws if the fragment is detached,
                    // before any action runs.
                    fragment.requireActivity()
                    // moveNext is handed to action 23 instead of being invoked here.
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
                // The identity check keeps a self-containing collection from recursing into its
                // own toString.
                return if (p1 === captured) "(this Collection)" else p1.toString()
            }

            4 -> {
                (captured as ArrayList<String>).add(p1 as String)
                return Unit
            }

            // 5: renders a type projection with its variance
            5 -> {
                val projection = p1 as q_2
                val variance = projection.a
                // A null variance is printed as a star.
                return if (variance == null) {
                    "*"
                } else {
                    val type = projection.b
                    // Types that are not x_2 fall back to toString().
                    val typeText = (type as? kotlin.jvm.internal.x_2)?.c(true)
                        ?: type.toString()
                    // Ordinal 0 prints the type bare, 1 prefixes "in", 2 prefixes "out".
                    when (variance.ordinal) {
                        0 -> typeText
                        1 -> "in $typeText"
                        2 -> "out $typeText"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            7 -> {
                return StringFormatter.build(StringBuilder(), captured as String, p1 as String)
            }

            8 -> {
                return ja.k_2.W0(captured as CharSequence, p1 as ga.g_2)
            }

            // Modes 9, 10 and 11 all pass through the Throwable overload, which ignores the
            // argument.
            9 -> {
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
                buildDescriptor(p1 as va.a_2)
                return Unit
            }

            13 -> {
                buildDescriptor(p1 as va.a_2)
                return Unit
            }

            14 -> {
                return describeElement((p1 as Number).toInt())
            }

            15 -> {
                buildDescriptor(p1 as va.a_2)
                return Unit
            }

            16 -> {
                return describeElement((p1 as Number).toInt())
            }

            17 -> {
                buildDescriptor(p1 as va.a_2)
                return Unit
            }

            18 -> {
                visitNode(p1 as ya.m_2)
                return Unit
            }

            19 -> {
                visitNode(p1 as ya.m_2)
                return Unit
            }

            else -> {
                return captured as ua.c_2
            }
        }
    }

    /**
     * Mode 0 stores the sensors whose isOk is false or null. Any other mode needs a non-empty
     * list, since p1[0] throws on empty.
     */
    fun invoke(p1: List<SensorModel>) {
        when (mode) {

            // 0: keeps only the sensors that are not yet marked as ok
            0 -> {
                (captured as SuccessLastViewModel)
                    .adapterLiveData.value = p1.filter { it.isOk != true }
            }

            else -> {
                (captured as CalibrationTouchScreenViewModel).currentSensor.value = p1[0]
            }
        }
    }

    fun invoke(e: Throwable?) {
        when (mode) {

            9 -> {
                (captured as la.j_2<Unit>).resumeWith(Result.success(Unit))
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
     * The index must be valid for both arrays read; mode 14 reads va.h_2 and mode 16 reads i1_2.
     */
    fun describeElement(index: Int): String {
        return when (mode) {

            14 -> {
                val descriptor = captured as va.h_2
                "${descriptor.f[index]}: ${descriptor.g[index].h()}"
            }

            else -> {
                val descriptor = captured as i1_2
                "${descriptor.e[index]}: ${descriptor.g(index).h()}"
            }
        }
    }

    /**
     * Reached from modes 12, 13, 15 and 17; mode 17 adds first, second and third elements.
     */
    fun buildDescriptor(builder: va.a_2) {
        when (mode) {

            12 -> {
                // A null at any link gives an empty list rather than null.
                val annotations = (captured as ua.a_2).b?.descriptor?.annotations
                builder.b = annotations ?: emptyList()
            }

            13 -> {
                va.a_2.a(builder, "type", u1_2.b)
                val serializer = captured as ua.e_2
                va.a_2.a(
                    builder,
                    "value",
                    q8.f_2.e(
                        "kotlinx.serialization.Polymorphic<" +
                            (serializer.a as kotlin.jvm.internal.d_2).d() + ">",
                        va.k_2.a,
                        arrayOf<va.g_2>(),
                        x0.c_2.A
                    )
                )
                // Annotations are set only after both elements are added.
                builder.b = serializer.b
            }

            15 -> {
                builder.b = (captured as b0_2).d
            }

            else -> {
                val serializers = captured as ua.a_2
                va.a_2.a(builder, "first", serializers.b.descriptor)
                // Only the second and third serializers are cast to ua.c_2; the first is used as
                // typed.
                va.a_2.a(builder, "second", (serializers.d as ua.c_2).descriptor)
                va.a_2.a(builder, "third", (serializers.e as ua.c_2).descriptor)
            }
        }
    }

    /**
     * Mode 18 passes the node to the encoder under a key derived from encoder.a. Mode 19 stores it
     * in the holder and overwrites any earlier node.
     */
    fun visitNode(node: ya.m_2) {
        when (mode) {

            18 -> {
                val encoder = captured as za.c_2
                encoder.j(q9.o_2.a0(encoder.a) as String, node)
            }

            else -> {
                (captured as u_2<ya.m_2>).b = node
            }
        }
    }

}
