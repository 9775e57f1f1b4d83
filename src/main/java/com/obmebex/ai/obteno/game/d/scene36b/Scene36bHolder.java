/*
 * Declares an empty final class with no members or behaviour in the scene36b package.
 */
package com.obmebex.ai.obteno.game.d.scene36b;

public final class Scene36bHolder {
}
