// Stand-in for AppCompat's ActionMode and its Callback, handing on to them.
package actions

typealias ActionModeCallback = androidx.appcompat.view.ActionMode.Callback

typealias ActionModeSession = androidx.appcompat.view.ActionMode
