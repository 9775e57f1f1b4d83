/*
 * Declares a final class with no members, so it carries no data.
 */
package com.obmebex.ai.obteno.game.w.scene19;

public final class Scene19Slot {
}
