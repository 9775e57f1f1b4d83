/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.j.scene21;

public final class Scene21Placeholder {
}
