package unnamed;

import android.net.Uri;

/**
 * Links the screens open and where the editor's last saved picture is: Editactivity writes
 * imagePath, imageName and imageUri when it saves, Share_Activity and My_Album_Activity read them.
 */
public class AppLinks {

    public static final String MORE_APPS_URL = "https://play.google.com/store/search?q=pub:lanlaro&c=apps";

    public static final String appLink = "https://play.google.com/store/apps/details?id=lanlaro.diwaliphotoframe";

    /** Folder under external storage that the editor saves into and the album lists. */
    public static final String folderName = "Diwali Photo Frame";

    public static String imagePath;
    public static String imageName;
    public static Uri imageUri;
}
