package com.obmebex.ai.obteno.game.spelling.quiz;

/**
 * Empty and final. The default public constructor is its only member.
 */
public final class IconSet {
}
