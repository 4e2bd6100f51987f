// Stand-in for material-icons' cached back-arrow vector (the field behind Icons.AutoMirrored.Filled.ArrowBack).
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ProfileIcons {
    public static ImageVector arrowBack;

    private ProfileIcons() {
    }
}
