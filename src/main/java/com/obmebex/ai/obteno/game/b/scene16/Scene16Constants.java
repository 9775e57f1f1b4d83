/*
 * Final class with no members, so it adds only an empty type.
 */
package com.obmebex.ai.obteno.game.b.scene16;

public final class Scene16Constants {}
