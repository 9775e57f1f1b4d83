/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.u.scene18;

public final class Scene18Placeholder {
}
