/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.u.scene4;

public final class Scene4Holder {
}
