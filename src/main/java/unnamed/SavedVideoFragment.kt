/*
 * Shows the saved videos or grid images for one output category and lets the user play, share or
 * delete them. Items come from two sources: files in the category's folder, and MediaStore rows
 * whose path contains the category's folder name. setStorageFolder sets _type and _saveDirectory
 * and is expected to run before the view exists, since both loaders branch on _type. onViewCreated
 * binds the views and starts loadAllMedia on a main-thread scope. The loaders switch to the IO
 * dispatcher and append to the shared _videoList, which the adapter reads by row index. Deletes
 * end in refreshAfterDelete, and the create button resets shared creation state before opening
 * image selection.
 */
package unnamed

import com.google.gson.JsonSyntaxException
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.activity.FenVideoPlayerActivity
import com.norvenia.photoslideshowwithmusic.activity.GridImageFullScreenViewerActivity
import com.norvenia.photoslideshowwithmusic.activity.ImageSelectionActivity
import com.norvenia.photoslideshowwithmusic.activity.VideoAlbumActivity
import com.norvenia.photoslideshowwithmusic.data.GetAllAPIData
import com.norvenia.photoslideshowwithmusic.data.VideoData
import com.unity3d.player.UnityPlayer
import java.io.File
import java.util.Arrays
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavedVideoFragment : Fragment(LayoutIds.SAVED_VIDEO), View.OnClickListener {
    private lateinit var binding: SavedVideoBinding
    /**
     * Set in onAttach; the !! uses and the Activity cast in playVideo depend on the fragment being
     * attached.
     */
    private var mContext: Context? = null
    /**
     * Appended to by both loaders on the IO dispatcher and read by the adapter; the row index
     * stored in each item view's tag is an index into this list.
     */
    private var _videoList: ArrayList<VideoData> = ArrayList()
    private var _saveDirectory: File? = null
    /**
     * Index of the tapped row, passed to the player or viewer as "video_index".
     */
    var _clickPosition: Int = 0

    // 0 slideshow, 1 Instagram grid, 2 grid images, 3 Instagram saver
    private var _type = 0
    /**
     * Remembered across the asynchronous system delete request, so that deleteLauncher's callback
     * knows which row to remove.
     */
    private var _deletePosition = 0

    private var _job: Job = Job()
    /**
     * Runs on the Main dispatcher; suspend loaders hop to IO with withContext and return here
     * before views are touched.
     */
    private val _scope = CoroutineScope(Dispatchers.Main + _job)

    // Refreshes the list once the system delete request has been confirmed.
    private val deleteLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            AppLogger.info("delete result handler call")
            // A cancelled or refused request leaves the list unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                refreshAfterDelete(_deletePosition)
            }
        }

    /**
     * If AppUtils.cachedPath is non-empty, it is pushed to the front of MyApplication's cropPaths.
     * The screen to open is then chosen from the name of the first cropPaths entry.
     */
    private fun playVideo() {
        AppLogger.debug("P2V", "Video Path pass " + AppUtils.cachedPath)
        AppLogger.debug("P2V", "Click position  " + _clickPosition)
        AppLogger.debug("P2V", "Click type " + _type)
        if (AppUtils.cachedPath != null) {
            if (AppUtils.cachedPath!!.isNotEmpty()) {
                val cropData = VideoData()
                cropData.videoFullPath = AppUtils.cachedPath!!
                MyApplication.getInstance().cropPaths.add(0, cropData)
            }
        }
        (mContext as Activity).runOnUiThread(object : Runnable {
            override fun run() {
                // For example, a first entry named "a.jpg" opens the image viewer, while "a.mp4"
                // or an empty cropPaths opens the video player.
                if (MyApplication.getInstance().cropPaths.size > 0 &&
                    (MyApplication.getInstance().cropPaths[0].videoName.endsWith(".png") ||
                        MyApplication.getInstance().cropPaths[0].videoName.endsWith(".jpg"))
                ) {
                    val intent = Intent(
                        mContext,
                        GridImageFullScreenViewerActivity::class.java
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("video_index", _clickPosition)
                    intent.putExtra(
                        "KEY",
                        "FromProgress"
                    )
                    startActivity(intent)
                } else {
                    val intent = Intent(
                        mContext,
                        FenVideoPlayerActivity::class.java
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The video player gets the index inside a nested bundle under "video_info",
                    // while the image viewer gets it as a top-level extra.
                    val bundle = Bundle()
                    bundle.putInt("video_index", _clickPosition)
                    bundle.putBoolean("is_from_preview", false)
                    intent.putExtra("video_info", bundle)
                    intent.putExtra(
                        "KEY",
                        "FromProgress"
                    )
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * Order matters: the disk scan and the MediaStore query both append to _videoList, and
     * refreshContent must run last, back on Main, because it touches views. The list is cleared
     * first, so each call starts from an empty list.
     */
    private suspend fun loadAllMedia() {
        _videoList.clear()
        scanFilesFromDisk()
        queryMediaStore()
        refreshContent()
    }

    private fun setupRecyclerLayout() {
        // Two-column grid. The spacing decoration is added on each call, so this runs once, from
        // onViewCreated.
        val mLayoutManager = GridLayoutManager(mContext, 2)
        binding.recyclerView.addItemDecoration(VideoAlbumActivity.SpaceItemDecoration(1))
        binding.recyclerView.layoutManager = mLayoutManager
        binding.createText.setOnClickListener(this)
    }

    private fun openImageSelection(noOfImage: Int) {
        val intent = Intent(requireActivity(), ImageSelectionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("NEW_OR_OLD", "New")
        intent.putExtra("NoOfImages", noOfImage)
        startActivity(intent)
    }

    private fun noopAction() {
    }

    /**
     * Clears selections and counters and sends the output path to the UnityPlayer object
     * "LoadLib". It then sets the output size and image limit from AppUtils.themeLocked, which
     * callers must set first, and finishes the host activity.
     */
    private fun launchCreator() {
        MyApplication.getInstance().interstitialCounter = 0

        AppUtils.themeJson = ""
        MyApplication.getInstance().selectedImages.clear()
        AppUtils.pendingImages.clear()
        UnityPlayer.UnitySendMessage(
            "LoadLib",
            "saveDirectoryPath",
            "" + AppDirectories.getOutputPath()
        )
        // Worked case: themeLocked true gives 720x720 and a limit of 6 images; false gives
        // 720x1280 and 50.
        if (AppUtils.themeLocked) {
            AppUtils.screenWidth = 720
            AppUtils.screenHeight = 720
            openImageSelection(6)
        } else {
            AppUtils.screenWidth = 720
            AppUtils.screenHeight = 1280
            openImageSelection(50)
        }
        requireActivity().finish()
    }

    /**
     * Reads the cached "AllThemeData" JSON. If the read throws, the string stays empty and
     * pendingThemes is left as it was. A null result becomes the text "null", which Gson parses to
     * null, so the null check skips it.
     */
    private fun loadThemeData(onlyPhotoVideo: Boolean) {
        var themeJsonData = ""
        try {
            themeJsonData = "" + OfflineCache.load("AllThemeData")
            AppLogger.debug("P2V", "offline Theme Json $themeJsonData")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (themeJsonData.isNotEmpty()) {
            try {
                AppUtils.pendingThemes.clear()
                val getAllAPIData = JsonHelper().gson().fromJson(
                    themeJsonData,
                    GetAllAPIData::class.java
                )
                if (getAllAPIData != null && getAllAPIData.data.size > 0) {
                    for (i in getAllAPIData.data.indices) {
                        // When onlyPhotoVideo is true, only the first group whose first theme has
                        // videoOrCard "8" or "9" is used. Its themes are kept when appVersion
                        // parses to at least 20.4, so "20.3" is dropped and "21.0" is kept.
                        if (onlyPhotoVideo) {
                            if (getAllAPIData.data[i].themes[0].videoOrCard == "8" || getAllAPIData.data[i].themes[0].videoOrCard == "9") {
                                val currentAppVersion =
                                    getAllAPIData.data[i].themes.filter { it.appVersion.toFloat() >= 20.4f }
                                AppUtils.pendingThemes.addAll(currentAppVersion)
                                break
                            }
                        } else {
                            // When onlyPhotoVideo is false, the loop breaks on its first pass and
                            // always takes the themes of data[0].
                            AppUtils.pendingThemes.addAll(Objects.requireNonNull(getAllAPIData.data[0].themes))
                            break
                        }
                    }
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
    }

    private fun addVideosFromCursor(cursor: Cursor) {
        AppLogger.info("SavedVideo Video Cursor count " + cursor.count)
        while (cursor.moveToNext()) {
            val videoId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
            val videoUri =
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId)
            val filePath =
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
            val vdro = VideoData()
            vdro.videoFullPath = videoUri.toString()
            vdro.videoName = FileNameUtils.getFileName(filePath!!)
            _videoList.add(vdro)
        }
        cursor.close()
    }

    /**
     * Any exception thrown while building or launching the request, or while indexing the list,
     * falls into the outer catch, which shows the permission toast.
     */
    private fun openDeleteDialog(position: Int) {
        try {
            _deletePosition = position
            AppLogger.info("Saved Video Fragment openDeleteDialog position $position")
            AppLogger.info("Saved Video Fragment openDeleteDialog uri " + Uri.parse(_videoList[_deletePosition].videoFullPath))
            AppLogger.info("Saved Video Fragment openDeleteDialog videoList size " + _videoList.size)
            // From Android 11 (R), every MediaStore item (a content:// Uri) goes through
            // MediaStore.createDeleteRequest, the system consent dialog, and the list is refreshed
            // only in deleteLauncher. A file found on disk (createDeleteRequest takes only media
            // Uris), or any item on older releases, uses the in-app dialog instead.
            if (_videoList[_deletePosition].videoFullPath.startsWith("content://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                AppLogger.info("Open delete dialog  sdk 11")
                val uris = ArrayList<Uri>()
                uris.add(Uri.parse(_videoList[_deletePosition].videoFullPath))
                val pi = MediaStore.createDeleteRequest(
                    mContext!!.contentResolver,
                    uris
                )
                // Only SendIntentException is handled here; anything else reaches the outer catch.
                try {
                    AppLogger.info("Open delete dialog try")
                    deleteLauncher.launch(IntentSenderRequest.Builder(pi).build())
                } catch (e: IntentSender.SendIntentException) {
                    AppLogger.info("Open delete dialog try error")
                    e.printStackTrace()
                }
            } else {
                showDeleteDialog(_deletePosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                mContext,
                "You do not have permission to delete this video.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * In-app confirmation dialog showing the item's name. Both buttons increment launchCount.
     */
    private fun showDeleteDialog(pos: Int) {
        val builder = AlertDialog.Builder(requireContext(), DialogStyle.DELETE_DIALOG)
        val inflater = LayoutInflater.from(mContext)
        val dialogView = inflater.inflate(LayoutIds.DELETE_DIALOG, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        val title = dialogView.findViewById<TextView>(ViewIds.DELETE_TITLE)
        val titleText = mContext?.resources?.getString(StringRes.DELETE_MESSAGE)
        title.text = titleText
        val videoTitle = dialogView.findViewById<TextView>(ViewIds.DELETE_SUBTITLE)
        videoTitle.visibility = View.VISIBLE
        videoTitle.text = _videoList[pos].videoName
        val btnCancel = dialogView.findViewById<Button>(ViewIds.BTN_CANCEL)
        btnCancel.text = mContext?.getString(StringRes.CANCEL)
        btnCancel.setOnClickListener {
            MyApplication.launchCount++
            alertDialog.dismiss()
        }
        val btnDelete = dialogView.findViewById<Button>(ViewIds.BTN_DELETE)
        btnDelete.text = mContext?.getString(StringRes.DELETE)
        btnDelete.setOnClickListener {
            MyApplication.launchCount++
            if (_videoList[pos].videoFullPath.startsWith("content://")) {
                activity?.contentResolver?.delete(
                    Uri.parse(_videoList[pos].videoFullPath),
                    null, null
                )
            } else {
                AppDirectories.deletePath(_videoList[pos].videoFullPath)
            }
            // No system consent step is involved here, so the row is removed at once, without
            // waiting for a result.
            refreshAfterDelete(pos)
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Removes the row only when the position is in range; for example, with 3 items, position 2 is
     * removed and position 3 is skipped. The adapter is notified in both cases. The adapter exists
     * because deletes start from a row, and rows exist only after setUpRecyclerView has set it.
     */
    private fun refreshAfterDelete(position: Int) {
        AppLogger.info("Saved Video Fragment refreshPlayerAfterDelete Call")
        if (_videoList.size > position) {
            try {
                // Passes the old path to the media scanner so the media index can notice the
                // removal; failures are only logged.
                MediaScannerConnection.scanFile(
                    mContext, arrayOf<String>(_videoList[position].videoFullPath), null
                ) { _, _ -> }
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("error", Unit.toString())
            }
            _videoList.removeAt(position)
        }
        binding.recyclerView.adapter!!.notifyDataSetChanged()
        // The list becomes empty after its last row is removed; the empty screen is then shown in
        // place of the grid.
        if (_videoList.isEmpty()) {
            updateEmptyState()
        }
    }

    /**
     * Maps the category to its folder; any value outside 0 to 3 uses the app's root folder. This
     * sets the _type read by every later branch, so it must run before onViewCreated.
     */
    fun setStorageFolder(clickType: Int) {
        this._type = clickType
        when (clickType) {
            0 -> {
                _saveDirectory = File(AppDirectories.getSlideshowDir().absolutePath)
            }
            1 -> {
                _saveDirectory = File(AppDirectories.getInstagramGridDir().absolutePath)
            }

            2 -> {
                _saveDirectory = File(AppDirectories.gridImagesDir.absolutePath)
            }

            3 -> {
                _saveDirectory = File(AppDirectories.instagramSaverDir.absolutePath)
            }

            else -> {
                _saveDirectory = File(AppDirectories.appDir.absolutePath)
            }
        }
    }

    /**
     * Builds the adapter only when the list has items; refreshContent handles the empty case.
     */
    private fun setUpRecyclerView() {
        AppLogger.info("SavedVideo Fragment setUpRecyclerView call")
        if (_videoList.size > 0) {
            mContext?.let {
                val savedVideoAdapter =
                    if (_type == 1 || _type == 2) {
                        // The extra flag is passed for the grid categories, types 1 and 2.
                        SavedVideoAdapter(it, _videoList, true)
                    } else {
                        SavedVideoAdapter(it, _videoList)
                    }

                savedVideoAdapter.setOnSaveClickListener { view: View ->
                    val position = view.tag.toString().toInt()
                    _clickPosition = position
                    AppLogger.info("Save Video click item position $position")
                    playVideo()
                }

                // Shares the tapped item: a MediaStore item by its content Uri, a file through the
                // app's FileProvider.
                savedVideoAdapter.setOnShareClickListener { view: View ->
                    val path = _videoList[view.tag.toString().toInt()].videoFullPath
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = if (_type == 2) "image/*" else "video/*"
                    share.putExtra(Intent.EXTRA_STREAM, if (path.startsWith("content://")) Uri.parse(path)
                        else FileProvider.getUriForFile(it, it.packageName + ".provider", File(path)))
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(share, getString(StringRes.shareChooserTitle)))
                }

                savedVideoAdapter.setOnDeleteClickListener { view: View ->
                    val position = view.tag.toString().toInt()
                    openDeleteDialog(position)
                }

                // Hides the loading view and shows the grid once the adapter is attached.
                binding.progressLayout.root.visibility = View.GONE
                binding.recyclerView.adapter = savedVideoAdapter
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    private fun refreshContent() {
        if (_videoList.size > 0) {
            setUpRecyclerView()
        } else {
            updateEmptyState()
        }
    }

    /**
     * Hides the grid and loading view and sets the create-button text for the category. Only type
     * 2 also replaces the subtitle.
     */
    private fun updateEmptyState() {
        binding.progressLayout.root.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        when (_type) {
            1 -> {
                binding.createText.text =
                    mContext!!.getString(StringRes.CREATE_INSTAGRAM_GRID_TEXT)
            }
            2 -> {
                binding.emptySubtitle.text =
                    mContext!!.getString(StringRes.SAVED_GRID_LOCATION)
                binding.createText.text =
                    mContext!!.getString(StringRes.CREATE_GRID_TEXT)
            }
            0 -> {
                binding.createText.text =
                    mContext!!.getString(StringRes.CREATE_SLIDESHOW_TEXT)
            }
            3 -> {
                binding.createText.text =
                    mContext!!.getString(StringRes.INSTAGRAM_SAVER_TEXT)
            }
            else -> {
                binding.createText.text =
                    mContext!!.getString(StringRes.CREATE_SLIDESHOW_TEXT)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Only the create button is handled. Each branch sets AppUtils flags before launchCreator,
     * because launchCreator reads themeLocked to choose the output size. Type 3 does nothing.
     */
    override fun onClick(v: View?) {
        MyApplication.launchCount++
        if (v!!.id == ViewIds.CREATE_TEXT) {
            when (_type) {
                0 -> {
                    loadThemeData(false)
                    // themeLocked false makes launchCreator use 720x1280 with up to 50 images.
                    AppUtils.themeLocked = false
                    AppUtils.adsEnabled = false
                    AppUtils.setPermissionsReady(false)
                    AppUtils.profileKey = "4?2"
                    launchCreator()
                    MyApplication().logAnalyticsEvent("tap_my_creation_create_new_slideshow", Bundle())
                }

                1 -> {
                    // themeLocked true makes launchCreator use 720x720 with up to 6 images.
                    AppUtils.themeLocked = true
                    AppUtils.adsEnabled = false
                    AppUtils.profileKey = "9?0"
                    loadThemeData(true)
                    launchCreator()
                    MyApplication().logAnalyticsEvent("tap_my_creation_create_new_grid", Bundle())
                }

                2 -> {
                    loadThemeData(true)
                    AppUtils.themeLocked = true
                    AppUtils.adsEnabled = false
                    AppUtils.profileKey = "9?0"
                    launchCreator()
                    MyApplication().logAnalyticsEvent("tap_my_creation_create_new_grid", Bundle())
                }

                3 -> {
                    noopAction()
                }

                else -> {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must exist before loadAllMedia ends in refreshContent, which writes to these
        // views.
        binding = SavedVideoBinding.bind(view)
        setupRecyclerLayout()
        _scope.launch { loadAllMedia() }
    }

    /**
     * Creates the folder if it is missing, lists it, sorts the files newest first, and keeps the
     * files for the category. Any exception, such as a null listing, is caught, so that pass adds
     * nothing from disk.
     */
    private suspend fun scanFilesFromDisk() {
        withContext(Dispatchers.IO) {
            try {
                AppLogger.info("Saved Video Fragment get type $_type")
                if (!_saveDirectory!!.exists()) {
                    _saveDirectory!!.mkdirs()
                }
                var files: Array<File>
                if (_type == 0) {
                    val appFiles = File(AppDirectories.appDir.absolutePath).listFiles()
                    val savedFiles = _saveDirectory!!.listFiles()!!
                    // Type 0 also includes files directly in the app's root folder, so both
                    // folders are merged before sorting.
                    files = appFiles!! + savedFiles
                } else {
                    files = _saveDirectory!!.listFiles()!!
                }
                // newest first
                Arrays.sort(files, object : Comparator<File?> {
                    override fun compare(o1: File?, o2: File?): Int {
                        // If A was modified after B, this returns -1 and A sorts first; equal
                        // times keep the comparator at 0.
                        return if (o1!!.lastModified() > o2!!.lastModified()) {
                            -1
                        } else if (o1.lastModified() < o2.lastModified()) {
                            +1
                        } else {
                            0
                        }
                    }
                })
                if (files.isNotEmpty()) {
                    // Type 2 keeps .png files; every other type keeps .mp4 files.
                    if (_type == 2) {
                        for (f in files) {
                            if (f.absolutePath.endsWith(".png")) {
                                val vdro = VideoData()
                                vdro.videoFullPath = f.absolutePath
                                vdro.videoName = FileNameUtils.getFileName(f.absolutePath)
                                _videoList.add(vdro)
                            }
                        }
                    } else {
                        for (f in files) {
                            if (f.absolutePath.endsWith(".mp4")) {
                                // The "game_" test applies to the whole absolute path, so it
                                // matches folder names as well as file names.
                                if (!f.absolutePath.contains("game_")) {
                                    val vdro = VideoData()
                                    vdro.videoFullPath = f.absolutePath
                                    vdro.videoName = FileNameUtils.getFileName(f.absolutePath)
                                    _videoList.add(vdro)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Chooses a folder name for the category and queries MediaStore for rows whose DATA path
     * contains that folder, newest first. Type 2 queries the image collection; every other type
     * queries video.
     */
    private suspend fun queryMediaStore() {
        withContext(Dispatchers.IO) {
            AppLogger.info("SavedVideo activity get call")
            try {
                var selection: String?
                var projection: Array<String>
                var queryUri: android.net.Uri
                // Default folder name, kept when _type is outside 0 to 3.
                var glFolder = "Pic2Video"
                projection = arrayOf("bucket_id", "_data", "bucket_display_name", "_id", "_display_name", "date_modified")
                // From Android 10 (Q), the collection Uri is taken from the external volume
                // through getContentUri; older releases use the fixed EXTERNAL_CONTENT_URI.
                queryUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                } else {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }
                when (_type) {
                    0 -> {
                        glFolder = "Slideshow"
                    }

                    1 -> {
                        glFolder = "Instagram Grid"
                    }

                    2 -> {
                        glFolder = "Grid Images"
                        projection =
                            arrayOf("bucket_id", "_data", "bucket_display_name", "_id", "_display_name", "date_modified")
                        queryUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                        } else {
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }
                    }

                    3 -> {
                        glFolder = "InstragramSaver"
                    }
                }
                if (_type == 2) {
                    // Worked case: for type 0 the selection is "_data like '%/Slideshow/%'", which
                    // matches any path with a Slideshow directory segment.
                    selection =
                        MediaStore.Images.Media.DATA + " like '%/" + glFolder + "/%'"
                    val cursor = mContext?.contentResolver?.query(
                        queryUri, projection, selection, null,
                        MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
                    )
                    // A null cursor throws on the !! and is caught below, so no MediaStore items
                    // are added.
                    addImagesFromCursor(cursor!!)
                } else {
                    selection =
                        MediaStore.Video.Media.DATA + " like '%/" + glFolder + "/%'"
                    val cursor = mContext?.contentResolver?.query(
                        queryUri, projection, selection, null,
                        MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
                    )
                    addVideosFromCursor(cursor!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same as addVideosFromCursor, but it builds image content Uris, then closes the cursor.
     */
    private fun addImagesFromCursor(cursor: Cursor) {
        AppLogger.info("SavedVideo Image Cursor count " + cursor.count)
        while (cursor.moveToNext()) {
            val imageId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
            val imageUri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imageId
            )
            val filePath =
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            val vdro = VideoData()
            vdro.videoFullPath = imageUri.toString()
            vdro.videoName = FileNameUtils.getFileName(filePath!!)
            _videoList.add(vdro)
        }
        cursor.close()
    }

    companion object
}
