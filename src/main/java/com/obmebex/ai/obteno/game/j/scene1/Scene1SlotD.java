/*
 * An empty final class that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.j.scene1;

public final class Scene1SlotD {
}
