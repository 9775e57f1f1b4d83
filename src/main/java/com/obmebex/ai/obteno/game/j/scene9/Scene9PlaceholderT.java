package com.obmebex.ai.obteno.game.j.scene9;

/**
 * 占位
 */
public final class Scene9PlaceholderT {

}
