/*
 * A final class with no fields, constructors or methods declared.
 */
package com.obmebex.ai.obteno.game.a.scene26a;

public final class SceneHolder26a {
}
