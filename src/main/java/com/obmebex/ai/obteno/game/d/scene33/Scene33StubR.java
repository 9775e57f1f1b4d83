/*
 * Declares an empty final class with no members or behaviour.
 */
package com.obmebex.ai.obteno.game.d.scene33;

public final class Scene33StubR{
}
