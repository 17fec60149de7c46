/*
 * Shows the device's videos grouped by folder, with a horizontal strip of folders above a
 * three-column grid of videos. loadVideos creates a fresh view model and queries MediaStore on a
 * worker thread. Control then returns to the main thread through setLayout, which attaches both
 * adapters. A folder tap refills the same grid adapter. Back navigation depends on the "FROM"
 * extra, the app-wide interstitialCounter and the shared selectedImages list.
 */
package com.norvenia.photoslideshowwithmusic.videogallery

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.qtonz.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.activity.AllThemeActivity
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity
import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoDirData
import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoRes
import com.unity3d.player.UnityPlayer
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.Executors
import unnamed.ActivityVideoGalleryBinding
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.FolderListAdapter
import unnamed.StringRes
import unnamed.VideoGalleryViewModel
import unnamed.VideoListAdapter

class VideoGalleryFragment : AppCompatActivity() {
    /**
     * Replaced on every loadVideos call, so queryVideos, setLayout and onAlbumClicked all read
     * whichever instance was created last.
     */
    lateinit var videoGalleryViewModel: VideoGalleryViewModel
    lateinit var activityVideoGalleryBinding: ActivityVideoGalleryBinding

    /**
     * Shows the loading overlay first, because setLayout hides it only once results are posted
     * back to the main thread.
     */
    fun loadVideos() {
        activityVideoGalleryBinding.loadingLayout.root.visibility = View.VISIBLE
        videoGalleryViewModel = VideoGalleryViewModel()
        val service = Executors.newSingleThreadExecutor()
        service.execute { queryVideos() }
    }

    /**
     * Runs on the executor thread. setLayout is posted only after fetchVideos returns, so the
     * posted call reads the maps that fetchVideos has just filled.
     */
    private fun queryVideos() {
        var collection: Uri
        // On API 29 (Q) and later the external-volume URI is used; older releases use the legacy
        // EXTERNAL_CONTENT_URI.
        collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            )
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        videoGalleryViewModel.fetchVideos(collection, appContext)

        // Views may only be touched on the UI thread, so the layout work is handed to the main
        // looper.
        Handler(Looper.getMainLooper()).post({ this.postSetLayout() })
    }

    private fun postSetLayout() {
        setLayout()
    }

    /**
     * If either the casts or the list lookup fail, the catch block hides the overlay and shows the
     * empty text, the same state as an empty folder map.
     */
    fun setLayout() {
        try {
            if (videoGalleryViewModel.getDirDataMap() != null && videoGalleryViewModel
                    .getDirDataMap()!!.isNotEmpty()
            ) {
                AppLogger.log("VideoGalleryFragment videoGalleryViewModel size " + videoGalleryViewModel.getDirDataMap()!!.size)
                AppLogger.log("VideoGalleryFragment videoGalleryViewModel dirSongList size " + videoGalleryViewModel.getDirVideoMap()!!.size)

                activityVideoGalleryBinding.emptyText.visibility = View.GONE
                // The first folder's videos are shown initially
                val selectedDataList =
                    videoGalleryViewModel.getDirVideoMap()?.get(videoGalleryViewModel.getDirIdList()!![0]) as ArrayList<VideoRes>

                val dataListAdapter = VideoListAdapter(
                    this,
                    selectedDataList
                )
                val folderListAdapter = FolderListAdapter(
                    hostActivity,
                    Glide.with(
                        applicationContext
                    ),
                    videoGalleryViewModel.getDirDataMap() as MutableMap<Int, VideoDirData>
                )

                // The lambda captures dataListAdapter, so every folder tap updates the grid's
                // existing adapter rather than creating a new one.
                folderListAdapter.setItemClickListener({ view: View? ->
                    onAlbumClicked(dataListAdapter, view)
                })

                activityVideoGalleryBinding.folderRecyclerView.adapter = folderListAdapter
                activityVideoGalleryBinding.videoRecyclerView.adapter = dataListAdapter

                activityVideoGalleryBinding.loadingLayout.root.visibility = View.GONE
            } else {
                activityVideoGalleryBinding.emptyText.visibility = View.VISIBLE
                Toast.makeText(appContext, "No Video found on mobile", Toast.LENGTH_SHORT).show()
            }
            // Hides the overlay on both the found and the empty branch.
            activityVideoGalleryBinding.loadingLayout.root.visibility = View.GONE
        } catch (e: Exception) {
            AppLogger.logWithTag("P2V", "VideoGalleryActivity setLayout exception " + e.message)
            activityVideoGalleryBinding.loadingLayout.root.visibility = View.GONE
            activityVideoGalleryBinding.emptyText.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        try {
            // Counted every time back is handled, before any routing or exception.
            MyApplication.launchCount++
            if (intent != null && intent.hasExtra("FROM")) {
                val extras = intent.extras
                val from = extras!!["FROM"]
                var fromStr: String? = null
                if (from != null) {
                    fromStr = from.toString()
                }
                AppLogger.logWithTag("P2V", "Video Selection call FROM $fromStr")
                val backIntent =
                    Intent(this@VideoGalleryFragment, AllThemeActivity::class.java)
                // requireNonNull throws on a null FROM value, which lands in the catch and clears
                // the selections. "IsFromPreview" forwards FROM to AllThemeActivity.
                // "PreviewActivity" only finishes when at least one image is selected and
                // otherwise stays with a toast. Any other value opens AllThemeActivity without
                // extras.
                when (Objects.requireNonNull(fromStr)) {
                    "IsFromPreview" -> backIntent.putExtra("FROM", fromStr)
                    "PreviewActivity" -> {
                        if (MyApplication.getInstance()
                                .selectedImages.size > 0
                        ) {
                            finish()
                        } else {
                            Toast.makeText(this, "Please select image.", Toast.LENGTH_LONG)
                                .show()
                        }
                        return
                    }
                }
                startActivity(backIntent)
                finish()
            } else if (MyApplication.getInstance()
                    .interstitialCounter == 1
            ) {
                AppLogger.logWithTag("P2V", "Video Selection call IS EDIT IMAGE 1 ")
                if (MyApplication.getInstance().selectedImages.size > 0) {
                    AppLogger.logWithTag("P2V", "Video Selection call IS EDIT IMAGE 1 in size cond ")
                    // Messages the Unity object "AssetBundle" to run reselectedImagesPath with an
                    // empty argument before this screen closes.
                    UnityPlayer.UnitySendMessage(
                        "AssetBundle",
                        "reselectedImagesPath",
                        ""
                    )
                    finish()
                } else {
                    Toast.makeText(this, "Please select image.", Toast.LENGTH_LONG).show()
                }
            } else {
                // Both the pending and the selected image lists are emptied before returning to
                // the launcher.
                AppUtils.pendingImages.clear()
                MyApplication.getInstance().selectedImages.clear()
                AppLogger.logWithTag("P2V", "Video Selection call at end ")
                startActivity(Intent(this@VideoGalleryFragment, LauncherActivity::class.java))
                finish()
            }
        } catch (e: Exception) {
            // After a failure the activity stays open, but both image lists are cleared.
            e.printStackTrace()
            AppUtils.pendingImages.clear()
            MyApplication.getInstance().selectedImages.clear()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityVideoGalleryBinding = ActivityVideoGalleryBinding.inflate(layoutInflater)
        setContentView(activityVideoGalleryBinding.root)
        initViews()
    }

    private fun initViews() {
        activityVideoGalleryBinding.header.let { header ->
            header.titleText.text = getString(StringRes.video_selection)
            header.backButton.setOnClickListener { onBackClicked(it) }
            header.actionButton.visibility = View.INVISIBLE
        }
        // Safe to call before the layout managers are set: the posted setLayout cannot run on the
        // main thread until onCreate has returned.
        loadVideos()

        activityVideoGalleryBinding.folderRecyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        activityVideoGalleryBinding.videoRecyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
    }

    override fun onResume() {
        super.onResume()
        // Re-enabled on every resume, including the first one.
        AppOpenManager.getInstance().enableAppResume()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onAlbumClicked(adapter: VideoListAdapter, view: View?) {
        // The folder id comes from MyApplication's title parsed as an Int, not from the tapped
        // view. A non-numeric title throws NumberFormatException, and an unknown id fails the
        // ArrayList cast.
        val selectedDataList =
            videoGalleryViewModel.getDirVideoMap()!![MyApplication.getInstance().getTitle().toInt()] as ArrayList<VideoRes>
        AppLogger.log("Video Gallery Fragment selected data list size " + selectedDataList.size)
        adapter.setVideoList(selectedDataList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Both getters return this activity itself, typed as FragmentActivity and Context for the
     * adapter and the toast/query calls.
     */
    private val hostActivity: FragmentActivity
        get() = this

    private val appContext: Context
        get() = this

}
