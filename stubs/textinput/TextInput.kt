// Stand-in for emoji2's EditText helpers: its text watcher and its Editable factory.
package textinput

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class TextWatcherAdapter(val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Empty in this stub, unlike emoji2's text watcher, which processes emoji in the changed text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

class EditableFactoryHolder : Editable.Factory() {
    companion object {
        @Volatile
        @JvmField
        var instance: EditableFactoryHolder? = null

        @JvmField
        val lock = Any()

        @JvmField
        var watcherClass: Class<*>? = null
    }
}
