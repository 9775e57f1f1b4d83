/*
 * Declares a final class with an empty body and no members.
 */
package com.obmebex.ai.obteno.game.l.scene14;

public final class ReservedSceneTokenQ {

}
