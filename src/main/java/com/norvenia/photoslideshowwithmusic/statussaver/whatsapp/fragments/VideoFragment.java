/*
 * Lists status videos from a folder under external storage, leaves out any whose name already
 * appears in the app's saver folder, and shows the rest in a two-column grid with multi-select
 * through a contextual action mode. onCreateView wires the views and stores the host activity, and
 * each onResume or swipe calls refresh to run LoadData. Its doInBackground builds the filtered
 * list on a pool thread. Its onPostExecute copies that list into arrayList, attaches a new
 * VideoAdapter, and switches between the grid and an empty state whose button launches an external
 * app by package name. Selection calls start or finish a static action mode shared by all
 * instances.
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
import unnamed.AppDirectories;
import unnamed.VideoAdapter;

public class VideoFragment extends Fragment {

    /**
     * Public and final: the same list is passed to each VideoAdapter and ActionModeCallback and is
     * refilled only in onPostExecute on the main thread.
     */
    public final ArrayList<MediaItem> arrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    private VideoAdapter videoAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Static and shared by every VideoFragment; the LoadData tasks of this class and of
     * SavedFragment finish it and set it to null after each load.
     */
    public static ActionMode mActionMode;
    private VideoFragment mInstance;
    public boolean isAllSelected = false;
    private Button btnOpenWhatsApp;
    /**
     * Captured in init and used by appInstalledOrNot, openWhatsApp and onPostExecute; it stays
     * null until init has run.
     */
    private FragmentActivity activity;
    /**
     * rl_novideo and btnOpenWhatsApp together form the empty state; llLoader is visible while a
     * load runs.
     */
    private LinearLayout rl_novideo, llLoader;

    public VideoFragment() {
        // Required empty public constructor
    }

    /**
     * Needs bindView to have run first, since both listeners are attached to views it looks up.
     */
    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        btnOpenWhatsApp.setOnClickListener(this::onOpenWhatsAppClick);
    }

    /**
     * Reads the activity field, so it can only work after init has set it.
     */
    private boolean appInstalledOrNot() {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * requireContext throws if the fragment is not attached; onCreateView, the only caller, runs
     * after attachment.
     */
    private void bindView(View view) {
        swipeRefreshLayout = view.findViewById(R.id.ref);
        recyclerView = view.findViewById(R.id.recyclerview_wa_image);
        rl_novideo = view.findViewById(R.id.rl_novideo);
        llLoader = view.findViewById(R.id.llLoader);
        btnOpenWhatsApp = view.findViewById(R.id.btnOpenWhatsApp);
        TextView tvWhoops = view.findViewById(R.id.tvWhoops);
        tvWhoops.setText(requireContext().getString(R.string.no_status_watched_yet_in_whatsapp));
    }

    /**
     * setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size, so it
     * can skip measuring itself again.
     */
    private void init() {
        activity = getActivity();
        setHasOptionsMenu(true);
        mInstance = this;
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));

        try {
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimaryDark);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOpenWhatsAppClick(View button) {
        AppLogger.instance.debug("P2V", "onclick btnOpenWhatsApp");
        openWhatsApp();
    }

    /**
     * Checks whether the package is installed first; if it is missing, a toast is shown instead of
     * a launch.
     */
    private void openWhatsApp() {
        if (appInstalledOrNot()) {
            PackageManager packageManager = activity.getPackageManager();
            Intent i = packageManager.getLaunchIntentForPackage("com.whatsapp");
            activity.startActivity(i);
        } else {
            Toast.makeText(activity, R.string.whatsapp_na, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Selects every row of arrayList, or clears the selection when isAllSelected is true, then
     * opens or closes the action mode according to the new count and asks the adapter to redraw
     * through refreshItems. videoAdapter must exist, and it is created only by a load that found
     * at least one video.
     */
    public void onAllListItemSelected() {
        if (!isAllSelected) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (!isAllSelected) {
                    videoAdapter.setSelected(i, true);
                }
            }
        } else {
            videoAdapter.clearSelection();
        }
        boolean isItemSelected = videoAdapter.getSelectedCount() > 0;
        if (isItemSelected && mActionMode == null) {
            mActionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(
                    new ActionModeCallback(getActivity(), new AdapterWrapper<>(videoAdapter), arrayList, new FragmentListener<>(mInstance)));

        } else if (!isItemSelected && mActionMode != null) {
            mActionMode.finish();
            mActionMode = null;
        }
        videoAdapter.refreshItems();
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_status, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wa_image, container, false);
        bindView(view);
        init();
        addListener();
        return view;
    }

    /**
     * Toggles one position, opens the action mode on the first selection, and finishes and clears
     * it when the count returns to zero; no title is set here.
     */
    public void onListItemSelect(int position) {
        videoAdapter.toggleSelection(position);
        boolean hasCheckedItems = videoAdapter.getSelectedCount() > 0;
        if (hasCheckedItems && mActionMode == null) {
            mActionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(
                    new ActionModeCallback(getActivity(), new AdapterWrapper<>(videoAdapter), arrayList, new FragmentListener<>(mInstance)));
        } else if (!hasCheckedItems && mActionMode != null) {
            mActionMode.finish();
            mActionMode = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_help) {
            startActivity(new Intent(getActivity(), ApplicationIntro.class));
        } else if (item.getItemId() == R.id.action_whatsapp) {
            openWhatsApp();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.instance.debug("P2V", "VideoFragment onResume call");
        // refresh touches views and starts a task; any exception is printed so that onResume still
        // completes.
        try {
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes an open action mode without clearing its reference, starts a new LoadData on the
     * thread pool, and stops the swipe spinner at once while the loader layout marks progress.
     * swipeRefreshLayout must already be bound, so this needs onCreateView to have run.
     */
    public void refresh() {
        if (mActionMode != null) {
            mActionMode.finish();
        }
        new LoadData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        swipeRefreshLayout.setRefreshing(false);
    }

    public void setNullToActionMode() {
        if (mActionMode != null)
            mActionMode = null;
    }


    /**
     * Uses the same offsets as SavedFragment.SpacesItemDecoration: with space 20, even positions
     * get left 20 and right 10, and odd positions get left 10 and right 20, so the column gap is
     * 20, like the outer margins.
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
            // A view with no adapter position gives -1, and -1 % 2 is -1, so it takes the
            // right-column branch.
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
     * doInBackground fills only the task's own loaded list on a pool thread; the view changes
     * happen in onPreExecute and onPostExecute on the main thread.
     */
    public class LoadData extends AsyncTask<Void, Void, Void> {

        private final ArrayList<MediaItem> loaded = new ArrayList<>();

        @Override
        public void onPreExecute() {
            // Hides the whole refresh layout, grid included, and the empty state until
            // onPostExecute decides which one to show.
            llLoader.setVisibility(View.VISIBLE);
            rl_novideo.setVisibility(View.GONE);
            btnOpenWhatsApp.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }

        @Override
        public Void doInBackground(Void... params) {
            AppLogger.instance.debug("P2V", "VideoFragment loadData doInBackground");
            // Reads the hidden statuses folder under external storage root. listFiles returns null
            // if the folder is missing or unreadable, which leaves the list empty.
            File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses/");
            File[] listFile = directory.listFiles();
            // Cleared before filling, so the result reflects only this run.
            loaded.clear();
            if (listFile != null && listFile.length > 0) {
                AppLogger.instance.debug("P2V", "getStatus VideoFragment loadData doInBackground files length " + listFile.length);
                List<File> files = new ArrayList<>();

                Collections.addAll(files, listFile);
                // The sign of the long difference picks the order, avoiding an int cast that could
                // overflow. These statuses are not reversed afterwards, so the oldest comes first.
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
                // The saver folder is read here only for its file names and is not created. When
                // it is missing, listFiles returns null and no status is excluded.
                File savedDir = new File(AppDirectories.whatsAppSaverDir.getAbsolutePath());
                File[] listvFile = savedDir.listFiles();
                // A local list of saved names. Inside this method it hides the fragment's
                // arrayList field, which is why onPostExecute refers to the field as
                // VideoFragment.this.arrayList.
                ArrayList<String> arrayList = new ArrayList<>();
                if (listvFile != null && listvFile.length > 0) {
                    List<File> savedFiles = new ArrayList<>();
                    Collections.addAll(savedFiles, listvFile);
                    Collections.sort(savedFiles, (f1, f2) -> {
                        long k = f1.lastModified() - f2.lastModified();
                        if (k > 0) {
                            return 1;
                        } else if (k == 0) {
                            return 0;
                        } else {
                            return -1;
                        }
                    });
                    for (int i = 0; i < savedFiles.size(); i++) {
                        File file = savedFiles.get(i);
                        // Only names ending in .mp4, .mkv or .gif, matched case-sensitively, are
                        // collected.
                        if (file.getName().endsWith(".mp4") || file.getName().endsWith(".mkv") || file.getName().endsWith(".gif")) {
                            arrayList.add(file.getName());
                        }
                    }
                    AppLogger.instance.debug("P2V", "VideoFragment loadData doInBackground saved files length " + arrayList.size());
                }
                if (files.size() > 0) {
                    for (File file : files) {
                        if ((file.getName().endsWith(".mp4") || file.getName().endsWith(".mkv") || file.getName().endsWith(".gif"))) {
                            boolean isFileSaved = false;
                            // A linear, case-insensitive scan: a status named CLIP.mp4 is skipped
                            // when the saver folder holds clip.mp4. With n statuses and m saved
                            // names, this makes up to n times m comparisons.
                            for (String bytes : arrayList) {
                                if (bytes.equalsIgnoreCase(file.getName())) {
                                    isFileSaved = true;
                                    break;
                                }
                            }
                            if (!isFileSaved) {
                                MediaItem mediaItem = new MediaItem(file.getAbsolutePath());
                                loaded.add(mediaItem);
                            }
                        }
                    }
                }
                AppLogger.instance.debug("P2V", "VideoFragment loadData doInBackground final files length " + loaded.size());
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            llLoader.setVisibility(View.GONE);
            // Results are gathered in a task-local list and copied into arrayList on the main
            // thread.
            VideoFragment.this.arrayList.clear();
            VideoFragment.this.arrayList.addAll(loaded);
            // A nonempty result shows the grid with a new VideoAdapter over arrayList; an empty
            // one shows the no-video layout together with the button that opens the external app.
            if (VideoFragment.this.arrayList.size() > 0) {
                rl_novideo.setVisibility(View.GONE);
                btnOpenWhatsApp.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);

                videoAdapter = new VideoAdapter(activity, VideoFragment.this.arrayList, VideoFragment.this);
                recyclerView.setAdapter(videoAdapter);
            } else {
                swipeRefreshLayout.setVisibility(View.GONE);
                rl_novideo.setVisibility(View.VISIBLE);
                btnOpenWhatsApp.setVisibility(View.VISIBLE);
            }
            // Ends any action mode open in ImageFragment, SavedFragment or this class and clears
            // each static reference, so no selection mode remains after a load.
            if (ImageFragment.mActionMode != null) {
                ImageFragment.mActionMode.finish();
                ImageFragment.mActionMode = null;
            }
            if (SavedFragment.mActionMode != null) {
                SavedFragment.mActionMode.finish();
                SavedFragment.mActionMode = null;
            }
            if (VideoFragment.mActionMode != null) {
                VideoFragment.mActionMode.finish();
                VideoFragment.mActionMode = null;
            }
        }


    }
}
