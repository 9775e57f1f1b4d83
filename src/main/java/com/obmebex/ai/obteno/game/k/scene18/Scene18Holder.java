/*
 * Empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.k.scene18;

public final class Scene18Holder {
}
