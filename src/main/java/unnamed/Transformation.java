/*
 * A Glide Key that also turns a Resource into one for a given output width and height.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;
import android.content.Context;

public interface Transformation extends Key {
  Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
