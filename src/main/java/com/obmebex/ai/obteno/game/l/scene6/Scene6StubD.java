/*
 * Declares an empty final class with no members or behaviour.
 */
package com.obmebex.ai.obteno.game.l.scene6;

public final class Scene6StubD {}
