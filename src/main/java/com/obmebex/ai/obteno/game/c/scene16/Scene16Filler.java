/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.c.scene16;

public final class Scene16Filler {

}
