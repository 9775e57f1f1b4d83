/*
 * Empty final class in the scene22 package, with no fields or methods.
 */
package com.obmebex.ai.obteno.game.l.scene22;

public final class Scene22PlaceholderA {
}
