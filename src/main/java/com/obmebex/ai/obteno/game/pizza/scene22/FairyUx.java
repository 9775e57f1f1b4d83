package com.obmebex.ai.obteno.game.pizza.scene22;

/**
 * Final with an empty body; it adds no behaviour to the scene.
 */
public final class FairyUx {}
