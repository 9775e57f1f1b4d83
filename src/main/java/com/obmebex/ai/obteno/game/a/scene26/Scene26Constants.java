/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.a.scene26;

public final class Scene26Constants {
}
