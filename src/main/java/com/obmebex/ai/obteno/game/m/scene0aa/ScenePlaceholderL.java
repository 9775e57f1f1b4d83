/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.obmebex.ai.obteno.game.m.scene0aa;

public final class ScenePlaceholderL {
}
