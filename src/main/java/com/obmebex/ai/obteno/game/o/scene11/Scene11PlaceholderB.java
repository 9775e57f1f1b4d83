/*
 * An empty final class that declares no members and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.o.scene11;

public final class Scene11PlaceholderB {
}
