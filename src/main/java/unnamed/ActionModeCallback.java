package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.core.content.FileProvider;

import com.norvenia.photoslideshowwithmusic.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The multi-select action mode of the status saver's tabs: save (not on the saved tab), share or
 * delete the selected files, or select all. Save and delete reload the tab.
 */
public final class ActionModeCallback implements ActionMode.Callback {
    public final Activity activity;
    public final AdapterWrapper<?> adapter;
    public final ArrayList<MediaItem> items;
    public final FragmentListener<?> listener;

    public ActionModeCallback(Activity activity, AdapterWrapper<?> adapter, ArrayList<MediaItem> items, FragmentListener<?> listener) {
        this.activity = activity;
        this.adapter = adapter;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_status_select, menu);
        menu.findItem(R.id.action_status_save).setVisible(!listener.isSavedTab());
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_status_select_all) {
            listener.toggleSelectAll();
            return true;
        }
        ArrayList<File> files = selectedFiles();
        if (id == R.id.action_status_save) {
            for (File file : files) {
                FileUtils.saveFile(activity, file);
            }
        } else if (id == R.id.action_status_share) {
            share(files);
        } else if (id == R.id.action_status_delete) {
            for (File file : files) {
                file.delete();
            }
        } else {
            return false;
        }
        mode.finish();
        if (id != R.id.action_status_share) {
            listener.refresh();
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        adapter.removeSelection();
        listener.onActionModeDestroyed();
    }

    private ArrayList<File> selectedFiles() {
        ArrayList<File> files = new ArrayList<>();
        SparseBooleanArray selected = adapter.getSelectedIds();
        for (int i = 0; i < selected.size(); i++) {
            int position = selected.keyAt(i);
            if (selected.valueAt(i) && position < items.size()) {
                files.add(new File(items.get(position).getPath()));
            }
        }
        return files;
    }

    private void share(ArrayList<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
