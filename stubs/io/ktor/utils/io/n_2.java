// Stand-in for Ktor's ByteReadChannel (c(): whether it is closed for reading).
package io.ktor.utils.io;

public interface n_2 {
    boolean c();
}
