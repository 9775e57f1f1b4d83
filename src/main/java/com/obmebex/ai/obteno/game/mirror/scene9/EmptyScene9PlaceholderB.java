package com.obmebex.ai.obteno.game.mirror.scene9;

/**
 * Has no fields or methods, only the implicit default constructor.
 */
public final class EmptyScene9PlaceholderB {
}
