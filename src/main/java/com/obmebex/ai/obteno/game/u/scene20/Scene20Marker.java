/*
 * Declares an empty, final class with no members in the scene20 package.
 */
package com.obmebex.ai.obteno.game.u.scene20;

public final class Scene20Marker {
}
