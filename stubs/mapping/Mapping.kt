// Stand-in for Kotlin's KClass.java, handing on to it.
package mapping

object ClassMapping {
    fun javaClassOf(c: reflection.ClassToken): Class<*> = c.java
}
