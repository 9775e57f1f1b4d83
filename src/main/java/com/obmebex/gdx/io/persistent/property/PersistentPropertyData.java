/*
 * Plain record pairing a store key with its stored value and a version string.
 */
package com.obmebex.gdx.io.persistent.property;

import marker.ActionInfoMarker;

public class PersistentPropertyData implements ActionInfoMarker {
    public String key;
    public Object value;
    public String version;
}
