package com.obmebex.ai.obteno.game.e.scene10;

/**
 * 空类。
 */
public final class EmptyHolderThree {

}
