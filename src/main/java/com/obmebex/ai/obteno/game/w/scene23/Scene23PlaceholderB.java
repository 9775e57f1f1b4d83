/*
 * Declares an empty final class with no members, so it holds no state and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.w.scene23;

public final class Scene23PlaceholderB {}
