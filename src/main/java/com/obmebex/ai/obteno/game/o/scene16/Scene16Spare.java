/*
 * Declares an empty final class that carries no members or behaviour.
 */
package com.obmebex.ai.obteno.game.o.scene16;

public final class Scene16Spare {
}
