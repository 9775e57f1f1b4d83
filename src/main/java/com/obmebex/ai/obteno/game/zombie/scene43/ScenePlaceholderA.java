package com.obmebex.ai.obteno.game.zombie.scene43;

public final class ScenePlaceholderA {
}
