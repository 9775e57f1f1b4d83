package com.obmebex.ai.obteno.game.d.family2;

/**
 * 家庭占位类 B
 */
public final class FamilyPlaceholderB {
}
