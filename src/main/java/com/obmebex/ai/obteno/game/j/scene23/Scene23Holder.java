/*
 * An empty final class that holds no fields and no methods.
 */
package com.obmebex.ai.obteno.game.j.scene23;

public final class Scene23Holder {
}
