package com.obmebex.ai.obteno.game.d.family2;

/**
 * 家庭占位类 A
 */
public final class FamilyPlaceholderA {
}
