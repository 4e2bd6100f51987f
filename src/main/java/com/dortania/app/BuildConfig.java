package com.dortania.app;

public final class BuildConfig {

    public static final String APPLICATION_ID = "com.dortania.app";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String DEFAULT_CLUSTER = "mainnetbeta";

    public static final String DEVNET_RPC_URL = "";

    public static final String MAINNET_ALCHEMY_URL = "https://solana-mainnet.g.alchemy.com/v2/YOUR_ALCHEMY_API_KEY";

    public static final String MAINNET_HELIUS_URL = "https://mainnet.helius-rpc.com/?api-key=YOUR_HELIUS_API_KEY";

    public static final String MAINNET_RPC_URL = "https://api.mainnet-beta.solana.com";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";
}
