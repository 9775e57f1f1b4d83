/*
 * Final class for scene 45 that declares no members.
 */
package com.obmebex.ai.obteno.game.c.scene45;

public final class Scene45Constants {
}
