package app.storage;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import org.junit.Test;

public class StorageManagerTest {

    private static Storage named(String name) {
        return (Storage) Proxy.newProxyInstance(Storage.class.getClassLoader(), new Class<?>[] {Storage.class},
                (proxy, method, args) -> "getName".equals(method.getName()) ? name : null);
    }

    /** Job: the first storage added is the default; others are found by name. */
    @Test
    public void firstAddedIsPrimaryAndNamesFindStorages() {
        StorageManager manager = new StorageManager();
        assertNull(manager.getDefaultStorage());
        Storage internal = named("internal");
        Storage sd = named("sd");
        Storage sdAgain = named("sd");
        manager.addStorages(internal, sd);
        manager.addStorages(sdAgain);
        assertSame(internal, manager.getDefaultStorage());
        assertSame(sd, manager.findStorage("sd"));
        assertNull(manager.findStorage("cloud"));
        manager.clearStorages();
        assertNull(manager.getPrimaryStorage());
    }
}
