/*
 * Final class with no declared fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.s.scene12;

public final class Scene12PlaceholderZ {
}
