/*
 * A base activity that hands the superclass LocaleHelper.wrap(newBase) instead of the raw context,
 * so every subclass starts from that wrapped context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

abstract public class LocaleActivity extends AppCompatActivity {
    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }
}
