/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.s.scene16;

public final class Scene16Placeholder {
}
