/*
 * Collects answers from a survey form of five radio groups, twelve checkboxes and one free-text
 * field, and stores them as a single text record in the Firebase Realtime Database. The flow
 * starts when the toolbar's done label is tapped: onClick reads every answer through the getter
 * properties and turns each unanswered checkbox or blank text into "N/A". It rejects the form when
 * every answer is "N/A"; otherwise it builds the body into feedbackText and hands it to
 * sendFeedbackEmail. That method checks connectivity, logs an analytics event and resolves the
 * account name, either from the saved preference or through the Google account picker, before
 * submitFeedback writes the record. Because the picker path returns later through
 * accountPickerLauncher, feedbackText and accountName are shared fields that must be set before
 * submitFeedback reads them.
 */
package com.norvenia.photoslideshowwithmusic.activity

import android.accounts.AccountManager
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.norvenia.photoslideshowwithmusic.MyApplication
import com.norvenia.photoslideshowwithmusic.R
import com.norvenia.photoslideshowwithmusic.util.UserFeedBackModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import com.google.android.gms.common.AccountPicker.AccountChooserOptions
import com.google.android.gms.common.AccountPicker
import androidx.appcompat.app.AppCompatActivity
import unnamed.AppUtils
import com.google.firebase.database.DatabaseReference
import com.google.android.gms.tasks.OnFailureListener
import unnamed.FeedbackViewIds
import unnamed.ViewUtils
import androidx.activity.result.ActivityResult
import unnamed.AppLogger as Logger
import unnamed.StartupTracker as PrefUtil
import com.google.firebase.database.FirebaseDatabase
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Silences warnings for deprecated calls such as the onBackPressed override.
 */
@Suppress(
    "DEPRECATION",
    "DEPRECATED_SYMBOL_WITH_MESSAGE",
)
class FeedbackDetailedActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Holds the account name written with the feedback. sendFeedbackEmail sets it from
     * preferences, or the picker callback overwrites it; submitFeedback reads it.
     */
    private var accountName: String? = null
    /**
     * Holds the body built by onClick. It must be set before submitFeedback runs, including when
     * that run is delayed until the account picker returns.
     */
    private var feedbackText = ""
    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires. Only RESULT_OK is
     * handled, so a cancelled picker stores nothing and submits nothing.
     */
    private val accountPickerLauncher =
        registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // This local shadows the field of the same name. The field is updated explicitly
                // below so that submitFeedback sees the chosen account.
                var accountName: String? = null
                try {
                    accountName = result.data!!.getStringExtra(
                        AccountManager.KEY_ACCOUNT_NAME
                    )
                    // If reading the extra throws, this line is skipped and the field keeps what
                    // sendFeedbackEmail put there. On this path that is the "no_email_id" default,
                    // so the submission is stored under that value.
                    this@FeedbackDetailedActivity.accountName = accountName
                    PrefUtil.getInstance(this@FeedbackDetailedActivity).putValue(
                        PrefUtil.emailAccount, accountName
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Runs whether or not saving the account succeeded, so a picked account always
                // leads to a submission of the already built feedbackText.
                submitFeedback()
                Logger.ifFlag("P2V", "Account  $accountName")
            }
        }

    /**
     * initData and bindViews have empty bodies. Only the content view and the toolbar setup take
     * effect here, and the content view must be set before any findViewById or findCachedView
     * lookup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_detailed)
        initData()
        setupToolbar()
        bindViews()
    }

    /**
     * init data
     */
    private fun initData() {
    }

    /**
     * setup toolbar
     */
    private fun setupToolbar() {
        val titleTextView = findViewById<TextView>(R.id.toolbar_title)
        titleTextView.text = getString(R.string.feedback_us)
        ViewUtils.applyFont(this@FeedbackDetailedActivity, titleTextView)
        val doneTextView = findViewById<TextView>(R.id.toolbar_done)
        ViewUtils.applyFont(this@FeedbackDetailedActivity, doneTextView)
        doneTextView.visibility = View.VISIBLE
        // The back icon goes through the same path as the system back action.
        findViewById<View>(R.id.imgBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
        // The done label is the only view that uses this activity as its click listener, and
        // onClick does not check which view was tapped.
        doneTextView.setOnClickListener(this)
    }

    /**
     * Ends the activity without keeping any state, so answers that were not submitted are
     * discarded.
     */
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    /**
     * Every getter reads the live views again on each access, so the check below and the body
     * built after it both reflect the form as it is at the moment of the tap.
     */
    override fun onClick(view: View) {
        // Only checkboxes and the text field can produce "N/A". The radio getters return the text
        // of the checked button, so in the code shown this branch is taken only if a radio
        // button's own text is "N/A".
        if (radioAnswer1 == "N/A" && checkBoxAnswer2 == "N/A" && checkBoxAnswer4 == "N/A" && checkBoxAnswer3 == "N/A" && checkBoxAnswer1 == "N/A"
            && checkBoxAnswer8 == "N/A" && checkBoxAnswer12 == "N/A" && checkBoxAnswer11 == "N/A" && checkBoxAnswer7 == "N/A"
            && checkBoxAnswer6 == "N/A" && checkBoxAnswer10 == "N/A" && checkBoxAnswer9 == "N/A" && checkBoxAnswer5 == "N/A"
            && radioAnswer3 == "N/A" && radioAnswer2 == "N/A" && radioAnswer5 == "N/A" && radioAnswer4 == "N/A"
            && editTextAnswer == "N/A"
        ) {
            Toast.makeText(
                this@FeedbackDetailedActivity,
                "Empty Feedback Not Allowed!",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Logger.ifFlag("P2V", "body")
            // Pairs each question label with its answers in the order written here, not by number.
            // Question two joins checkboxes 2, 4, 3 and 1, and question three joins 8, 12, 11, 7,
            // 6, 10, 9 and 5. Questions four through seven use radio answers 3, 2, 5 and 4.
            // Unchecked boxes stay in the list as "N/A". For example, with only checkBox3 ticked,
            // question two reads "N/A , N/A , <checkBox3 text> And N/A".
            feedbackText = "Photo Slideshow with Music Feedback Detailed...\n" +
                    (findCachedView(FeedbackViewIds.tvQuestionOne) as TextView).text + "  " +
                    radioAnswer1 + "\n\n" +
                    (findCachedView(FeedbackViewIds.tvQuestionTwo) as TextView).text + "  " +
                    checkBoxAnswer2 + " , " +
                    checkBoxAnswer4 + " , " +
                    checkBoxAnswer3 + " And " +
                    checkBoxAnswer1 + "\n\n" +
                    (findCachedView(FeedbackViewIds.tvQuestionThree) as TextView).text + "  " +
                    checkBoxAnswer8 + " , " +
                    checkBoxAnswer12 + " , " +
                    checkBoxAnswer11 + " , " +
                    checkBoxAnswer7 + " , " +
                    checkBoxAnswer6 + " , " +
                    checkBoxAnswer10 + " , " +
                    checkBoxAnswer9 + " And " +
                    checkBoxAnswer5 + "\n\n" +
                    (findCachedView(FeedbackViewIds.tvQuestionFour) as TextView).text + "   " +
                    radioAnswer3 + "\n\n" +
                    (findCachedView(FeedbackViewIds.tvQuestionFive) as TextView).text + "    " +
                    radioAnswer2 + "\n\n" +
                    (findCachedView(FeedbackViewIds.tvQuestionSix) as TextView).text + "    " +
                    radioAnswer5 + "\n\n" +
                    (findCachedView(FeedbackViewIds.tvQuestionSeven) as TextView).text + "    " +
                    radioAnswer4 + "\n\n" +
                    (findCachedView(FeedbackViewIds.tvQuestionEight) as TextView).text + "    " +
                    editTextAnswer + "\n\n"

            Logger.ifFlag("P2V", feedbackText)
            sendFeedbackEmail(feedbackText)
        }
    }

    /**
     * Does not send an email. It gates on connectivity, records the analytics event, and then
     * either submits at once or defers the submission to the account picker.
     */
    private fun sendFeedbackEmail(
        body: String
    ) {
        Logger.ifFlag("P2V", "openFeedback$body")

        // When the check reports no connection, nothing is logged or stored and the activity stays
        // open, so the user can tap done again.
        if (!AppUtils.checkInternet(
                this@FeedbackDetailedActivity,
                true
            )
        ) {
            return
        }
        // Logged before the account is resolved, so the event is counted even if the user later
        // cancels the picker and nothing is stored.
        try {
            MyApplication.getInstance().logAnalyticsEvent(
                "feedback_done",
                Bundle()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // "no_email_id" is the default returned when no account was saved. It serves as the
            // marker that no account was chosen yet, and the check below compares it without
            // regard to case.
            accountName = PrefUtil.getInstance(this@FeedbackDetailedActivity)
                .getValue(PrefUtil.emailAccount, "no_email_id")
            if (accountName.equals("no_email_id", ignoreCase = true)) {
                val optionsBuilder = AccountChooserOptions.Builder()
                optionsBuilder.setAllowableAccountsTypes(listOf("com.google"))
                val intent = AccountPicker.newChooseAccountIntent(optionsBuilder.build())
                // Only accounts of type "com.google" are offered. The submission continues in
                // accountPickerLauncher's callback, not here.
                accountPickerLauncher.launch(intent)
            } else {
                submitFeedback()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Submit feedback detailed
     */
    private fun submitFeedback() {
        // The record pairs the account name (possibly null, or the "no_email_id" default) with the
        // full body text.
        val username: String? = this@FeedbackDetailedActivity.accountName
        val message: String = feedbackText
        val feedbackModel = UserFeedBackModel(
            username, message
        )
        val firestoreInstance: FirebaseDatabase = FirebaseDatabase.getInstance()
        val collectionRef: DatabaseReference = firestoreInstance.reference
        // Falls back to "not_found" if formatting throws. That leaves a non-null key, so the !!
        // below does not fail on this path.
        var date: String? = "not_found"
        try {
            // The key has a resolution of one second, and "a" appends AM or PM after a 24-hour HH.
            // For example, 14:07:09 gives "14:07:09 PM" in the time part. Two submissions in the
            // same second share a key, and the later setValue replaces the earlier record.
            val dateFormat = SimpleDateFormat("dd:MM:yyyy HH:mm:ss a", Locale.ENGLISH)
            date = dateFormat.format(Date())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Writes to OpalsUserFeedBack/<formatted time>. setValue replaces whatever is already
        // stored at that child.
        val saveTask = collectionRef.child("OpalsUserFeedBack")
            .child(date!!)
            .setValue(feedbackModel)
        // The success listener holds no reference to the activity and only logs.
        saveTask.addOnSuccessListener(FeedbackSentListener)
        // On failure the user sees an error toast and finish is called again. By then the activity
        // has usually already finished, because of the finish call below.
        saveTask.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(e: Exception) {
                Toast.makeText(
                    this@FeedbackDetailedActivity,
                    "Something wrong, try after sometime",
                    Toast.LENGTH_SHORT
                ).show()
                Logger.ifFlag("P2V", "feedback not send successfully " + e.message)
                this@FeedbackDetailedActivity.finish()
            }
        })
        // Runs as soon as the write is queued, before either listener fires. The success toast
        // therefore appears and the activity closes whatever the write's outcome.
        Toast.makeText(
            this@FeedbackDetailedActivity,
            "Feedback successfully send.",
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    /**
     * Each checkbox property has no backing field. Every access looks the box up through
     * findCachedView and returns its label when it is checked, otherwise "N/A". The eleven
     * properties that follow repeat this pattern for their own box.
     */
    private val checkBoxAnswer1: String
        /**
         * Getting checkbox 1 answer.
         *
         * @return Text view string.
         */
        private get() {
            return if ((findCachedView(FeedbackViewIds.checkBox1) as CheckBox).isChecked) {
                (findCachedView(FeedbackViewIds.checkBox1) as CheckBox).text
                    .toString()
            } else {
                "N/A"
            }
        }
    private val checkBoxAnswer2: String
        /**
         * Getting checkbox 2 answer.
         *
         * @return Text view string.
         */
        private get() {
            return if ((findCachedView(FeedbackViewIds.checkBox2) as CheckBox).isChecked) {
                (findCachedView(FeedbackViewIds.checkBox2) as CheckBox).text
                    .toString()
            } else {
                "N/A"
            }
        }
    private val checkBoxAnswer3: String
        /**
         * Getting checkbox 3 answer.
         *
         * @return Text view string.
         */
        private get() {
            return if ((findCachedView(FeedbackViewIds.checkBox3) as CheckBox).isChecked) {
                (findCachedView(FeedbackViewIds.checkBox3) as CheckBox).text
                    .toString()
            } else {
                "N/A"
            }
        }
    private val checkBoxAnswer4: String
        /**
         * Getting checkbox 4 answer.
         *
         * @return Text view string.
         */
        private get() {
            return if ((findCachedView(FeedbackViewIds.checkBox4) as CheckBox).isChecked) {
                (findCachedView(FeedbackViewIds.checkBox4) as CheckBox).text
                    .toString()
            } else {
                "N/A"
            }
        }
    private val checkBoxAnswer5: String
        /**
         * Getting checkbox 5 answer.
         *
         * @return Text view string.
         */
        private get() {
            return if ((findCachedView(FeedbackViewIds.checkBox5) as CheckBox).isChecked) {
                (findCachedView(FeedbackViewIds.checkBox5) as CheckBox).text
                    .toString()
            } else {
                "N/A"
            }
        }
    private val checkBoxAnswer6: String
        /**
         * Getting checkbox 6 answer.
         *
         * @return Text view string.
         */
        private get() {
            return if ((findCachedView(FeedbackViewIds.checkBox6) as CheckBox).isChecked) {
                (findCachedView(FeedbackViewIds.checkBox6) as CheckBox).text
                    .toString()
            } else {
                "N/A"
            }
        }
    private val checkBoxAnswer7: String
        /**
         * Getting checkbox 7 answer.
         *
         * @return Text view string.
         */
        private get() {
            return if ((findCachedView(FeedbackViewIds.checkBox7) as CheckBox).isChecked) {
                (findCachedView(FeedbackViewIds.checkBox7) as CheckBox).text
                    .toString()
            } else {
                "N/A"
            }
        }
    private val checkBoxAnswer8: String
        /**
         * Getting checkbox 8 answer.
         *
         * @return Text view string.
         */
        private get() {
            return if ((findCachedView(FeedbackViewIds.checkBox8) as CheckBox).isChecked) {
                (findCachedView(FeedbackViewIds.checkBox8) as CheckBox).text
                    .toString()
            } else {
                "N/A"
            }
        }
    private val checkBoxAnswer9: String
        /**
         * Getting checkbox 9 answer.
         *
         * @return Text view string.
         */
        private get() {
            return if ((findCachedView(FeedbackViewIds.checkBox9) as CheckBox).isChecked) {
                (findCachedView(FeedbackViewIds.checkBox9) as CheckBox).text
                    .toString()
            } else {
                "N/A"
            }
        }
    private val checkBoxAnswer10: String
        /**
         * Getting checkbox 10 answer.
         *
         * @return Text view string.
         */
        private get() {
            return if ((findCachedView(FeedbackViewIds.checkBox10) as CheckBox).isChecked) {
                (findCachedView(FeedbackViewIds.checkBox10) as CheckBox).text
                    .toString()
            } else {
                "N/A"
            }
        }
    private val checkBoxAnswer11: String
        /**
         * Getting checkbox 11 answer.
         *
         * @return Text view string.
         */
        private get() {
            return if ((findCachedView(FeedbackViewIds.checkBox11) as CheckBox).isChecked) {
                (findCachedView(FeedbackViewIds.checkBox11) as CheckBox).text
                    .toString()
            } else {
                "N/A"
            }
        }
    private val checkBoxAnswer12: String
        /**
         * Getting checkbox 12 answer.
         *
         * @return Text view string.
         */
        private get() {
            return if ((findCachedView(FeedbackViewIds.checkBox12) as CheckBox).isChecked) {
                (findCachedView(FeedbackViewIds.checkBox12) as CheckBox).text
                    .toString()
            } else {
                "N/A"
            }
        }
    /**
     * Counts as answered only when the text has at least one non-whitespace character.
     */
    private val editTextAnswer: String
        /**
         * Getting edit text answer
         *
         * @return Edit text answer
         */
        private get() {
            // The test trims the text, but the returned value is untrimmed. Input "  hi " is
            // accepted and returned as "  hi ", while "   " gives "N/A".
            return if ((findCachedView(FeedbackViewIds.edtFeedback) as EditText)
                    .text.toString().trim()
                    .length > 0
            ) {
                (findCachedView(FeedbackViewIds.edtFeedback) as EditText)
                    .text.toString()
            } else {
                "N/A"
            }
        }
    /**
     * Unlike the other radio getters, this one looks up its group with findViewById directly
     * rather than through the view cache.
     */
    private val radioAnswer1: String
        /**
         * Getting radio answer one.
         *
         * @return First radio button answer.
         */
        private get() {
            val radioGroup = findViewById<RadioGroup>(R.id.rgOne)
            // The checked button is found by the group's checkedRadioButtonId, searched across the
            // whole activity layout rather than within the group.
            val radioButton =
                findViewById<View>(radioGroup.checkedRadioButtonId) as RadioButton
            return radioButton.text.toString()
        }
    /**
     * The other radio getters follow the same steps with their cached group: read the checked id,
     * find that button, and return its text.
     */
    private val radioAnswer2: String
        /**
         * Get radio button answer two.
         *
         * @return Second radio button answer.
         */
        private get() {
            val radioGroup = findCachedView(
                FeedbackViewIds.rgTwo
            ) as RadioGroup
            val radioButton =
                findViewById<View>(radioGroup.checkedRadioButtonId) as RadioButton
            return radioButton.text.toString()
        }
    private val radioAnswer3: String
        /**
         * Getting radio button answer three.
         *
         * @return Third radio button answer.
         */
        private get() {
            val radioGroup = findCachedView(
                FeedbackViewIds.rgThree
            ) as RadioGroup
            val radioButton =
                findViewById<View>(radioGroup.checkedRadioButtonId) as RadioButton
            return radioButton.text.toString()
        }


    private val radioAnswer4: String
        /**
         * Getting radio button answer four.
         *
         * @return Radio button four answer.
         */
        private get() {
            val radioGroup = findCachedView(
                FeedbackViewIds.rgFour
            ) as RadioGroup
            val radioButton =
                findViewById<View>(radioGroup.checkedRadioButtonId) as RadioButton
            return radioButton.text.toString()
        }
    private val radioAnswer5: String
        /**
         * Get radio button answer five.
         *
         * @return Radio button five answer.
         */
        private get() {
            val radioGroup = findCachedView(
                FeedbackViewIds.rgFive
            ) as RadioGroup
            val radioButton =
                findViewById<View>(radioGroup.checkedRadioButtonId) as RadioButton
            return radioButton.text.toString()
        }

    /**
     * Created lazily on the first lookup and kept for the activity's lifetime. Entries stay valid
     * only because setContentView is called once, in onCreate.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Cache views to avoid unnecessary calls findViewById(int) on the parent
     * view.
     *
     * @param id int: the ID of the view being requested
     * @return View with the given ID or null if no such id exists
     */
    private fun findCachedView(id: Int): View? {
        // Creates the map on first use, so lookups made before any other setup still work.
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        // A null entry counts as a miss. An id that findViewById cannot resolve is stored as null
        // and looked up again on every call, never served from the map.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * bind views
     */
    private fun bindViews() {}

    /**
     * A singleton with no activity reference. Registering it does not keep the activity alive
     * while the write is pending.
     */
    object FeedbackSentListener : OnSuccessListener<Void?> {
        override fun onSuccess(result: Void?) {
            Logger.ifFlag("P2V", "feedback send successfully")
        }
    }
}
