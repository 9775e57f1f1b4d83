/*
 * Empty final class with no fields, constructors declared or methods.
 */
package com.obmebex.ai.obteno.game.j.scene17;

public final class Scene17Placeholder {
}
