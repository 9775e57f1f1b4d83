/*
 * Declares an empty final class in the scene26 package, with no fields or methods.
 */
package com.obmebex.ai.obteno.game.t.scene26;

public final class Scene26Helper {
}
