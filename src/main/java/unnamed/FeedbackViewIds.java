package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * View ids of the detailed feedback screen (activity_feedback_detailed): the eight question texts,
 * the check boxes of questions two (1-4) and three (5-12), the answer groups and the free text.
 */
public final class FeedbackViewIds {
    public static final int tvQuestionOne = R.id.txtAds;
    public static final int tvQuestionTwo = R.id.txtGPUConsumed;
    public static final int tvQuestionThree = R.id.txtMoreMusic;
    public static final int tvQuestionFour = R.id.txtOtherPoint;
    public static final int tvQuestionFive = R.id.txtOtherSuggest;
    public static final int tvQuestionSix = R.id.txtRAMConsumed;
    public static final int tvQuestionSeven = R.id.txtSuggest;
    public static final int tvQuestionEight = R.id.txtZoom;
    public static final int checkBox1 = R.id.adsCB;
    public static final int checkBox2 = R.id.adsNoUpdateCB;
    public static final int checkBox3 = R.id.musicNoUpdateCB;
    public static final int checkBox4 = R.id.dontCareCB;
    public static final int checkBox5 = R.id.cpuConsumedSlowerCB;
    public static final int checkBox6 = R.id.gpuConsumedSlowerCB;
    public static final int checkBox7 = R.id.ramConsumedMoreCB;
    public static final int checkBox8 = R.id.improveAppCB;
    public static final int checkBox9 = R.id.improveQualityCB;
    public static final int checkBox10 = R.id.moreMusicCB;
    public static final int checkBox11 = R.id.otherPointCB;
    public static final int checkBox12 = R.id.otherSuggestCB;
    public static final int edtFeedback = R.id.editText;
    public static final int rgTwo = R.id.radioGroup2;
    public static final int rgThree = R.id.radioGroup3;
    public static final int rgFour = R.id.radioGroup4;
    public static final int rgFive = R.id.radioGroup5;

    private FeedbackViewIds() {
    }
}
