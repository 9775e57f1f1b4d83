/*
 * Declares an empty final class with no constants or other members.
 */
package com.obmebex.ai.obteno.game.w.scene29;

public final class Scene29Constants {
}
