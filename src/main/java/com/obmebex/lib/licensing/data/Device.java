package com.obmebex.lib.licensing.data;

import java.util.List;

/**
 * The assets' data/license.json (read with Gson): the licence keys of the devices this build may
 * run on, as {"devices": ["key", ...]}.
 */
public class Device {

    private List<String> devices;

    public List<String> getDevices() {
        return devices;
    }
}
