/*
 * An empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.k.scene22b;

public final class ScenePlaceholder {

}
