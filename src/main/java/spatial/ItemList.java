/*
 * ItemConsumer that collects every added item in order into a raw ArrayList, and getItems returns
 * that same list rather than a copy.
 */
package spatial;

import java.util.ArrayList;

public class ItemList implements ItemConsumer {
    private ArrayList items = new ArrayList();

    public ItemList() {
    }

    @Override
    public void add(Object item) {
        items.add(item);
    }

    public ArrayList getItems() {
        return items;
    }
}
