/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.e.scene14;

public final class Scene14Marker {
}
