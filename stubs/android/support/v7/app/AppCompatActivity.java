// Stand-in for the old support library's android.support.v7.app.AppCompatActivity (com.android.support:appcompat-v7,
// left out of the build beside androidx appcompat). uCrop 2.2.0's UCrop.getIntent names UCropActivity, which extends
// it, so the class must load; SampleCropActivity only takes that intent's extras for its embedded CropFragment and
// never starts UCropActivity.
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {
}
