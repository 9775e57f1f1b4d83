/*
 * Final class with no members, so it holds no state and offers no methods.
 */
package com.obmebex.lib.gdx.android;

public final class AndroidUtils {
}
