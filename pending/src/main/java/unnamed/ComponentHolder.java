/*
 * Abstract holder that hands out a Session and a Registry; a ComponentBuilder takes a Context and
 * builds one, and closing the holder closes only its Session.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

public abstract class ComponentHolder implements Closeable {

  public abstract Session getSession();

  public abstract Registry getRegistry();

  public interface ComponentBuilder {

    ComponentBuilder withContext(Context context);

    ComponentHolder build();
  }

  @Override public void close() throws IOException {
    getSession().close();
  }
}
