/*
 * An empty final class that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.j.scene00g;

public final class Scene00gSlotJ {
}
