/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.obmebex.ai.obteno.game.e.scene6;

public final class Scene6MarkerA {
}
