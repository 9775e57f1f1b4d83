package com.obmebex.ai.obteno.game.h.scene27;

// 空类，无成员
public final class Scene27PlaceholderA {
}
