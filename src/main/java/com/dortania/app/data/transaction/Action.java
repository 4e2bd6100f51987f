/*
 * Lists the same three named actions as the program package's ResolvedAction, here as separate
 * singleton types for the transaction package. Each has a private constructor and one INSTANCE,
 * equality by type, a fixed hash code and its name as toString.
 */
package com.dortania.app.data.transaction;

public interface Action {

    final class InitializeUser implements Action {
        public static final int $stable = 0;
        public static final InitializeUser INSTANCE = new InitializeUser();

        private InitializeUser() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only another Action.InitializeUser passes this check; the same-named
            // ResolvedAction.InitializeUser is a different class and compares unequal.
            return o instanceof InitializeUser;
        }

        @Override
        public int hashCode() {
            return -1096038817;
        }

        @Override
        public String toString() {
            return "InitializeUser";
        }
    }

    final class BreakCookie implements Action {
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
            // The constant differs from ResolvedAction.BreakCookie's, but since the two types
            // never compare equal their hash codes need not match.
            return 1484520415;
        }

        @Override
        public String toString() {
            return "BreakCookie";
        }
    }

    final class CloseUser implements Action {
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
            // Every CloseUser is equal to every other, so one fixed value meets the equals and
            // hashCode contract.
            return 2038784127;
        }

        @Override
        public String toString() {
            return "CloseUser";
        }
    }
}
