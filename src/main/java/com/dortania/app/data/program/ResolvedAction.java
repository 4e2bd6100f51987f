/*
 * Defines a closed set of three argument-free action values, each a single shared object with
 * type-based equality, a fixed hash code and its bare name as text. The private constructors leave
 * INSTANCE as the only object of each type, so callers can compare with either equals or ==.
 */
package com.dortania.app.data.program;

public interface ResolvedAction {
    final class InitializeUser implements ResolvedAction {
        public static final int $stable = 0;
        public static final InitializeUser INSTANCE = new InitializeUser();

        private InitializeUser() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test matches only this nested class, so Action.InitializeUser in the
            // transaction package is never equal to it despite the same name and text.
            return o instanceof InitializeUser;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashing consistent with equals, since every object of this
            // type is equal to every other.
            return 1480596589;
        }

        @Override
        public String toString() {
            return "InitializeUser";
        }
    }

    final class BreakCookie implements ResolvedAction {
        public static final int $stable = 0;
        public static final BreakCookie INSTANCE = new BreakCookie();

        private BreakCookie() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof BreakCookie;
        }

        @Override
        public int hashCode() {
            return -1747971951;
        }

        @Override
        public String toString() {
            return "BreakCookie";
        }
    }

    final class CloseUser implements ResolvedAction {
        public static final int $stable = 0;
        public static final CloseUser INSTANCE = new CloseUser();

        private CloseUser() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof CloseUser;
        }

        @Override
        public int hashCode() {
            return -136644175;
        }

        @Override
        public String toString() {
            return "CloseUser";
        }
    }
}
