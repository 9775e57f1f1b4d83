/*
 * Declares an empty final class with no members.
 */
package com.obmebex.lib.gdx.core.stage.spine;

public final class SpineHelper {

}
