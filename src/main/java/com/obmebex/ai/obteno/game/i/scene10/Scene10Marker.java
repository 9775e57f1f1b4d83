/*
 * Declares an empty final class in the scene10 package with no members.
 */
package com.obmebex.ai.obteno.game.i.scene10;

public final class Scene10Marker {
}
