// Stand-in for the Mobile Wallet Adapter client's ActivityResultSender: the activity that starts the wallet.
package com.solana.mobilewalletadapter.clientlib

import androidx.activity.ComponentActivity

class ActivityResultSender(val rootActivity: ComponentActivity)
