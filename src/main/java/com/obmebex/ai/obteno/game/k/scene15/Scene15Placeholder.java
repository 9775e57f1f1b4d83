package com.obmebex.ai.obteno.game.k.scene15;

/**
 * 占位
 */
public final class Scene15Placeholder {}
