// Stand-in for kotlinx.serialization's KSerializer, handing on to it.
package services

typealias ServiceInstance = kotlinx.serialization.KSerializer<*>
