/*
 * Declares an empty final class, which cannot be subclassed and has only Java's default public
 * constructor.
 */
package com.obmebex.ai.obteno.game.h.scene29;

public final class Scene29ReservedB {
}
