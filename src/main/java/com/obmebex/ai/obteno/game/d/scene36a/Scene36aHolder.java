/*
 * Declares an empty final class with no members or behaviour in the scene36a package.
 */
package com.obmebex.ai.obteno.game.d.scene36a;

public final class Scene36aHolder {
}
