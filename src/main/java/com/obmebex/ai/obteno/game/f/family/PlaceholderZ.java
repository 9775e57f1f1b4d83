package com.obmebex.ai.obteno.game.f.family;

/**
 * 占位符
 */
final public class PlaceholderZ {
}
