package com.obmebex.ai.obteno.game.p.scene22;

/**
 * An empty final class, so it controls no visibility by itself.
 */
public final class VisibilityControlStart {}
