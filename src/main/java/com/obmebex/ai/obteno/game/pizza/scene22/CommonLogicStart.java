package com.obmebex.ai.obteno.game.pizza.scene22;

/**
 * Has no members; being final, no subclass can add behaviour to it.
 */
public final class CommonLogicStart {}
