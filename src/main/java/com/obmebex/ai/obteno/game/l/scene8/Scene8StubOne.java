/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.l.scene8;

public final class Scene8StubOne {
}
