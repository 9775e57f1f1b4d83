/*
 * Declares an empty final class with no members in this package.
 */
package com.obmebex.ai.obteno.game.b.scene1b;

public final class Scene1bHolder {
}
