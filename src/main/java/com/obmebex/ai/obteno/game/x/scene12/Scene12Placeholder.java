/*
 * A final class that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.x.scene12;

public final class Scene12Placeholder {
}
