/*
 * Defines a runtime-retained injection qualifier for fields, functions and parameters that names
 * an HTTP area, defaulting to DefaultV1, so bindings for different areas can coexist.
 */
package com.mellatro.model.annotation

import com.mellatro.model.valueobject.http.HttpLocateType
import javax.inject.Qualifier

/**
 * Http通信時の領域を指定するアノテーション
 * @param value:領域
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.VALUE_PARAMETER
)
@MustBeDocumented
annotation class HttpLocate(val value: HttpLocateType = HttpLocateType.DefaultV1)
