/*
 * Final class in scene30 that declares no members.
 */
package com.obmebex.ai.obteno.game.b.scene30;

public final class Scene30Constants {
}
