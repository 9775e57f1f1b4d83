/*
 * Declares an empty final marker class with no fields or methods for scene2.
 */
package com.obmebex.ai.obteno.game.l.scene2;

public final class Scene2Marker {
}
