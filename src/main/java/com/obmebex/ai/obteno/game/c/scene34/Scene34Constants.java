/*
 * Empty final holder class for scene 34 constants; it declares no members.
 */
package com.obmebex.ai.obteno.game.c.scene34;

public final class Scene34Constants {
}
