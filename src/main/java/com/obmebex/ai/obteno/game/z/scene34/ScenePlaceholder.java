/*
 * Empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.z.scene34;

public final class ScenePlaceholder {
}
