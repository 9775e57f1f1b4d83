/*
 * Declares an empty final class with no fields or methods; it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.j.scene26;

public final class Scene26MarkerE {
}
