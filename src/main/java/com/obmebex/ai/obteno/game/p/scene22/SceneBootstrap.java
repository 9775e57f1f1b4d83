package com.obmebex.ai.obteno.game.p.scene22;

/**
 * Final and without members, so it holds no state and cannot be extended.
 */
public final class SceneBootstrap {}
