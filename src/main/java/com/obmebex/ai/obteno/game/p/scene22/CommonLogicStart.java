/*
 * Final class with no members, so it holds no state.
 */
package com.obmebex.ai.obteno.game.p.scene22;

public final class CommonLogicStart {}
