package com.obmebex.ai.obteno.game.o.family;

/**
 * 占位符类
 *
 */

public final class PlaceholderX {

}
