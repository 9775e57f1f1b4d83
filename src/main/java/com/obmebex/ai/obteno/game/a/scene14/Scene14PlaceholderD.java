/*
 * Declares an empty final class, which cannot be subclassed and holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.a.scene14;

public final class Scene14PlaceholderD {
}
