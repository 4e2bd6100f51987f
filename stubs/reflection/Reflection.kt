// Stand-in for Kotlin's KClass and KType, handing on to them.
package reflection

typealias ClassToken = kotlin.reflect.KClass<*>

typealias TypeToken = kotlin.reflect.KType

