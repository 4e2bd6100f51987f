// Stand-in for AppCompat's delegate and the action mode fade-out listener.
package compat

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

abstract class DelegateImpl {
    @JvmField var actionModePopup: Any? = null
    lateinit var window: Window
    @JvmField var showActionModePopup: Runnable? = null
    @JvmField var actionModeView: View? = null
    @JvmField var fadeAnimation: ViewPropertyAnimatorCompat? = null
    @JvmField var callbackHost: Any? = null
    @JvmField var actionMode: androidx.appcompat.view.ActionMode? = null
    @JvmField var subDecor: ViewGroup? = null

    abstract fun onActionModeFinished()
}

/**
 * It overrides no callback, so animation end does nothing, unlike AppCompat's listener, which
 * hides the action mode view.
 */
class Runnable2(val kind: Int, val target: Any?) : ViewPropertyAnimatorListenerAdapter()
