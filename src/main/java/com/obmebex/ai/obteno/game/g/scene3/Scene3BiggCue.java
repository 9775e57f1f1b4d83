/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.obmebex.ai.obteno.game.g.scene3;

public final class Scene3BiggCue {
}
