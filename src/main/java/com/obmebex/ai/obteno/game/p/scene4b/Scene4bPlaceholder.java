/*
 * Declares an empty final class with no members or behavior.
 */
package com.obmebex.ai.obteno.game.p.scene4b;

public final class Scene4bPlaceholder {}
