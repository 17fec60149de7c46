/*
 * Shows the files kept in the app's saver folder as a two-column grid and lets the user pick
 * several of them through a contextual action mode. onCreateView wires the views, then each
 * onResume or swipe calls refresh, which runs a LoadData task. That task lists and sorts the
 * folder on a pool thread into its own list, then on the main thread copies it into arrayList and
 * attaches a fresh SavedAdapter. Taps go to onListItemSelect or onAllListItemSelected, which start
 * or finish the static action mode depending on whether the adapter still has anything selected.
 * The options menu opens the intro screen or launches an external app found by its package name.
 */
package com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

import androidx.appcompat.app.AppCompatActivity;
import unnamed.ActionModeCallback;
import androidx.appcompat.view.ActionMode;
import unnamed.AdapterWrapper;
import unnamed.FragmentListener;
import androidx.fragment.app.FragmentActivity;
import unnamed.AppLogger;
import unnamed.MediaItem;
import unnamed.SavedAdapter;
import unnamed.AppDirectories;

public class SavedFragment extends Fragment {

    /**
     * The same list instance is handed to each SavedAdapter and ActionModeCallback, so it is only
     * cleared and refilled, never reassigned, and only on the main thread in onPostExecute.
     */
    private final ArrayList<MediaItem> arrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    public SavedAdapter savedAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Static, so one action mode reference is shared by every SavedFragment; the LoadData tasks in
     * this class and in VideoFragment finish it and set it to null after each load.
     */
    public static ActionMode mActionMode;
    /**
     * Chooses between select-all and clear-all in onAllListItemSelected; nothing in this class
     * changes it.
     */
    public boolean isAllSelected = false;
    /**
     * Set to this in init and wrapped in a FragmentListener for each new action mode callback.
     */
    private SavedFragment mInstance;
    private LinearLayout llLoader;
    private TextView tvWhoops;

    public SavedFragment() {
        // Required empty public constructor
    }


    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    /**
     * getPackageInfo throws NameNotFoundException when no package with that name is installed, and
     * that case is mapped to false.
     */
    private boolean appInstalledOrNot(FragmentActivity hostActivity) {
        PackageManager pm = hostActivity.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private void bindView(View view) {
        swipeRefreshLayout = view.findViewById(R.id.ref_wa_video);
        recyclerView = view.findViewById(R.id.recyclerview_wa_video);
        llLoader = view.findViewById(R.id.llLoader);
        tvWhoops = view.findViewById(R.id.tvWhoops);
    }

    /**
     * Must run after bindView, because it uses the RecyclerView and SwipeRefreshLayout that
     * bindView looks up.
     */
    private void init() {
        setHasOptionsMenu(true);
        mInstance = this;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));

        try {
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimaryDark);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the package first, so a missing app produces a short toast instead of a launch
     * attempt.
     */
    private void openWhatsApp(FragmentActivity hostActivity) {
        if (appInstalledOrNot(hostActivity)) {
            PackageManager packageManager = hostActivity.getPackageManager();
            Intent i = packageManager.getLaunchIntentForPackage("com.whatsapp");
            hostActivity.startActivity(i);
        } else {
            Toast.makeText(hostActivity, R.string.whatsapp_na, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Selects every index of arrayList, or clears the adapter's selection when isAllSelected is
     * true, then matches the action mode to the new selected count in the same way as
     * onListItemSelect. savedAdapter must already exist, and it is only created by a load that
     * found at least one file.
     */
    public void onAllListItemSelected() {
        if (!isAllSelected) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (!isAllSelected) {
                    savedAdapter.setSelected(i, true);
                }
            }
        } else {
            savedAdapter.clearSelection();
        }
        boolean isItemSelected = savedAdapter.getSelectedCount() > 0;
        // The first selection opens the action mode. Once the count drops to zero, the mode is
        // finished and the static reference is cleared, so the next selection opens a new one.
        if (isItemSelected && mActionMode == null) {
            mActionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(
                    new ActionModeCallback(getActivity(), new AdapterWrapper<>(savedAdapter), arrayList, new FragmentListener<>(mInstance)));

        } else if (!isItemSelected && mActionMode != null) {
            mActionMode.finish();
            mActionMode = null;
        }

        if (mActionMode != null)
            mActionMode.setTitle(getString(R.string.status_downloader));
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_status, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * bindView has to come first because init and addListener use the views it stores.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wa_video, container, false);
        bindView(view);
        init();
        addListener();
        return view;
    }

    /**
     * Toggles one cell. For example, with nothing selected, tapping position 3 gives a count of 1
     * and opens the action mode; tapping it again gives 0 and closes it.
     */
    public void onListItemSelect(int position) {
        savedAdapter.toggleSelection(position);
        boolean hasCheckedItems = savedAdapter.getSelectedCount() > 0;

        if (hasCheckedItems && mActionMode == null) {
            mActionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(
                    new ActionModeCallback(getActivity(), new AdapterWrapper<>(savedAdapter), arrayList, new FragmentListener<>(mInstance)));

        } else if (!hasCheckedItems && mActionMode != null) {
            mActionMode.finish();
            mActionMode = null;
        }

        if (mActionMode != null)
            mActionMode.setTitle(getString(R.string.status_downloader));


    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_help) {
            startActivity(new Intent(getActivity(), ApplicationIntro.class));
        } else if (item.getItemId() == R.id.action_whatsapp) {
            openWhatsApp(getActivity());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.instance.debug("P2V", "SavedFragment onResume call");
        // refresh starts an AsyncTask and touches views; any exception it throws is printed
        // instead of being allowed to end onResume.
        try {
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes any open action mode, empties the current adapter so stale cells disappear, then
     * starts a new LoadData. The swipe spinner is stopped straight away; the loader layout that
     * LoadData shows marks progress instead.
     */
    public void refresh() {
        if (mActionMode != null) {
            mActionMode.finish();
        }
        if (savedAdapter != null) {
            savedAdapter.setItems(new ArrayList<>());
        }
        // Runs on the shared thread pool, so a second refresh can start another task while one is
        // still running; each task has its own loaded list, and the last one to finish sets what
        // is shown.
        new LoadData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void setNullToActionMode() {
        if (mActionMode != null)
            mActionMode = null;
    }

    /**
     * Gives every cell space px below it and splits the horizontal space so the outer edges and
     * the gap between columns match. With space 20, side is 10: an even-position cell gets left 20
     * and right 10, the odd cell beside it gets left 10 and right 20, so the middle gap is 10 + 10
     * = 20.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            outRect.bottom = space;

            // Two-column grid: the inner edge of each cell gets half the spacing
            int side = space / 2;
            // getChildAdapterPosition can return -1 for a view that has no adapter position; -1 %
            // 2 is -1, so such a view takes the right-column branch.
            if (position % 2 == 0) {
                outRect.left = space;
                outRect.right = side;
            } else {
                outRect.left = side;
                outRect.right = space;
            }
        }
    }


    /**
     * An inner class so it can reach the fragment's views and arrayList. onPreExecute and
     * onPostExecute run on the main thread, while doInBackground runs on a pool thread and fills
     * only the task's own list.
     */
    public class LoadData extends AsyncTask<Void, Void, Void> {

        private final ArrayList<MediaItem> loaded = new ArrayList<>();

        private LoadData() {
        }

        @Override
        public void onPreExecute() {
            llLoader.setVisibility(View.VISIBLE);
            tvWhoops.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

        @Override
        public Void doInBackground(Void... params) {
            // The saver folder is created if it is missing so that listFiles can read it. If
            // creation fails, listFiles returns null and the list stays empty.
            File savedDir = new File(AppDirectories.whatsAppSaverDir.getAbsolutePath());
            if (!savedDir.exists()) {
                //noinspection ResultOfMethodCallIgnored
                savedDir.mkdirs();
            }
            File[] listFile = savedDir.listFiles();
            // The list always shows what the folder holds now, so an empty folder empties it.
            loaded.clear();
            if (listFile != null && listFile.length > 0) {
                List<File> files = new ArrayList<>();
                Collections.addAll(files, listFile);
                // Orders by the sign of the long difference rather than casting it to int, which
                // could overflow and flip the order.
                Collections.sort(files, (f1, f2) -> {
                    long k = f1.lastModified() - f2.lastModified();
                    if (k > 0) {
                        return 1;
                    } else if (k == 0) {
                        return 0;
                    } else {
                        return -1;
                    }
                });
                // An ascending sort followed by a reverse puts the most recently modified file
                // first.
                Collections.reverse(files);
                AppLogger.instance.debug("P2V", "SavedFragment getstatus list size " + files.size());
                if (files.size() > 0) {
                    for (int i = 0; i < files.size(); i++) {
                        File file = files.get(i);
                        MediaItem mediaItem = new MediaItem(file.getAbsolutePath());
                        // Video status comes from a case-sensitive suffix test, so clip.mp4 counts
                        // as a video but clip.MP4 does not.
                        mediaItem.setVideo(file.getName().endsWith(".mp4") || file.getName().endsWith(".avi") || file.getName().endsWith(".mkv") || file.getName().endsWith(".gif"));
                        loaded.add(mediaItem);
                    }
                }

            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            llLoader.setVisibility(View.GONE);
            // Results are gathered in a task-local list and copied into arrayList on the main
            // thread.
            arrayList.clear();
            arrayList.addAll(loaded);
            if (arrayList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                // A new adapter is built on every nonempty load over the same arrayList. When the
                // folder is empty, the old adapter, already emptied by refresh, stays attached and
                // only the empty-state text appears.
                savedAdapter = new SavedAdapter(getActivity(), arrayList, SavedFragment.this);
                recyclerView.setAdapter(savedAdapter);
            } else {
                tvWhoops.setVisibility(View.VISIBLE);
            }
            // Ends whatever action mode is open in VideoFragment, ImageFragment or this class and
            // clears each static reference, so no selection mode remains after a load.
            if (VideoFragment.mActionMode != null) {
                VideoFragment.mActionMode.finish();
                VideoFragment.mActionMode = null;
            }
            if (ImageFragment.mActionMode != null) {
                ImageFragment.mActionMode.finish();
                ImageFragment.mActionMode = null;
            }
            if (SavedFragment.mActionMode != null) {
                SavedFragment.mActionMode.finish();
                SavedFragment.mActionMode = null;
            }
        }

    }

}
