/*
 * Keeps Storage instances in the order they were added. The first one is both primary and default.
 * Duplicate names are not rejected, and lookup by name returns the earliest match.
 */
package app.storage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageManager {
    private List<Storage> storages = new ArrayList<Storage>();

    public void addStorages(Storage... newStorages) {
        storages.addAll(Arrays.asList(newStorages));
    }

    public void clearStorages() {
        storages.clear();
    }

    public Storage getPrimaryStorage() {
        // Returns null when no storage has been added or after clearStorages.
        if (null != storages && storages.size() > 0) {
            return storages.get(0);
        }

        return null;
    }

    public Storage findStorage(String name) {
        for (Storage storage : storages) {
            // A storage whose getName returns null makes this call throw NullPointerException.
            if (storage.getName().equals(name)) {
                return storage;
            }
        }

        return null;
    }

    public List<Storage> getStorages() {
        // Returns the live list, so changes a caller makes to it alter this manager.
        return storages;
    }

    public Storage getDefaultStorage() {
        return getPrimaryStorage();
    }
}
