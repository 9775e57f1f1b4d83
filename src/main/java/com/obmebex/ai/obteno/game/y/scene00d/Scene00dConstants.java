/*
 * Empty holder for scene 00d constants; it declares no members.
 */
package com.obmebex.ai.obteno.game.y.scene00d;

public final class Scene00dConstants {}
