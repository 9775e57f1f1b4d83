/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.m.scene30;

public final class Scene30Placeholder {
}
