/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.m.scene22;

public final class Scene22Constants {
}
