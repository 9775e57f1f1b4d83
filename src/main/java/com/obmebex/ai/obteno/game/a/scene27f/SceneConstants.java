/*
 * Empty final class in the scene27f package; it declares no constants or other members.
 */
package com.obmebex.ai.obteno.game.a.scene27f;

public final class SceneConstants {}
