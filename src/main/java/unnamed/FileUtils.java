package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a WhatsApp status into the app's saver folder (AppDirectories.whatsAppSaverDir), under its
 * own file name.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static void saveFile(Context context, File source) {
        File dir = AppDirectories.whatsAppSaverDir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = new File(dir, source.getName());
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
