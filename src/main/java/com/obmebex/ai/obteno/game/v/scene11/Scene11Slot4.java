/*
 * Declares a final class with no members, so instances carry no state or behavior.
 */
package com.obmebex.ai.obteno.game.v.scene11;

public final class Scene11Slot4 {
}
