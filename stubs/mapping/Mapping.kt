// Stand-in for Kotlin's KClass.java, handing on to it.
package mapping

import kotlin.reflect.KClass

object ClassMapping {
    fun javaClassOf(c: KClass<*>): Class<*> = c.java
}
