/*
 * Empty final class in the scene13 package; it declares no members.
 */
package com.obmebex.ai.obteno.game.c.scene13;

public final class Scene13Marker {
}
