/*
 * Lets the user reorder and remove the images chosen for a slideshow before they are handed back
 * to Unity. setupViews copies the shared pending images, skipping missing files, into
 * selectedPaths and the shared selectedImages into selectedItems, then shows them in a 3-column
 * grid with drag support. Drags reorder through adapter.moveItem, and remove clicks cut both lists
 * at the same index. saveSelection writes both lists back to shared state, deletes crop temp files
 * that are no longer used, and sends the "?"-joined paths to Unity; back sends an empty string
 * instead. onCreate and onResume fall back to the launcher when there is no connection, and
 * onResume restarts the Unity host when none is registered.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.qtonz.admob.AppOpenManager;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.data.ImageData;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppDirectories;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.ImageEditAdapter;
import unnamed.ImageEditBinding;
import unnamed.ImageItem;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonParseException;
import unnamed.ViewIds;
import unnamed.StringRes;

public final class ImageEditActivity extends AppCompatActivity
{
    public MyApplication app;
    public ImageEditAdapter adapter;
    public ImageEditBinding binding;
    /**
     * Working copy of AppUtils.pendingImages. It is written back only in saveSelection, so leaving
     * with back discards edits.
     */
    public ArrayList<ImageItem> selectedPaths = new ArrayList<>();
    /**
     * Working copy of the shared selectedImages. setupViews and onRemoveClicked keep it aligned by
     * index with selectedPaths.
     */
    public ArrayList<ImageData> selectedItems = new ArrayList<>();


    @SuppressLint("NotifyDataSetChanged")
    public final ItemTouchHelper.Callback touchCallback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            // Drag in every direction; swiping is not enabled
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
            // Only drag flags are set; the swipe flags are zero, which is why onSwiped does
            // nothing.
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            Intrinsics.checkNotNullParameter(target, "target");
            // Always accepting the move makes ItemTouchHelper call onMoved, where the reorder
            // actually happens.
            return true; // Enable moving
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        }

        @Override
        public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            Intrinsics.checkNotNullParameter(target, "target");

            // adapter stays null when the list was empty at setup, so drags are ignored then.
            if (adapter != null && adapter.getItemCount() > 0) {
                AppLogger.INSTANCE.debug("P2V","position "+viewHolder.getAbsoluteAdapterPosition() +" target position "+target.getAbsoluteAdapterPosition());
                // Called once for each step of a drag: dragging item 0 past 1 and then 2 calls
                // moveItem(0,1), then moveItem(1,2).
                adapter.moveItem(viewHolder.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());
            }
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && adapter != null && adapter.getItemCount() > 0) {
                // When a drag ends (IDLE), the full refresh is posted rather than run inline, so
                // it does not happen while the RecyclerView is still handling the drop.
                binding.recyclerView.post(this::notifyAdapter);
            }
        }



        private void notifyAdapter() {
            adapter.notifyDataSetChanged();
        }
    };



    public static final void onBackClicked(ImageEditActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MyApplication.launchCount++;
        activity.onBackPressed();
    }

    public static final void onDoneClicked(ImageEditActivity activity, View it){
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MyApplication.launchCount++;
        // The done button commits the edited lists; it is the only path that changes shared state.
        activity.saveSelection();
    }

    public static final void onRemoveClicked(ImageEditActivity activity, View view){
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The tag must hold a numeric string, or parseInt throws. Each list is cut only if the
        // index is in range, so an out-of-range tag leaves that list unchanged.
        int pos = Integer.parseInt(view.getTag().toString());
        if (activity.selectedPaths.size() > pos){
            activity.selectedPaths.remove(pos);
        }
        if (activity.selectedItems.size() > pos){
            activity.selectedItems.remove(pos);
        }
    }

    /**
     * Pending images whose file no longer exists are dropped; the entry of selectedImages at the
     * same index is dropped too, so both working lists stay aligned by index.
     */
    private void setupViews() {
        // The try covers only the toolbar and drag wiring, so a failure there still lets the lists
        // below be built.
        try {

            binding.toolbar.titleText.setText(getString(StringRes.editImagesTitle));

            binding.toolbar.backButton.setOnClickListener(v -> onBackClicked(this, v));

            binding.toolbar.doneButton.setVisibility(View.VISIBLE);

            binding.toolbar.doneButton.setOnClickListener(v -> onDoneClicked(this, v));

            new ItemTouchHelper(touchCallback).attachToRecyclerView(binding.recyclerView);

            // Both extras are read only for logging.
            String videoAlbumName = getIntent().getStringExtra("VideoAlbumName");
            final boolean isAlbum = getIntent().getBooleanExtra("VideoAlbum", false);
            AppLogger.INSTANCE.debug("P2V","Init VideoAlbumName "+videoAlbumName+" isAlbum "+isAlbum );
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Initialize selectedPaths
        for (int i = 0; i < AppUtils.pendingImages.size(); i++) {
            if (new File(AppUtils.pendingImages.get(i).getPath()).exists()) {
                selectedPaths.add(AppUtils.pendingImages.get(i));
            }
        }

        // Initialize selectedItems
        for (int i = 0; i < MyApplication.getInstance().selectedImages.size(); i++) {
            // For example, pending [a, b (missing), c] with selectedImages [A, B, C] gives
            // selectedPaths [a, c] and selectedItems [A, C]. Entries past the end of pendingImages
            // are always kept.
            if (i < AppUtils.pendingImages.size() && !new File(AppUtils.pendingImages.get(i).getPath()).exists()) {
                continue;
            }
            selectedItems.add((ImageData) MyApplication.getInstance().selectedImages.get(i));
        }

        // The adapter receives these same list objects, so its moves and removals edit them
        // directly.
        setupRecyclerView();
    }


    public final void saveSelection() {
        try {
            MyApplication.launchCount++;
            // Both shared lists are cleared and refilled in place, so anything else holding those
            // list objects sees the new contents.
            AppUtils.pendingImages.clear();
            AppUtils.pendingImages.addAll(selectedPaths);

            MyApplication.getInstance().selectedImages.clear();
            MyApplication.getInstance().selectedImages.addAll(selectedItems);

            // Cleanup temporary images that are no longer selected
            final String path = AppDirectories.appDir.getAbsoluteFile() + File.separator + "CropTempImg";
            final File cropTemDir = new File(path);
            final File[] cropTempFiles = cropTemDir.listFiles();
            // listFiles returns null if the directory is missing or unreadable; nothing is deleted
            // then.
            if (cropTempFiles != null && cropTempFiles.length != 0) {
                for (File cropPath : cropTempFiles) {
                    boolean inUse = false;
                    for (ImageItem pendingImage : AppUtils.pendingImages) {
                        // A temp file is kept only if its absolute path exactly equals a kept
                        // image's path; any other file or folder is deleted recursively.
                        if (Intrinsics.areEqual(pendingImage.getPath(), cropPath.getAbsolutePath())) {
                            inUse = true;
                            break;
                        }
                    }
                    if (!inUse) {
                        AppDirectories.deleteRecursive(cropPath);
                    }
                }
            }

            // Joins the paths with "?". "/x/1.jpg" and "/x/2.jpg" become "/x/1.jpg?/x/2.jpg", and
            // an empty list gives "".
            StringBuilder imgPath = new StringBuilder();
            for (int position = 0; position < AppUtils.pendingImages.size(); position++) {
                if (position == 0) {
                    imgPath = new StringBuilder(AppUtils.pendingImages.get(position).getPath());
                } else {
                    imgPath.append("?").append(AppUtils.pendingImages.get(position).getPath());
                }
            }

            AppLogger.INSTANCE.debug("P2V", "selected theme name DownloadedTheme  " + AppUtils.themeJson);
            // Same Unity object and method that onBackPressed calls with an empty string.
            UnityPlayer.UnitySendMessage("AssetBundle", "reselectedImagesPath", imgPath.toString());
            finish();

        } catch (JsonParseException ex) {
            // On a JSON parse error the user is sent to the launcher instead, and this screen
            // finishes.
            ex.printStackTrace();
            try {
                startActivity(new Intent(this, LauncherActivity.class));
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public final void setupRecyclerView() {
        try {
            // With no images, no adapter is created and adapter stays null, which the drag
            // callbacks and onResume check for.
            if (selectedPaths.size() > 0) {
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
                adapter = new ImageEditAdapter(this, selectedPaths, selectedItems);
                adapter.setOnRemoveListener(v -> onRemoveClicked(this, v));
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(adapter);
                findViewById(ViewIds.emptyView).setVisibility(View.GONE);
            }
            else{
                findViewById(ViewIds.emptyView).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Sends an empty path list to Unity. The shared lists are not touched, so edits made
            // here are dropped.
            UnityPlayer.UnitySendMessage("AssetBundle", "reselectedImagesPath", "");
            finish();
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageEditBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setContentView(binding.getRoot());
        // Without a connection the lists are never built; the launcher opens and this screen
        // finishes.
        if(AppUtils.Companion.isConnected(this))
        {
            app= MyApplication.getInstance();
            setupViews();
        }
        else {
            final Intent intent=new Intent(this, LauncherActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Later getIntent calls see the newest extras, but setupViews does not run again for them.
        setIntent(intent);
    }

    @SuppressLint({"WrongViewCast", "NotifyDataSetChanged"})
    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResume();
        // With no registered Unity activity, the Unity host is relaunched with CLEAR_TOP and
        // CLEAR_TASK, which empties the task. The return skips the refresh below.
        if(MyApplication.unityActivity==null){
            AppLogger.INSTANCE.debug("P2V","Launcher unity player null");
            final Intent intent=new Intent(this,UnityPlayerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }

        try {
            if(AppUtils.Companion.isConnected(this)) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            else{
                // Losing the connection here opens the launcher with CLEAR_TOP, but this screen
                // does not call finish itself.
                Intent intent=new Intent(this, LauncherActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
