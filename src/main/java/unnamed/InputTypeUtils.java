/*
 * True when the EditText's input type is anything but 0, which is InputType.TYPE_NULL.
 */
package unnamed;

import android.widget.EditText;

public abstract class InputTypeUtils {
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }
}
