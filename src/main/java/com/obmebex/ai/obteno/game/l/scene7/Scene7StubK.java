/*
 * Declares an empty final class with no members or behaviour.
 */
package com.obmebex.ai.obteno.game.l.scene7;

public final class Scene7StubK {}
