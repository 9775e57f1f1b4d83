/*
 * Empty final class with no members, state or behaviour.
 */
package com.obmebex.ai.obteno.game.o.scene9a;

public final class Scene9aPlaceholderC {
}
