/*
 * Shows a horizontally paged list of saved-status media and acts on whichever item is current:
 * sharing it, sending it to a fixed target package, saving a copy, or deleting it. The caller
 * fills the static mediaList and passes the starting file path, index and source in the intent.
 * onCreate binds views, builds the pager and then wires the buttons. Scrolling updates position
 * and currentFile, and refreshSavedState looks up currentFile's name in the saver directory to set
 * isSaved, downloadedPath and the icon on the save/delete button. Deleting returns the current
 * index to the caller as a result and closes the screen.
 */
package com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.FileUtils;
import unnamed.AppLogger;
import unnamed.MediaItem;
import unnamed.MediaPagerAdapter;
import unnamed.AppDirectories;
import unnamed.ViewUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.PagerSnapHelper;

public class VideoPlayerActivityNew extends AppCompatActivity {

    public ImageView shareButton;
    public ImageView setButton;
    public ImageView deleteButton;
    public RecyclerView recyclerView;
    /**
     * Index into mediaList of the item on screen; seeded from the "position" extra and replaced by
     * the first fully visible item while scrolling.
     */
    public int position = 0;
    /**
     * True when the current file already has a copy in the saver directory, or came from the
     * downloads list; decides whether the save/delete button saves or asks to delete.
     */
    public boolean isSaved = false;
    /**
     * Set only when opened from the downloads list with a non-special source; a delete then
     * removes currentFile itself instead of the file at downloadedPath.
     */
    public boolean fromDownload = false;
    public File currentFile;
    /**
     * Set only when a file with currentFile's name is found in the saver directory.
     */
    public String downloadedPath;
    /**
     * Shared by every instance and filled by the opening screen before launch; the pager adapter
     * and the scroll listener both index into it by position.
     */
    public static ArrayList<MediaItem> mediaList = new ArrayList();
    /**
     * Value of the "FROM" extra; a case-insensitive match with the special value checked
     * throughout switches the set button's target package, turns the save button into a marker and
     * picks the second saver directory.
     */
    public String source = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // Views are bound first because initContent and setClickListeners both use the button
        // fields.
        bindViews();
        initContent();
        setClickListeners();
    }

    public final void setClickListeners() {
        deleteButton.setOnClickListener(v -> onSaveOrDeleteClick(v));
        setButton.setOnClickListener(v -> onSetClick(v));
        shareButton.setOnClickListener(v -> onShareClick(v));
    }

    public final void bindViews() {
        deleteButton = findViewById(R.id.ivDeleteStatus);
        setButton = findViewById(R.id.ivSetStatus);
        shareButton = findViewById(R.id.ivShareStatus);
        recyclerView = findViewById(R.id.rvVideo);
    }

    private void initContent() {
        TextView textView = findViewById(R.id.toolbar_title);
        textView.setText(getString(R.string.share));
        ViewUtils.styleTitle(this, textView);
        findViewById(R.id.imgBack).setOnClickListener(v -> onBackClick(v));

        try {
            Intent intent = getIntent();
            if (intent != null) {
                // The "pos" extra holds a file path, not an index; if the extras bundle is missing
                // this throws, and the catch below skips the rest of the setup.
                this.currentFile = new File(intent.getExtras().getString("pos"));
                this.position = intent.getExtras().getInt("position");
                source = intent.getExtras().getString("FROM");

                // Opened from the downloads list: the item is already saved, so the button shows
                // delete, except for the special source, which shows a checked mark and leaves
                // isSaved false.
                if (intent.hasExtra("isDownload")) {
                    if (source != null && (source.trim().length() > 0) && source.equalsIgnoreCase("instagram")) {
                        deleteButton.setImageResource(R.drawable.ic_select_checked);
                        deleteButton.setTag(R.drawable.ic_select_checked);
                    } else {
                        deleteButton.setImageResource(R.drawable.icon_delete_white);
                        deleteButton.setTag(R.drawable.icon_delete_white);
                        this.isSaved = true;
                        fromDownload = true;
                    }
                } else {
                    // Otherwise the saved state is decided by looking the file name up in the
                    // saver directory.
                    refreshSavedState();
                }
            }

            // A horizontal linear layout with a PagerSnapHelper makes the list settle on one item
            // per swipe, like a pager.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);

            MediaPagerAdapter vpaNew = new MediaPagerAdapter(this, mediaList);

            recyclerView.setAdapter(vpaNew);
            // Starts on the index extra, while currentFile came from the path extra, so the two
            // are expected to name the same item.
            recyclerView.scrollToPosition(this.position);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager layoutManager = (LinearLayoutManager) VideoPlayerActivityNew.this.recyclerView.getLayoutManager();
                    // The first fully visible item after snapping becomes the current one; it is
                    // -1 mid-scroll if no item is fully visible, and then nothing changes.
                    int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (first == RecyclerView.NO_POSITION) {
                        return;
                    }
                    position = first;
                    // Keeps currentFile in step with the page so share, set and delete act on the
                    // visible item.
                    currentFile = new File(mediaList.get(position).getPath());

                    // From the downloads list every page counts as saved; otherwise the saver
                    // directory is checked again for the new page.
                    if (getIntent() != null) {
                        if (getIntent().hasExtra("isDownload")) {
                            isSaved = true;
                        } else {
                            refreshSavedState();
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View v) {
        if (this.currentFile != null && this.currentFile.exists()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The MIME type is chosen by extension: .mp4 gives video, and anything else is treated
            // as an image.
            intent.setType(this.currentFile.getAbsolutePath().endsWith(".mp4") ? "video/*" : "image/*");
            intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + ": " + getString(R.string.get_free_) + getString(R.string.app_name) + " Music at here : https://play.google.com/store/apps/details?id=" + getPackageName());
            // getUriForFile needs a FileProvider declared with authority packageName + ".provider"
            // whose paths cover this file, and throws IllegalArgumentException otherwise.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.currentFile.getAbsolutePath()));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        } else {
            Toast.makeText(this, "No Video Available!", Toast.LENGTH_SHORT).show();
        }
    }

    private void onSetClick(View v) {
        String packageName;

        // The target package is fixed by source, and the send intent is limited to it so only that
        // app can receive the file.
        if (source != null && (source.trim().length() > 0) && source.equalsIgnoreCase("instagram")) {
            packageName = "com.instagram.android";
        } else {
            packageName = "com.whatsapp";
        }
        String type = "";
        // Unlike sharing, only .jpg counts as an image here; every other extension, .png included,
        // is sent as video.
        if (currentFile.getAbsolutePath().endsWith(".jpg"))
            type = "image/*";
        else
            type = "video/*";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", currentFile);

            try {
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType(type);
                whatsappIntent.setPackage(packageName);

                whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(whatsappIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "App not installed on your device.", Toast.LENGTH_SHORT).show();
            }

        } else {
            Uri uri = Uri.parse("file://" + currentFile.getAbsolutePath());
            try {
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType(type);
                whatsappIntent.setPackage(packageName);

                whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(whatsappIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "App not installed on your device.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void onSaveOrDeleteClick(View v) {
        AppLogger.instance.d("P2V", "VideoPlayerActivity from " + source);
        // For the special source the button is only a marker, so nothing is saved or deleted.
        if (source != null && (source.trim().length() > 0) && source.equalsIgnoreCase("instagram")) {
            Toast.makeText(VideoPlayerActivityNew.this, "Post already saved!", Toast.LENGTH_LONG).show();
        } else {
            try {
                // Not yet saved: the file is copied, then the saver directory is rescanned to find
                // the copy and record its path.
                if (!this.isSaved) {
                    FileUtils.saveFile(this, new File(this.currentFile.getAbsolutePath()));
                    this.deleteButton.setImageResource(R.drawable.icon_delete_white);
                    this.deleteButton.setTag(R.drawable.icon_delete_white);
                    String filePath = AppDirectories.whatsAppSaverDir.getAbsolutePath();
                    File dir = new File(filePath);
                    File[] files = dir.listFiles();
                    // isSaved ends true only if some name in the directory equals currentFile's
                    // name; each mismatch before that sets it to false.
                    for (File file : files) {
                        if (file.getName().equals(this.currentFile.getName())) {
                            this.downloadedPath = file.getAbsolutePath();
                            this.isSaved = true;
                            break;
                        } else {
                            this.isSaved = false;
                        }
                    }
                    Toast.makeText(this, "Successfully Download", Toast.LENGTH_SHORT).show();
                } else {
                    // Already saved: deletion waits for confirmation in a dialog, and cancel does
                    // nothing.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_MovieMaker_AlertDialog);
                    builder.setTitle("Delete").setMessage("Do you want to delete this item?").setPositiveButton("Delete", (dialog, which) -> onDeleteConfirmed(dialog, which)).setNegativeButton(getString(R.string.dialog_cancel), null).show();
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        try {
            // A file opened from downloads is itself the saved copy and is deleted directly;
            // otherwise the file at downloadedPath is removed and currentFile is left in place.
            deleteFileAndFinish(fromDownload ? currentFile : new File(this.downloadedPath));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes isSaved, downloadedPath and the button icon for currentFile by name lookup in the
     * saver directory, or in the second directory for the special source, creating the directory
     * if it is absent. An empty or unreadable directory shows the download icon and leaves isSaved
     * unchanged. The view tag stores the same drawable id as the icon.
     */
    public final void refreshSavedState() {
        File file = AppDirectories.whatsAppSaverDir;
        if (source != null && (source.trim().length() > 0) && source.equalsIgnoreCase("instagram")) {
            file = AppDirectories.instagramSaverDir;
        }
        if (!file.exists()) {
            file.mkdir();
        }
        File[] files = file.listFiles();
        int tag;

        if (files == null || files.length <= 0) {
            this.deleteButton.setImageResource(R.drawable.theme_download);
            tag = R.drawable.theme_download;
            this.deleteButton.setTag(tag);
        } else {
            for (File f : files) {
                if (f.getName().equals(this.currentFile.getName())) {
                    this.downloadedPath = f.getAbsolutePath();
                    this.isSaved = true;
                    break;
                } else {
                    this.isSaved = false;
                }
            }
            if (this.isSaved) {
                this.deleteButton.setImageResource(R.drawable.icon_delete_white);
                tag = R.drawable.icon_delete_white;
                this.deleteButton.setTag(tag);
            } else {
                this.deleteButton.setImageResource(R.drawable.theme_download);
                tag = R.drawable.theme_download;
                this.deleteButton.setTag(tag);
            }
        }
    }

    /**
     * Deletes the file if it exists, with the toast shown only then; either way it returns
     * RESULT_OK with the current index under "pos" and closes.
     */
    public void deleteFileAndFinish(File file) {
        if (file.exists()) {
            file.delete();
            Toast.makeText(getApplicationContext(), "Successfully Deleted.", Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent();
        intent.putExtra("pos", this.position);
        setResult(RESULT_OK, intent);
        finish();
    }

}
