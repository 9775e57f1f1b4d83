package com.obmebex.ai.obteno.game.c.scene8;

/**
 * Empty marker class.
 */
public final class SceneMarker
{
}
