/*
 * Fixed dApp identity constants: a URI, a display name, a relative icon path with a version query,
 * and that version. The class is a non-instantiable singleton.
 */
package com.dortania.app.data.wallet;

/**
 * Shared dApp identity metadata.
 */
public final class DAppIdentity {
    public static final DAppIdentity INSTANCE = new DAppIdentity();

    public static final int $stable = 0;

    public static final String IDENTITY_URI = "https://dapp.example";

    public static final String IDENTITY_NAME = "Sample DApp";

    /**
     * The v query value here is the same as ICON_VERSION.
     */
    public static final String ICON_RELATIVE = "icon.png?v=2";

    public static final String ICON_VERSION = "2";

    private DAppIdentity() {
    }
}
