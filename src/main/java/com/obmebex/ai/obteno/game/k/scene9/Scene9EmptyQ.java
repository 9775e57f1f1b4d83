/*
 * An empty final class with no declared members, and it cannot be extended.
 */
package com.obmebex.ai.obteno.game.k.scene9;

public final class Scene9EmptyQ {
}
