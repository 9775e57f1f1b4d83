/*
 * Empty final holder class for scene 35 constants; it declares no members.
 */
package com.obmebex.ai.obteno.game.c.scene35;

public final class Scene35Constants {
}
