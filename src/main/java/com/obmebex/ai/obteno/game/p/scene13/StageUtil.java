/*
 * Empty final class for scene 13; it declares no members.
 */
package com.obmebex.ai.obteno.game.p.scene13;

public final class StageUtil {
}
