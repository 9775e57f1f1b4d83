/*
 * Declares a final class with no members beyond its implicit default constructor.
 */
package com.obmebex.ai.obteno.game.a.scene6a;

public final class Scene6aPlaceholderH1 {}
