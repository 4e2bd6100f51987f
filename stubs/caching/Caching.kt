// Stand-in for kotlinx.serialization's serializer caches (class value cache, soft entries, parametrized entries).
package caching

import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

class ClassReferenceCache<T> : ClassValue<CacheEntry<T>>() {
    override fun computeValue(type: Class<*>): CacheEntry<T> = CacheEntry()
}

class CacheEntry<T> {
    @JvmField var reference: SoftReference<Any?> = SoftReference(null)
}

class CachedResult(@JvmField val value: KSerializer<*>?)

class ServiceCache {
    @JvmField val entries = ConcurrentHashMap<List<ArgumentKey>, Any>()
}

data class ArgumentKey(val type: KType)
