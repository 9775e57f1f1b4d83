package com.obmebex.ai.obteno.game.r.scene9;

/**
 * 场景9
 */
public final class Scene9Marker {
}
