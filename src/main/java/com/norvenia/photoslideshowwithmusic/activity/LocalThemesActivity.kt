/*
 * Shows the theme bundles saved in the app's download folder as a two-column grid, and starts
 * image selection for the theme the user picks. onCreate inflates the binding, then setupViews
 * clears the shared pending list and calls loadLocalThemes. That method adds each entry to both
 * the shared list and this activity's own list, and gives the latter to ThemeAdapter. Tapping a
 * theme's play control writes its size and JSON into shared AppUtils fields, opens
 * ImageSelectionActivity and finishes this screen.
 */
package com.norvenia.photoslideshowwithmusic.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.qtonz.admob.AppOpenManager
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.data.ThemeData
import java.io.File
import unnamed.ActivityLocalThemesBinding
import unnamed.AppDirectories
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.FileNameUtils
import unnamed.JsonHelper
import unnamed.StringRes
import unnamed.ThemeView

class LocalThemesActivity : AppCompatActivity() {

    lateinit var binding: ActivityLocalThemesBinding
    /**
     * Holds the entries the grid shows. Only loadLocalThemes fills it, and the adapter gets this
     * same list object.
     */
    private val downloadedThemes: ArrayList<ThemeData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalThemesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        binding.header.tvTitle.text = getString(StringRes.my_downloads)
        binding.recyclerView.setHasFixedSize(true)
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        // Cleared right before loading so the shared list holds only the themes found by this
        // load, not entries left from an earlier visit.
        AppUtils.pendingThemes.clear()
        loadLocalThemes()
        binding.header.ivBack.setOnClickListener { onBackPressed() }
    }

    // Builds a theme entry for every downloaded ".unity3d" bundle, using the first file of the song folder as its music
    fun loadLocalThemes() {
        try {
            val dir = AppDirectories.appDir.getAbsolutePath() + File.separator + ".themedownload"
            AppLogger.instance.d("P2V", "File path $dir")

            val directory = File(dir)
            val files = directory.listFiles()
            // listFiles returns null when the folder is missing or is not a directory, so !!
            // throws here. The catch at the end then handles it, and the grid never gets an
            // adapter.
            val fileSize = files!!.size
            AppLogger.instance.d("P2V", "File size $fileSize")
            val songpath = AppDirectories.appDir.getAbsolutePath() + File.separator + ".TheamSongDir" + File.separator
            // The song folder is created if absent, so the listing below normally finds an
            // existing directory.
            if (!File(songpath).exists()) File(songpath).mkdirs()

            val fileSongs: Array<File>? = File(songpath).listFiles()
            // Ids count only matched bundles. With files a.unity3d, notes.txt and b.unity3d, a
            // gets "1" and b gets "2".
            var themeId = 1
            if (files.isNotEmpty()) {
                AppLogger.instance.d("P2V", "File isNotEmpty ")
                for (file in files) {
                    AppLogger.instance.d("P2V", "File name ${file.name}")
                    // A substring test on the whole name, so a name such as x.unity3d.tmp also
                    // passes.
                    if (file.name.contains("unity3d")) {
                        val themeFile = FileNameUtils.getFileName(file.path)
                        val themeName = FileNameUtils.getNameWithoutExtension(themeFile)
                        val themeData = ThemeData()
                        themeData.id = themeId.toString()
                        themeData.appVersion = "5.1"
                        // If the helper returns null, !! throws and ends the loop, because the
                        // catch sits outside it.
                        themeData.themeName = themeName!!
                        themeData.themeBundle = file.absolutePath
                        themeData.gameObjectName = themeName
                        themeData.height = "720"
                        themeData.width = "720"
                        // Copies the selection limit as it stands at load time into a string.
                        themeData.noOfImages = "" + AppUtils.selectionLimit
                        themeData.videoOrCard = "8"
                        themeData.isThemeDownloaded = true
                        themeData.mAssetFileName = "$themeName.unity3d"
                        themeData.mAnimSdcardPath = file.absolutePath
                        // Every theme gets the same song, the first entry listFiles returns, and
                        // that order is not guaranteed. When the song folder is empty, the sound
                        // fields keep their ThemeData defaults.
                        if (!fileSongs.isNullOrEmpty()) {
                            themeData.soundFile = fileSongs[0].absolutePath
                            themeData.mSongSdcardPath = fileSongs[0].absolutePath
                        }
                        AppUtils.pendingThemes.add(themeData)
                        downloadedThemes.add(themeData)
                        themeId++
                    }
                }
            }
            AppLogger.instance.d("P2V", "Downloaded Themes size ${downloadedThemes.size}")
            // The adapter is built once, after the loop. An exception anywhere above skips this
            // line.
            val themeAdapter = ThemeAdapter(this, downloadedThemes)
            binding.recyclerView.adapter = themeAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Counts the launch, then opens LauncherActivity, and finish removes this screen instead
        // of only popping back.
        MyApplication.launchCount++
        startActivity(Intent(this, LauncherActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just on first start.
        AppOpenManager.getInstance().enableAppResume()
    }

    inner class ThemeAdapter(
        private val context: Context,
        private val themeList: ArrayList<ThemeData>
    ) : RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder>() {

        inner class ThemeViewHolder(private val themeView: ThemeView) : RecyclerView.ViewHolder(themeView) {
            /**
             * bindTheme stores the position here so the click handler can read the index this
             * recycled holder was last bound to.
             */
            private var position = 0

            fun getBoundPosition() = position


            fun getThemeView() = themeView
            fun setBoundPosition(position: Int) {
                this.position = position
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
            val themeView = ThemeView(context, true, false)
            return ThemeViewHolder(themeView)
        }

        override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
            bindTheme(holder, position)
        }

        override fun getItemCount(): Int {
            return themeList.size
        }


        fun bindTheme(holder: ThemeViewHolder, position: Int) {
            val themeView: ThemeView = holder.getThemeView()
            themeView.setData(themeList[position])
            holder.setBoundPosition(position)
            // The listener is set again on every bind, replacing the one left from the holder's
            // earlier item.
            holder.getThemeView().setOnThemePlayClick { view ->
                MyApplication.launchCount += 1
                MyApplication.getInstance().interstitialCounter = 0
                // Width and height are stored as strings and parsed here. The "720" set while
                // loading becomes 720, and a non-numeric value would throw.
                AppUtils.screenWidth = themeList[holder.getBoundPosition()].width.toInt()
                AppUtils.screenHeight = themeList[holder.getBoundPosition()].height.toInt()
                AppUtils.profileKey = ""
                // The chosen theme is serialized with Gson into a shared field for the next screen
                // to read.
                AppUtils.themeJson = JsonHelper().gson().toJson(themeList[position])
                AppUtils.themeLocked = true
                launchImageSelection()
            }
        }

        fun launchImageSelection() {
            MyApplication.getInstance().interstitialCounter = 0
            // The temp directory is cleared before the next screen starts.
            AppDirectories.clearTempDir()
            AppUtils.themeLocked = true
            val newRandomSlideIntent = Intent(context, ImageSelectionActivity::class.java)
            newRandomSlideIntent.putExtra("NEW_OR_OLD", "New")
            // Passes a fixed 50 as the image count, not the theme's noOfImages.
            newRandomSlideIntent.putExtra("NoOfImages", 50)
            context.startActivity(newRandomSlideIntent)
            (context as Activity).finish()
        }
    }
}
