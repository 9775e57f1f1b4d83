package com.obmebex.ai.obteno.game.s.quiz;

/**
 * Empty and final. The default public constructor is its only member.
 */
public final class IconSet {
}
