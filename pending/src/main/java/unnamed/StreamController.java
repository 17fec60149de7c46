/*
 * Declares the callback contract: a listener receives ro2 results, which implementations create or
 * transform from tg1 data.
 */
package unnamed;

public interface StreamController {

    interface Listener {

        void onResult(ro2 result);
    }

    void setListener(Listener listener);

    void onStateChanged(int state);

    ro2 create(tg1 data);

    ro2 transform(tg1 data, ro2 input);

    void onClosed();
}
