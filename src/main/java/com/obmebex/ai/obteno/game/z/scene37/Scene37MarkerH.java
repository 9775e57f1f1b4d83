/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.z.scene37;

public final class Scene37MarkerH {
}
