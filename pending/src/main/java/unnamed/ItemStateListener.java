/*
 * Callback pair, called with the Item on each add and each remove.
 */
package unnamed;

public interface ItemStateListener {

    void onItemAdded(Item item);

    void onItemRemoved(Item item);

}
