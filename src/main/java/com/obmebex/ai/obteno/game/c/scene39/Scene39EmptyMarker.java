package com.obmebex.ai.obteno.game.c.scene39;

/**
 * Empty placeholder class.
 */
public final class Scene39EmptyMarker {
}
