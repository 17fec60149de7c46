/*
 * Lists image statuses from the status folder on external storage in a two-column grid, leaving
 * out any whose name is already in the saver directory. Each onResume or swipe-to-refresh ends the
 * current action mode and runs LoadData on the thread pool. onPreExecute shows the loader,
 * doInBackground builds the sorted list off the UI thread, and onPostExecute copies it into
 * arrayList, attaches a new adapter and ends the action modes of the sibling tabs as well.
 * Selection goes through the adapter: the first selected item starts a contextual action mode,
 * kept in the static mActionMode, and clearing the last one finishes it.
 */
package com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.activity.ApplicationIntro;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionModeCallback;
import unnamed.AdapterWrapper;
import unnamed.FragmentListener;
import unnamed.ImageStatusAdapter;
import unnamed.AppLogger;
import unnamed.MediaItem;
import unnamed.AppDirectories;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

public class ImageFragment extends Fragment {
    /**
     * Static so other tabs and LoadData can end this tab's selection mode; null while no action
     * mode is active.
     */
    public static ActionMode mActionMode;
    private RecyclerView recyclerView;
    /**
     * Set to this in init and handed to the action mode callback.
     */
    private ImageFragment mInstance;
    private FragmentActivity activity;
    public ImageStatusAdapter imageAdapter;
    /**
     * Backing list for the adapter and the action mode callback; it is refilled in place on the
     * main thread after each load.
     */
    private final ArrayList<MediaItem> arrayList = new ArrayList<>();
    private LinearLayout llLoader, rlNoVideo;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read by onAllListItemSelected to choose between select-all and clear; this class does not
     * change it.
     */
    public boolean isAllSelected = false;
    private Button btnOpenWhatsApp;

    public ImageFragment() {
    }

    /**
     * Selects every item, or clears the selection when isAllSelected is already true, then starts
     * or ends the action mode to match the new selection count and redraws the grid.
     */
    public void onAllListItemSelected() {
        if (!isAllSelected) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (!isAllSelected)
                    imageAdapter.selectItem(i, true);
            }
        } else {
            imageAdapter.removeSelection();
        }
        ActionMode actionModeHandle;
        boolean isActionEnable = imageAdapter.getSelectedCount() > 0;
        if (isActionEnable && mActionMode == null) {
            actionModeHandle = ((AppCompatActivity) requireActivity()).startSupportActionMode(new ActionModeCallback(getActivity(), new AdapterWrapper<>(imageAdapter), arrayList, new FragmentListener<>(mInstance)));
            mActionMode = actionModeHandle;
        } else if (!isActionEnable && mActionMode != null) {
            mActionMode.finish();
            actionModeHandle = null;
            mActionMode = actionModeHandle;
        }
        imageAdapter.notifyDataSetChanged();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wa_image, container, false);
        bindView(view);
        init();
        addListener();
        return view;
    }

    private void init() {
        activity = getActivity();
        setHasOptionsMenu(true);
        mInstance = this;
        // Gaps are 20 px; SpacesItemDecoration splits them across the two columns.
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        try {
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimaryDark);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        btnOpenWhatsApp.setOnClickListener(v -> onWhatsAppButtonClick(v));
    }

    private void onWhatsAppButtonClick(View v) {
        openWhatsApp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_help) {
            Intent webPage = new Intent(getActivity(), ApplicationIntro.class);
            startActivity(webPage);
        } else if (item.getItemId() == R.id.action_whatsapp) {
            openWhatsApp();
        }
        // Always defers to the superclass, so the selection is not reported as handled here.
        return super.onOptionsItemSelected(item);
    }

    private void openWhatsApp() {
        Boolean isAppInstalled = appInstalledOrNot();
        if (isAppInstalled) {
            // Launched only after the install check, because getLaunchIntentForPackage returns
            // null for a package that is absent or has no launcher activity.
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
            activity.startActivity(launchIntent);
        } else {
            Toast.makeText(activity, R.string.whatsapp_na, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Spaces a two-column grid evenly: outer edges get the full space and inner edges half, so two
     * neighbouring cells together leave one full space between them, and every cell gets the full
     * space below.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView p, RecyclerView.State state) {
            // NO_POSITION (-1) comes back for a view being removed; -1 % 2 is -1 in Java, so such
            // a view gets right-column offsets.
            int position = p.getChildAdapterPosition(view);
            int right = space;
            outRect.bottom = space;
            // Even adapter positions are the left column: with space 20, a left cell gets left 20
            // and right 10, and a right cell left 10 and right 20, leaving a 20 px middle gap.
            if (position % 2 == 0) {
                outRect.left = space;
                right = space / 2;
            } else {
                outRect.left = space / 2;
            }
            outRect.right = right;
        }
    }

    /**
     * Toggles one item, then starts the action mode on the first selection and finishes it when
     * the last one is cleared; the null check keeps a second mode from starting.
     */
    public void onListItemSelect(int pos) {
        imageAdapter.toggleSelection(pos);
        final boolean isActionEnable = imageAdapter.getSelectedCount() > 0;
        if (isActionEnable && mActionMode == null) {
            mActionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(new ActionModeCallback(getActivity(), new AdapterWrapper<>(imageAdapter), arrayList, new FragmentListener<>(mInstance)));
        } else if (!isActionEnable && mActionMode != null) {
            mActionMode.finish();
            mActionMode = null;
        }
    }

    /**
     * Only drops the reference; the mode itself is not finished here.
     */
    public void setNullToActionMode() {
        if (mActionMode != null)
            mActionMode = null;
    }

    /**
     * Asks the package manager for the target package; NameNotFoundException is taken to mean it
     * is not installed.
     */
    private boolean appInstalledOrNot() {
        PackageManager pm = activity.getPackageManager();
        boolean whatsappInstalled;
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            whatsappInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            whatsappInstalled = false;
        }
        return whatsappInstalled;
    }

    private void bindView(View view) {
        swipeRefreshLayout = view.findViewById(R.id.ref);
        recyclerView = view.findViewById(R.id.recyclerview_wa_image);
        rlNoVideo = view.findViewById(R.id.rl_novideo);
        llLoader = view.findViewById(R.id.llLoader);
        btnOpenWhatsApp = view.findViewById(R.id.btnOpenWhatsApp);

        TextView tvWhoops = view.findViewById(R.id.tvWhoops);
        tvWhoops.setText(getString(R.string.no_status_watched_yet_in_whatsapp));
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_status, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.instance.d("P2V", "ImageFragment onResume call");
        try {
            // Reloads on every resume so statuses seen in the meantime show up; failures are only
            // printed.
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refresh() {
        // Any selection is ended first, because the list it refers to is about to be refilled.
        if (mActionMode != null) {
            mActionMode.finish();
        }
        // Uses the shared thread pool instead of the default serial executor, so a load does not
        // queue behind other AsyncTasks; overlapping refreshes can run at once, and the last to
        // finish sets the list.
        new LoadData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The pull spinner stops at once, and llLoader shows progress instead.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Must be created and executed on the main thread, because onPreExecute and onPostExecute
     * change views.
     */
    public class LoadData extends AsyncTask<Void, Void, Void> {

        private final ArrayList<MediaItem> loaded = new ArrayList<>();

        private LoadData() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The grid, the empty state and the open button are hidden while loading.
            llLoader.setVisibility(View.VISIBLE);
            rlNoVideo.setVisibility(View.GONE);
            btnOpenWhatsApp.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }

        @Override
        public Void doInBackground(Void... params) {
            // Reads WhatsApp's hidden .Statuses folder on external storage; if it is missing or
            // empty, the list is left empty.
            File targetDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses/");
            File[] fList = targetDirectory.listFiles();
            loaded.clear();
            if (fList != null && fList.length > 0) {
                List<File> allFilesList = new ArrayList();
                Collections.addAll(allFilesList, fList);
                // Sorts oldest first by lastModified and is then reversed so the newest status
                // comes first; mapping the long difference to -1, 0 or 1 avoids overflow from
                // casting it to int.
                Collections.sort(allFilesList, (f, f1) -> {
                    long diff = f.lastModified() - f1.lastModified();
                    if (diff > 0) {
                        return 1;
                    }
                    if (diff == 0) {
                        return 0;
                    }
                    return -1;
                });
                Collections.reverse(allFilesList);
                // Names of images already saved; the lookup below ignores case, so IMG.JPG matches
                // img.jpg.
                File[] targetFileList = new File(AppDirectories.whatsAppSaverDir.getAbsolutePath()).listFiles();
                ArrayList<String> downloadedFileList = new ArrayList<>();
                if (targetFileList != null && targetFileList.length > 0) {
                    for (File aTargetFileList : targetFileList) {
                        String name = aTargetFileList.getName();
                        if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                            downloadedFileList.add(aTargetFileList.getName());
                        }
                    }
                }
                // Results are gathered in a task-local list and copied into arrayList on the main
                // thread.
                if (allFilesList.size() > 0) {
                    for (File file : allFilesList) {
                        // Only lower-case .jpg, .jpeg and .png names count as images; other status
                        // files, such as videos, are skipped.
                        if (file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".png")) {
                            boolean isExist = false;
                            // A linear search for each file, so the cost grows with the number of
                            // statuses times the number of saved images.
                            for (String name : downloadedFileList) {
                                if (name.equalsIgnoreCase(file.getName())) {
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist) {
                                MediaItem item = new MediaItem(file.getAbsolutePath());
                                loaded.add(item);
                            }
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            llLoader.setVisibility(View.GONE);
            // The existing list is refilled instead of replaced, so the adapter and callbacks
            // built with it see the new contents.
            arrayList.clear();
            arrayList.addAll(loaded);
            if (arrayList.size() > 0) {
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                // A new adapter on every load, which also drops any previous selection.
                imageAdapter = new ImageStatusAdapter(activity, arrayList, ImageFragment.this);
                recyclerView.setAdapter(imageAdapter);
                btnOpenWhatsApp.setVisibility(View.GONE);
                rlNoVideo.setVisibility(View.GONE);
            } else {
                swipeRefreshLayout.setVisibility(View.GONE);
                rlNoVideo.setVisibility(View.VISIBLE);
                btnOpenWhatsApp.setVisibility(View.VISIBLE);
            }

            //Clear the selection in every tab
            ActionMode sdc = VideoFragment.mActionMode;
            if (sdc != null) {
                sdc.finish();
                VideoFragment.mActionMode = null;
            }

            sdc = SavedFragment.mActionMode;
            if (sdc != null) {
                sdc.finish();
                SavedFragment.mActionMode = null;
            }

            // This tab's own mode is normally ended already by refresh, but one started during the
            // load is ended here as well.
            sdc = ImageFragment.mActionMode;
            if (sdc != null) {
                sdc.finish();
                ImageFragment.mActionMode = null;
            }
        }

    }
}
