// Stand-in for AndroidX ViewCompat's animate and requestApplyInsets and Kotlin's error, handing on to them.
package viewsupport

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat

object Errors {
    fun illegalState(message: String) {
        throw IllegalStateException(message)
    }
}

object ViewCompatHelper {
    fun animate(view: View?): ViewPropertyAnimatorCompat = ViewCompat.animate(view!!)
}

object ViewInsets {
    fun request(view: View?) {
        if (view != null) ViewCompat.requestApplyInsets(view)
    }
}
