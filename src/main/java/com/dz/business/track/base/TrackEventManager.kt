/*
 * Builds event factories from interfaces. of() returns a dynamic proxy for an interface extending
 * TrackEventMarker, and each call on the proxy creates a new instance of the method's declared
 * return type. That instance is named from the method's TrackEventName annotation, or from the
 * method name when the annotation is absent or empty. Arguments passed to the interface methods
 * are ignored, so callers add params on the returned event and then send it.
 */
package com.dz.business.track.base

import android.text.TextUtils
import com.dz.business.track.annotation.TrackEventName
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class TrackEventManager {

    companion object {
        fun <T : TrackEventMarker> of(eventClass: Class<T>): T {
            val invocationHandler = EventInvocationHandler(eventClass)
            // The proxy is defined in TrackEvent's class loader and implements only the given
            // interface.
            return Proxy.newProxyInstance(
                TrackEvent::class.java.classLoader,
                arrayOf<Class<*>>(eventClass),
                invocationHandler
            ) as T
        }

        class EventInvocationHandler(private val eventClass: Class<out TrackEventMarker>) :
            InvocationHandler {
            override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
                val name: String = resolveEventName(method)
                val returnType: Class<*>? = method.returnType
                if (returnType != null) {
                    // newInstance needs an accessible no-argument constructor on the return type,
                    // and each call returns a fresh object.
                    val event = returnType.newInstance();
                    // Only TrackEvent instances get the name; any other return type is handed back
                    // unnamed.
                    if (event is TrackEvent) {
                        event.withName(name)
                    }
                    return event!!
                }
                return TrackEvent().withName(name)
            }

            /**
             * 解析方法名或者方法上 [TrackEventName] 注解的名字
             */
            private fun resolveEventName(method: Method): String {
                method.isAccessible = true
                var name = ""
                val annotation: TrackEventName? = findAnnotation(
                    TrackEventName::class.java,
                    method
                )
                if (annotation != null) {
                    name = annotation.value
                }
                // For a method clickEvent() annotated with "click" the name is "click"; with no
                // annotation or an empty value it is "clickEvent".
                if (TextUtils.isEmpty(name)) {
                    name = method.name
                }
                return name
            }

            companion object {
                private fun <T> findAnnotation(
                    annotationClass: Class<TrackEventName>,
                    method: Method
                ): T? {
                    // Any exception while reading the annotation is printed and treated as no
                    // annotation, so the method name is used.
                    return try {
                        method.getAnnotation(
                            annotationClass
                        ) as T
                    } catch (e: Exception) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }
        }
    }
}
