/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.x.scene33c;

public final class Scene33cPlaceholderH {

}
