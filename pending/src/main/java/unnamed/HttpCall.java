/*
 * Contract for one HTTP request call: direct execute, callback-based enqueue, cancellation and
 * cloning.
 */
package unnamed;

import java.io.IOException;

public interface HttpCall extends Cloneable {
    HttpRequest request();

    HttpResponse execute() throws IOException;

    void enqueue(HttpCallback responseCallback);

    void cancel();

    boolean isExecuted();

    boolean isCanceled();

    HttpCall clone();
}
