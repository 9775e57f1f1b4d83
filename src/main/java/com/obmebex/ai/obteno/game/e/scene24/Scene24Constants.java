/*
 * Empty final class in the scene 24 package; it declares no members.
 */
package com.obmebex.ai.obteno.game.e.scene24;

public final class Scene24Constants {}
