/*
 * Builds a Glide EngineKey by passing all eight load arguments straight to its constructor; each
 * call returns a new key.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Key;
import java.util.Map;

public class LoadFactory {
  public EngineKey createEngineKey(
      Object model,
      Key signature,
      int width,
      int height,
      Map transformations,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      Options options) {
    return new EngineKey(
        model, signature, width, height, transformations, resourceClass, transcodeClass, options);
  }
}
