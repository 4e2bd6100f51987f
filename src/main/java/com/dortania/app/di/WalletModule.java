/*
 * Builds the wallet adapter as a RequestContext whose RequestConfig takes two Uris parsed from
 * DAppIdentity: the identity URI and the relative icon path.
 */
package com.dortania.app.di;

import walletadapter.RequestConfig;
import app.http.request.RequestContext;

import android.net.Uri;

import com.dortania.app.data.wallet.DAppIdentity;

/**
 * Provides the shared wallet adapter configured with the dApp identity.
 */
public final class WalletModule {

    public static final int $stable = 0;

    public static final WalletModule INSTANCE = new WalletModule();

    private WalletModule() {
    }

    public final RequestContext provideMobileWalletAdapter() {
        // A new RequestContext is built on every call. The icon Uri is parsed from a relative
        // path, so it has no scheme or host of its own.
        return new RequestContext(
            new RequestConfig(
                Uri.parse(DAppIdentity.IDENTITY_URI),
                Uri.parse(DAppIdentity.ICON_RELATIVE)
            )
        );
    }
}
