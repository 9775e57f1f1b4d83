/*
 * Declares an empty final class in the scene27aa package, with no members of its own.
 */
package com.obmebex.ai.obteno.game.a.scene27aa;

public final class Scene27aaPlaceholderD { }
