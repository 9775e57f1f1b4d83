/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.obmebex.ai.obteno.game.r.scene19;

public final class Scene19Placeholder {
}
