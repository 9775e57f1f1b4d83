/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.c.scene41;

public final class Scene41Placeholder {
}
