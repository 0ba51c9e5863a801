// Stands for FragmentManager's MenuProvider (obfuscated z0_2; a = its FragmentManager) and FragmentManager.t
// (dispatchPrepareOptionsMenu), which the merged Toolbar callback calls; t goes to the served FragmentManager.
package androidx.fragment.app

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider

class z0_2(@JvmField val a: FragmentManager) : MenuProvider {
    /**
     * Creating menus and selecting items do nothing here; FragmentManager's provider dispatches
     * both to its fragments.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onPrepareMenu(menu: Menu) {
        a.t(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
}

fun FragmentManager.t(menu: Menu): Boolean = dispatchPrepareOptionsMenu(menu)
