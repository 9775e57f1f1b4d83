/*
 * Empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.p.scene17;

public final class Scene17BlankB {
}
