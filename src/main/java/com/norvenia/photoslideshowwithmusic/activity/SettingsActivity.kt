/*
 * Shows the settings screen and sends each tapped row to another screen, an outside app or a
 * dialog. onCreate inflates the binding, initViews loads stored values into the views and builds
 * the row listener, and setClickListeners then wires the rows, most of them to onClick, which
 * drops repeat taps and switches on the view id. Video quality is stored as an index into the
 * video_qualities array under one preference key, and the picker, the confirmation dialog and the
 * label all read or write that key. The rating flow goes from a star dialog either to a feedback
 * dialog that sends an email or to the store page.
 */
package com.norvenia.photoslideshowwithmusic.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import com.ads.qtonz.admob.AppOpenManager
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.R
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity
import com.norvenia.photoslideshowwithmusic.remainderapp.activity.ReminderMainActivity
import com.norvenia.photoslideshowwithmusic.videoplayer.activity.VPFolderListActivity
import com.norvenia.photoslideshowwithmusic.wallpaper.activity.WallpaperActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivitySettingsBinding
import unnamed.AppUtils
import androidx.appcompat.app.AppCompatActivity
import unnamed.StartupTracker

/**
 * The activity is its own click listener, so every row wired with this ends up in onClick.
 */
class SettingsActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Holds the time of the last accepted tap from elapsedRealtime, in milliseconds. It starts at
     * 0, and that clock counts from boot, so the first tap gets through.
     */
    private var lastClickTime: Long = 0
    /**
     * A separate listener for the rlOption row that calls handleOptionClick, so it skips the
     * one-second tap filter. It is assigned in initViews and must exist before setClickListeners
     * runs.
     */
    private lateinit var rlClickListener: View.OnClickListener
    private lateinit var binding: ActivitySettingsBinding
    /**
     * A main-thread scope, so coroutines launched here, such as the rating dialog, can touch
     * views.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the notification flag under the NOTIFICATION_ key. Other methods build their own
     * StartupTracker for the video quality key.
     */
    private lateinit var preferences: StartupTracker

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews must come first because it sets preferences and rlClickListener, both
        // lateinit, and setClickListeners reads them. Swapping the two calls would throw on the
        // uninitialized property.
        initViews()
        setClickListeners()
    }

    private fun setClickListeners() {
        // Calls the overridden onBackPressed, so the header arrow also goes to LauncherActivity.
        binding.header.backButton.setOnClickListener { onBackPressed() }
        binding
            .rlOption
            .setOnClickListener(rlClickListener)

        binding
            .optionShare
            .setOnClickListener(this)
        binding
            .optionWallpaper
            .setOnClickListener(this)
        binding
            .optionRate
            .setOnClickListener(this)
        binding
            .optionReminder
            .setOnClickListener(this)
        binding
            .optionMyCreations
            .setOnClickListener(this)
        binding
            .optionLanguage
            .setOnClickListener(this)
        binding
            .optionPrivacy
            .setOnClickListener(this)
        binding
            .optionsGroup
            .optionFeedback
            .setOnClickListener(this)
        binding
            .optionsGroup
            .optionEmail
            .setOnClickListener(this)
        binding
            .optionsGroup
            .optionShareApp
            .setOnClickListener(this)
        binding
            .optionsGroup
            .optionAbout
            .setOnClickListener(this)

        // The hidden row is removed from the layout, so it takes no space and cannot be tapped.
        binding.optionsGroup.optionHidden.visibility = View.GONE

        binding
            .optionDownloaded
            .setOnClickListener(this)
        binding
            .optionVideoPlayer
            .setOnClickListener(this)
        binding
            .optionSupport
            .setOnClickListener(this)

        // This listener is attached after initViews has set the switch from storage, so restoring
        // the saved state neither logs an event nor rewrites the value. Each later toggle logs an
        // event such as tap_setting_notification_false and stores the new flag.
        binding
            .notificationSwitch
            .setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                MyApplication().logAnalyticsEvent("tap_setting_notification_$isChecked", Bundle())
                preferences.putBoolean("NOTIFICATION_", isChecked)
            }
    }

    private fun initViews() {
        preferences = StartupTracker(this)
        binding
            .header.titleText
            .text = getString(R.string.settings_title)

        binding
            .header.divider
            .visibility = View.INVISIBLE

        binding
            .notificationSwitch
            .isChecked = preferences.getBoolean("NOTIFICATION_", true)

        rlClickListener = View.OnClickListener { v: View -> handleOptionClick(v) }
        // Fills the quality label from storage, so binding must already be set.
        refreshVideoQualityLabel()

        binding.versionText.text = "29.0"
    }

    /**
     * Confirmation step for the first two qualities. The message is the prefix, then the chosen
     * name, then the suffix. The dialog cannot be cancelled, so the user must pick a button.
     * Positive stores index and refreshes the label. Negative reopens the picker at the index that
     * is still stored, so nothing changes.
     */
    fun showVideoQualityDialog(qualities: Array<String>, index: Int) {
        val materialAlertDialog =
            androidx.appcompat.app.AlertDialog.Builder(this, R.style.QualityConfirmDialogTheme)
        materialAlertDialog.setTitle(R.string.video_quality_confirm_title)
        materialAlertDialog
            .setMessage(
                getString(R.string.video_quality_confirm_message) + qualities[index] +
                    getString(R.string.video_quality_confirm_suffix)
            )
            .setCancelable(false)
            .setPositiveButton(R.string.positive_button) { dialog: DialogInterface, _: Int ->
                StartupTracker(this@SettingsActivity).putInt("pref_key_video_quality", index)
                refreshVideoQualityLabel()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.negative_button)) { dialog: DialogInterface, _: Int ->
                val qualityList = resources.getStringArray(R.array.video_qualities)
                dialog.dismiss()
                StartupTracker(applicationContext).getInt("pref_key_video_quality", 2)
                // Reads the stored index, which the negative path has not touched, so the picker
                // reopens on the previous choice, for example 2 when nothing was ever saved.
                val defaultQuality =
                    StartupTracker(applicationContext).getInt(
                        "pref_key_video_quality",
                        2
                    )
                showVideoQualityPicker(
                    qualityList,
                    getString(R.string.video_quality_title),
                    defaultQuality
                )
            }
        val dialog = materialAlertDialog.create()
        dialog.show()
    }

    /**
     * Listener body for the rlOption row. Only a view with the id option_video_quality opens the
     * picker, and any other view is ignored. The stored index, defaulting to 2, preselects the
     * current choice.
     */
    fun handleOptionClick(view: View) {
        if (view.id == R.id.option_video_quality) {
            val qualityList = resources.getStringArray(R.array.video_qualities)
            StartupTracker.getInstance(applicationContext).getInt(
                "pref_key_video_quality",
                2
            )
            val selectedIndex =
                StartupTracker(applicationContext).getInt("pref_key_video_quality", 2)
            showVideoQualityPicker(qualityList, getString(R.string.video_quality_title), selectedIndex)
        }
    }

    /**
     * Like the other navigation methods, this raises MyApplication.launchCount, logs an event,
     * starts the target screen and finishes this one. Pressing back in the target therefore does
     * not return here.
     */
    fun openDownloaded() {
        MyApplication.launchCount++
        MyApplication().logAnalyticsEvent("tap_setting_downloaded", Bundle())
        startActivity(Intent(this, DownloadedThemeActivity::class.java))
        finish()
    }

    /**
     * Does nothing. The option_inactive branch of onClick calls it.
     */
    fun onNoopAction() = Unit

    fun openMyCreations() {
        MyApplication.launchCount++
        MyApplication().logAnalyticsEvent("tap_setting_my_creation", Bundle())
        val intent = Intent(this, VideoAlbumActivity::class.java)
        intent.putExtra("FROM", "SETTING")
        startActivity(intent)
        finish()
    }

    /**
     * Opens the policy in whatever app handles ACTION_VIEW for the web address. This screen stays
     * open behind it.
     */
    fun openPrivacyPolicy() {
        MyApplication().logAnalyticsEvent("tap_setting_privacy", Bundle())
        val browserIntent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://docs.example/privacy-policy")
            )
        startActivity(browserIntent)
    }

    /**
     * Builds a market-scheme address with this app's package name, so a store app that handles it
     * shows this app's listing.
     */
    fun openRatePage() {
        MyApplication().logAnalyticsEvent("tap_setting_rate", Bundle())
        val browserIntent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
        startActivity(browserIntent)
    }

    /**
     * Shares a plain-text message with the app name and its store link through ACTION_SEND. There
     * is no chooser wrapper, so the system picks or asks for the target app.
     */
    fun shareApp() {
        MyApplication().logAnalyticsEvent("tap_setting_share", Bundle())
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            """Get free  ${getString(R.string.app_name)} at here : https://play.google.com/store/apps/details?id=$packageName"""
        )
        sendIntent.type = "text/plain"
        startActivity(sendIntent)
    }

    fun openWallpapers() {
        MyApplication.launchCount++
        MyApplication().logAnalyticsEvent("tap_setting_wallpaper", Bundle())
        startActivity(Intent(this, WallpaperActivity::class.java))
        finish()
    }

    /**
     * Marks the language screen as opened from settings with IS_FROM_SETTING set to true, then
     * finishes this screen.
     */
    fun openLanguageSettings() {
        val intentLayout = Intent(this, LanguageActivity::class.java)
        intentLayout.putExtra("IS_FROM_SETTING", true)
        startActivity(intentLayout)
        finish()
    }

    fun openReminders() {
        MyApplication.launchCount++
        MyApplication().logAnalyticsEvent("tap_setting_reminder", Bundle())
        startActivity(Intent(this, ReminderMainActivity::class.java))
        finish()
    }

    /**
     * Feedback dialog, shown after a rating under five stars or from the feedback row with rate 0.
     * Only the exact values 1 to 4 change the title, and any other value, such as 0, leaves the
     * layout's own title. Blank input shows a toast and keeps the dialog open. Otherwise the
     * dialog closes and the untrimmed text goes to sendFeedbackEmail.
     */
    fun showRatingFeedbackDialog(rate: Float) {
        var feedbackDialog: AlertDialog
        val materialAlertDialog = AlertDialog.Builder(this, R.style.RateDialogTheme)
        val mLayoutInflater = View.inflate(this, R.layout.dialog_feedback, null)
        materialAlertDialog.setView(mLayoutInflater)
        feedbackDialog = materialAlertDialog.create()
        feedbackDialog.show()

        val edtFeedBack = mLayoutInflater.findViewById<EditText>(R.id.edit_feedback)
        val feedbackTitle = mLayoutInflater.findViewById<TextView>(R.id.text_feedback_title)

        when (rate) {
            1f -> {
                feedbackTitle.text = getString(R.string.feedback_title_one_star)
            }
            2f -> {
                feedbackTitle.text = getString(R.string.feedback_title_two_stars)
            }
            3f -> {
                feedbackTitle.text = getString(R.string.feedback_title_three_stars)
            }
            4f -> {
                feedbackTitle.text = getString(R.string.feedback_title_four_stars)
            }
        }

        val ivClose = mLayoutInflater.findViewById<ImageView>(R.id.image_close)
        val sendRate = mLayoutInflater.findViewById<Button>(R.id.button_submit)
        ivClose.setOnClickListener { feedbackDialog.dismiss() }
        sendRate.setOnClickListener {
            // Trimming with it <= ' ' drops spaces and control characters at both ends, so input
            // made only of spaces and line breaks counts as empty.
            if (edtFeedBack.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                feedbackDialog.dismiss()
                sendFeedbackEmail(edtFeedBack.text.toString())
            } else {
                Toast.makeText(
                    this@SettingsActivity,
                    getString(R.string.feedback_empty_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun openVideoPlayer() {
        MyApplication.launchCount++
        MyApplication().logAnalyticsEvent("tap_setting_video_player", Bundle())
        val intent = Intent(this@SettingsActivity, VPFolderListActivity::class.java)
        intent.putExtra("FROM", "SLIDESHOW")
        startActivity(intent)
        finish()
    }

    /**
     * The support email carries only device and OS build details in its body. Recipient, subject
     * and chooser title come from string resources. createChooser makes the user pick a mail or
     * sharing app every time.
     */
    fun sendSupportEmail() {
        val model = Build.MODEL
        val android_os_version =
            "VERSION.RELEASE : " + Build.VERSION.RELEASE + "\nVERSION.INCREMENTAL : " + Build.VERSION.INCREMENTAL +
                "\nVERSION.SDK.NUMBER : " + Build.VERSION.SDK_INT + "\nMANUFACTURER : " + Build.MANUFACTURER + "\nMODEL : " +
                model + "\nPRODUCT : " + Build.PRODUCT
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/html"
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.feedback_email)))
        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject))
        i.putExtra(Intent.EXTRA_TEXT, android_os_version)
        startActivity(Intent.createChooser(i, getString(R.string.send_email_chooser_title)))
    }

    @Suppress("SameParameterValue")
    fun sendFeedbackEmail(feedBack: String) {
        val model = Build.MODEL
        // trimIndent removes the shared leading indentation and the blank first and last lines.
        // The body starts with the user's feedback, followed by one device detail per line.
        val android_os_version =
            """
            $feedBack
            APP VERSION : 2564
            DEVICE VERSION: ${Build.VERSION.RELEASE}
            VERSION.INCREMENTAL : ${Build.VERSION.INCREMENTAL}
            VERSION.SDK.NUMBER : ${Build.VERSION.SDK_INT}
            MANUFACTURER : ${Build.MANUFACTURER}
            MODEL : $model
            PRODUCT : ${Build.PRODUCT}
            """.trimIndent()
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/html"
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.feedback_email)))
        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject))
        i.putExtra(Intent.EXTRA_TEXT, android_os_version)
        startActivity(Intent.createChooser(i, getString(R.string.send_email_chooser_title)))
    }

    /**
     * Maps the stored index to its display name. The index must lie inside video_qualities or the
     * array access throws. With nothing stored, 2 selects the third entry.
     */
    fun refreshVideoQualityLabel() {
        val qualities = resources.getStringArray(R.array.video_qualities)
        val preferenceIndex = StartupTracker(
            applicationContext
        ).getInt("pref_key_video_quality", 2)
        binding
            .videoQualityText
            .text = qualities[preferenceIndex]
    }

    /**
     * Star dialog preset to five stars. Submitting with zero stars shows a toast and keeps the
     * dialog open. Otherwise it closes: a rating below five, for example 3, opens the feedback
     * dialog with the three-star title, and five opens the store page.
     */
    fun showRatingDialog() {
        val materialAlertDialog = AlertDialog.Builder(this, R.style.RateDialogTheme)
        val mLayoutInflater = View.inflate(this, R.layout.dialog_rate_us, null)
        materialAlertDialog.setView(mLayoutInflater)
        val dialog = materialAlertDialog.create()
        dialog.show()
        val rateView = mLayoutInflater.findViewById<RatingBar>(R.id.rating_bar)
        rateView.rating = 5f

        val ivClose = mLayoutInflater.findViewById<ImageView>(R.id.image_close)
        val tvSendRate = mLayoutInflater.findViewById<View>(R.id.button_submit)

        ivClose.setOnClickListener { dialog.dismiss() }

        tvSendRate.setOnClickListener {
            if (rateView.rating == 0f) {
                Toast.makeText(
                    this@SettingsActivity,
                    "Please fill star to rate us",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                dialog.dismiss()
                // Low ratings ask for feedback, five stars open the store page
                if (rateView.rating < 5) {
                    showRatingFeedbackDialog(rateView.rating)
                } else {
                    openRatePage()
                }
            }
        }
    }

    /**
     * Single-choice list with index preselected, where a tap acts at once without an OK button.
     * Choosing 0 or 1 closes this list and hands off to showVideoQualityDialog, which saves only
     * on confirmation. Any higher index is stored and the label refreshed immediately. Cancel
     * closes without saving.
     */
    fun showVideoQualityPicker(qualities: Array<String>, title: String?, index: Int) {
        val materialAlertDialogBuilder =
            androidx.appcompat.app.AlertDialog.Builder(this, R.style.QualityPickerDialogTheme)
        materialAlertDialogBuilder.setTitle(title)
        materialAlertDialogBuilder.setCancelable(false)
        materialAlertDialogBuilder.setSingleChoiceItems(qualities, index) { dialog, which ->
            // The first two qualities need a confirmation before they are saved
            if (which == 0 || which == 1) {
                showVideoQualityDialog(qualities, which)
                dialog.dismiss()
            } else {
                StartupTracker(this@SettingsActivity).putInt(
                    "pref_key_video_quality",
                    which
                )
                refreshVideoQualityLabel()
                dialog.dismiss()
            }
        }
        materialAlertDialogBuilder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        val materialAlertDialog = materialAlertDialogBuilder.create()
        materialAlertDialog.show()
    }

    /**
     * Back always starts LauncherActivity and finishes this screen instead of just popping the
     * back stack.
     */
    override fun onBackPressed() {
        MyApplication.launchCount++
        startActivity(Intent(this, LauncherActivity::class.java))
        finish()
    }

    /**
     * Every tap raises launchCount first, even a tap the filter then drops, and some branches
     * raise it a second time. After the one-second filter, the view id picks the action, and an id
     * with no branch falls back to sharing the app.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        MyApplication.launchCount++
        // Ignore clicks that come within a second of the previous one
        try {
            // elapsedRealtime is monotonic, so wall-clock changes do not affect the filter. For
            // example, a tap at 5400 ms after one accepted at 4800 ms is dropped without updating
            // lastClickTime, so a tap at 5900 ms passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        when (v.id) {
            R.id.option_my_creations -> {
                openMyCreations()
            }
            R.id.option_share_app -> {
                MyApplication.launchCount++
                shareApp()
            }
            R.id.option_wallpaper -> {
                // The wallpaper screen needs media permissions. Without them this only requests
                // them and stays here, so the user has to tap again after granting.
                if (AppUtils.hasMediaPermissions(this)) {
                    openWallpapers()
                } else {
                    AppUtils.requestAppPermissions(this)
                }
            }
            // The row and the option itself both open the video player.
            R.id.option_video_player_row,
            R.id.option_video_player,
            -> {
                openVideoPlayer()
            }
            R.id.option_rate_us -> {
                MyApplication.launchCount++
                scope.launch { showRatingDialog() }
            }
            R.id.option_privacy_policy -> {
                MyApplication.launchCount++
                openPrivacyPolicy()
            }
            R.id.option_language -> {
                openLanguageSettings()
            }
            R.id.option_contact_support -> {
                MyApplication.launchCount++
                sendSupportEmail()
            }
            R.id.option_feedback -> {
                // Rate 0 matches no title case, so the layout's default title stays.
                showRatingFeedbackDialog(0f)
            }
            R.id.option_email -> {
                sendSupportEmail()
            }
            R.id.option_inactive -> {
                onNoopAction()
            }
            R.id.option_downloaded_themes -> {
                openDownloaded()
            }
            R.id.option_reminder -> {
                openReminders()
            }
            // Same as handleOptionClick, but reached through onClick and so subject to the
            // one-second filter.
            R.id.option_video_quality -> {
                val qualityList = resources.getStringArray(R.array.video_qualities)
                StartupTracker(applicationContext).getInt(
                    "pref_key_video_quality",
                    2
                )
                val selectedIndex = StartupTracker(applicationContext).getInt(
                    "pref_key_video_quality",
                    2
                )
                showVideoQualityPicker(qualityList, getString(R.string.video_quality_title), selectedIndex)
            }
            else -> {
                shareApp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables app resume handling in AppOpenManager each time this screen comes to the
        // front.
        AppOpenManager.getInstance().enableAppResume()
        // Without the Unity activity, restart from it with a fresh task
        if (MyApplication.unityActivity == null) {
            val intent = Intent(this, UnityPlayerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            // Finishing keeps this screen from staying beneath the restarted UnityPlayerActivity.
            finish()
        }
    }
}
