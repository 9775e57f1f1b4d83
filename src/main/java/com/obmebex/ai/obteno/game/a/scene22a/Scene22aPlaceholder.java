/*
 * Empty final class with no members; no other shown class refers to it.
 */
package com.obmebex.ai.obteno.game.a.scene22a;

public final class Scene22aPlaceholder {
}
