/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.l.scene16;

public final class Scene16Constants {
}
