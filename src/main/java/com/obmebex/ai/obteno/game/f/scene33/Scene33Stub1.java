package com.obmebex.ai.obteno.game.f.scene33;

/**
 * Empty placeholder class without members.
 */
public final class Scene33Stub1 {
}
