// Stand-in for material-icons' cached Filled.AccountCircle vector.
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class AccountCircleCache {
    public static ImageVector accountCircle;

    private AccountCircleCache() {
    }
}
