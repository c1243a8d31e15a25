/*
 * One adapter that implements many interfaces and casts its untyped target to whatever each method
 * needs. The lock methods need a Lock, N and q need a k_2 to resume, and the pager method needs a
 * G2.h_2. boxArrayValues needs a HashMap, j a Type and the logging helpers z9.a. An instance
 * therefore works only for the interfaces that match the object it was built with, and any other
 * call fails on the cast. The no-argument constructor supplies an empty HashMap for boxing, and
 * the Int constructor leaves target null.
 */
package app.networking

import E1.o_2

import H7.h_2
import H7.q_2

import Ob.k_2

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import java.io.Serializable
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.HashMap
import java.util.concurrent.locks.Lock

import l6.i_2

import wc.L_2
import wc.e_2
import wc.f_2
import wc.g_2
import wc.t_2

import y8.l_2

import app.compose.animation.B_2
import app.compose.animation.C_2
import app.compose.animation.r_2

import zb.m

/**
 * target is a public var, and every method reads it again on each call, so replacing it switches
 * what later calls act on.
 */
open class CallbackHolder(var target: Any?) : w8.a,e_2,f_2,o_2,h_2,r_2,m{

    constructor() : this(HashMap<String, Any?>())

    /**
     * Pairs with c(): c() locks the target and a() unlocks it, so callers must call c() first.
     */
    override fun a() {
        ((target as(Lock)).unlock())
    }

    override fun N(call: wc.c_2<Any?>, response: L_2<Any?>) {
        val rawResponse = response.a
        val t = target as k_2<Any?>
        // A false E flag resumes with the exception that wc.m builds from the whole response, and
        // the body is never read.
        if (!rawResponse.E) {
            t.resumeWith(Result.failure(wc.m(response)))
        } else {
            val body = response.b
            if (body == null) {
                val request = call.i()
                val tags = request.f as Map<*, *>
                val tagType = wc.o_2::class
                // A missing tag makes the cast yield null, so ja.e_2 is thrown out of N itself and
                // the continuation is not resumed.
                val tag = tagType.javaObjectType.cast(tags[tagType]) ?: throw ja.e_2()
                val method: Method = tag.a
                val exception =
                    ja.e_2("Response from " + method.declaringClass.name + '.' + method.name + " was null but response body type was declared as non-null")
                t.resumeWith(Result.failure(exception))
            } else {
                t.resumeWith(Result.success(body))
            }
        }
    }

    // Moves the pager one page back
    override fun b(view: View): Boolean {
        // The target index comes from the view passed in, not from the target's pager. Item 3
        // gives 2, and item 0 gives -1.
        val previousItem = (view as ViewPager2).currentItem - 1
        val pager = (target as G2.h_2).p as ViewPager2
        // The pager moves only when its G flag is set, yet the method returns true either way.
        if (pager.G) {
            pager.b(previousItem)
        }
        return true
    }

    override fun c() {
        (target as(Lock)).lock()
    }

    // Copies the entries into the target map, boxing primitive arrays into object arrays
    fun boxArrayValues(variable:HashMap<String,Any?>){
        // The target is cast on every entry, so a non-HashMap target fails on the first one and an
        // empty input does nothing.
        for ((key, value) in variable) {
            val boxedValues = (target as HashMap<String,Any?>)
            // A null value is still written, so the key ends up present with a null value.
            if (value == null) {
                boxedValues[key] = null
                continue
            }
            val cls: Class<out Any?> = value.javaClass
            // Types are matched by exact class equality. An Array<Any> holding strings is Object[]
            // and falls through to the error, as does a Short or a List.
            when {
                cls == Boolean::class.javaObjectType -> {
                    boxedValues[key] = value as Boolean
                }

                cls == Byte::class.javaObjectType -> {
                    boxedValues[key] = value as Byte
                }

                cls == Int::class.javaObjectType -> {
                    boxedValues[key] = value as Int
                }

                cls == Long::class.javaObjectType -> {
                    boxedValues[key] = value as Long
                }

                cls == Float::class.javaObjectType -> {
                    boxedValues[key] = value as Float
                }

                cls == Double::class.javaObjectType -> {
                    boxedValues[key] = value as Double
                }

                cls == String::class.java -> {
                    boxedValues[key] = value as String
                }

                // Object arrays are stored as the same instance, so later writes to the caller's
                // array show in the target.
                cls == Array<Boolean>::class.java -> {
                    boxedValues[key] = value as Array<Boolean?>
                }

                cls == Array<Byte>::class.java -> {
                    boxedValues[key] = value as Array<Byte?>
                }

                cls == Array<Int>::class.java -> {
                    boxedValues[key] = value as Array<Int?>
                }

                cls == Array<Long>::class.java -> {
                    boxedValues[key] = value as Array<Long?>
                }

                cls == Array<Float>::class.java -> {
                    boxedValues[key] = value as Array<Float?>
                }

                cls == Array<Double>::class.java -> {
                    boxedValues[key] = value as Array<Double?>
                }

                cls == Array<String>::class.java -> {
                    boxedValues[key] = value as Array<String?>
                }

                // toTypedArray builds a new boxed array. A BooleanArray [true, false] becomes
                // Array<Boolean> [true, false], detached from the source.
                cls == BooleanArray::class.java -> {
                    val tmp = value as BooleanArray
                    boxedValues[key] = tmp.toTypedArray()
                }

                cls == ByteArray::class.java -> {
                    val tmp = value as ByteArray
                    boxedValues[key] = tmp.toTypedArray()
                }

                cls == IntArray::class.java -> {
                    val tmp = value as IntArray
                    boxedValues[key] = tmp.toTypedArray()
                }

                cls == LongArray::class.java -> {
                    val tmp = value as LongArray
                    boxedValues[key] = tmp.toTypedArray()
                }

                cls == FloatArray::class.java -> {
                    val tmp = value as FloatArray
                    boxedValues[key] = tmp.toTypedArray()
                }

                cls == DoubleArray::class.java -> {
                    val tmp = value as DoubleArray
                    boxedValues[key] = tmp.toTypedArray()
                }

                else -> throw IllegalArgumentException("Key $key has invalid type $cls")
            }
        }
    }
    /**
     * Failure path of the callback: the throwable is passed on unchanged.
     */
    override fun q(call: wc.c_2<Any?>, t: Throwable) {
        val cont = target as k_2<Any?>
        cont.resumeWith(Result.failure(t))
    }

    override fun j(): Type {
         return target as Type
    }

    override fun f0(appSettingsDataResult: Any?): q_2 {
        // A non-null result of another type makes this cast throw. Only a null result takes the
        // warning branch.
        if(appSettingsDataResult as G8.d_2? !=null){
            val reportTargetApp = target as g8.i_2
            // The controller is first passed to l_2.a, then its m_2.y runs with e.a and null, and
            // then q.c runs with null.
            l_2.a(reportTargetApp.k as l_2)
            val controller = reportTargetApp.k as l_2
            controller.m_2.y(controller.e.a, null)
            controller.q.c(null)
        }else{
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
        }
        // Both branches return the same i_2.D(null) value.
        return i_2.D(null)
    }

    override fun get(i: Int): B_2 {
        // The index is ignored, so every position returns the same target.
        return target as C_2
    }

    /**
     * The logging helpers only forward to z9.a, each with a fixed integer first argument and the
     * given values.
     */
    fun logError(str: String?, th: Serializable?) {
        (target as z9.a).c(4, th, str)
    }

    fun logDebugWith(str: Any?, th: Any?, classifierSimpleName:String?) {
        (target as z9.a).a(1, classifierSimpleName, str, th)
    }
    fun logDebugTagged(str: Any?, classifierSimpleName:String?) {
        (target as z9.a).c(1, str, classifierSimpleName)
    }


    fun logDebug(str:Any?){
        (target as z9.a).b(1, str)
    }

    fun logWarning(str:String?){
        (target as z9.a).b(3, str)
    }



    /**
     * Wraps the call in g_2, registers t0.c_2(4, g) on it through d, and returns that same
     * wrapper.
     */
    override fun o(call: t_2): Any {
        val g = g_2(call)
        call.d(t0.c_2(4, g))
        return g as Any
    }

    override fun h(firebaseAnalyticsParams: Bundle) {
        ((target as (p8.b)).a("clx", "_ae", firebaseAnalyticsParams))

    }

    /**
     * The argument is ignored. target stays null until it is assigned, so every casting method
     * fails before then.
     */
    constructor(unused: Int) : this(null)
}
