// Stand-in for com.esotericsoftware.spine.PremultiplyAlphaMode, which the spine2 and spine3 entities name but which no served
// spine-libgdx version (3.5.51.1 to 4.0.18.1) has. Written from its callers: only the constant
// they use.
package com.esotericsoftware.spine;

public enum PremultiplyAlphaMode {
	False
}
