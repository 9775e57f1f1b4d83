/*
 * Declares an empty final class with no fields or methods, which cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.q.scene8;

public final class Scene8EmptyD {
}
