/*
 * Declares a final class with no fields or methods, so nothing here runs.
 */
package com.obmebex.ai.obteno.game.w.scene9;

public final class Scene9Helper {
}
