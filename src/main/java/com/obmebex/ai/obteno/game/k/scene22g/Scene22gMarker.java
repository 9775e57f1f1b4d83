/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.k.scene22g;

public final class Scene22gMarker {
}
