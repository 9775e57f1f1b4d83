/*
 * Declares an empty final class; it holds no state and no behavior.
 */
package com.obmebex.ai.obteno.game.c.scene16;

public final class Scene16Placeholder {

}
