/*
 * Declares an empty final class with no members; nothing can extend it.
 */
package com.obmebex.ai.obteno.game.u.scene19;

public final class PlaceholderD {}
