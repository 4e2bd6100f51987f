/*
 * Treats a throwable as a cancellation when it, or any throwable in its cause chain, is a
 * CancellationException. The stateless singleton exposes only the boolean check and keeps the
 * chain walk private.
 */
package com.dortania.app.data.wallet;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class WalletCancellation {
    public static final int $stable = 0;
    public static final WalletCancellation INSTANCE = new WalletCancellation();

    private WalletCancellation() {
    }

    /**
     * A null error gives false, because findCancellation returns null for it.
     */
    public final boolean isCancellation(Throwable error) {
        return findCancellation(error) != null;
    }

    // Walks the cause chain, stopping on cycles, and returns the first cancellation found.
    private final Throwable findCancellation(Throwable error) {
        if (error == null) {
            return null;
        }
        // Identity hash codes of visited throwables let the loop stop when a cause chain points
        // back on itself. For example, A caused by B caused by A ends after visiting A and B and
        // returns null.
        Set<Integer> seen = new LinkedHashSet<>();
        Throwable current = error;
        while (current != null && !seen.contains(System.identityHashCode(current))) {
            seen.add(System.identityHashCode(current));
            if (current instanceof CancellationException) {
                return current;
            }
            current = current.getCause();
        }
        return null;
    }
}
