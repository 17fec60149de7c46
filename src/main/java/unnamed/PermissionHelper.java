package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * The video player's access to the device's videos: it checks and asks for the media permission
 * (request code 10000) and, when it has been refused for good, sends the user to the app's
 * settings page (request code 10001); the activity checks again in its result callbacks.
 */
public class PermissionHelper {
    public static final int REQUEST_PERMISSION = 10000;
    public static final int REQUEST_SETTINGS = 10001;

    private String[] permissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public boolean hasPermission(Activity activity) {
        for (String permission : permissions()) {
            if (!PermissionUtils.isGranted(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    public void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, permissions(), REQUEST_PERMISSION);
    }

    /**
     * Explains why the permission is needed, then asks again.
     */
    public void showRationaleDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_required_title)
                .setMessage(R.string.permission_video_message)
                .setPositiveButton(R.string.permission_allow, (dialog, which) -> {
                    dialog.dismiss();
                    requestPermission(activity);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Sends the user to the app's settings page to grant the permission there.
     */
    public void showSettingsDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_required_title)
                .setMessage(R.string.permission_settings_message)
                .setPositiveButton(R.string.permission_open_settings, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivityForResult(intent, REQUEST_SETTINGS);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
