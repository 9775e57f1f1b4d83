/*
 * Declares a memberless final class; Java supplies a public no-argument constructor.
 */
package com.obmebex.ai.obteno.game.v.scene46;

public final class Scene46SlotH {
}
