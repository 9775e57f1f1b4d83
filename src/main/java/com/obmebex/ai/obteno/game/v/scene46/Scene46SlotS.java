/*
 * Declares a final class with no state; its instances carry no data.
 */
package com.obmebex.ai.obteno.game.v.scene46;

public final class Scene46SlotS {
}
