/*
 * Final class in scene18's package that declares no members.
 */
package com.obmebex.ai.obteno.game.s.scene18;

public final class Scene18Utils {
}
