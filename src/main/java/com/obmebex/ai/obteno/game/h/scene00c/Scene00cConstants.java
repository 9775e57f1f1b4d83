/*
 * Empty final holder for scene constants; it declares no members.
 */
package com.obmebex.ai.obteno.game.h.scene00c;

public final class Scene00cConstants {}
