/*
 * Empty final marker class for this scene package, with no members.
 */
package com.obmebex.ai.obteno.game.c.scene26;

public final class SceneMarker {}
