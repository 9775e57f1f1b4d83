/*
 * Empty final helper class for scene 25; it declares no members.
 */
package com.obmebex.ai.obteno.game.p.scene25;

public final class Scene25Helper {
}
