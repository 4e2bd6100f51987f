// Stand-in for Ktor's ByteReadChannel as the response converter holds it.
package io.ktor.utils.io;

public interface t_2 {
}
