/*
 * Declares an empty final class with no members, which cannot be extended.
 */
package com.obmebex.ai.obteno.game.e.scene11a;

public final class PlaceholderZero {}
