// Stand-in for the platform Menu, handing on to it.
package menus

typealias MenuModel = android.view.Menu
