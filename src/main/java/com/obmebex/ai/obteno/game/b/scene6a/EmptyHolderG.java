/*
 * A final class with an empty body, so it cannot be extended and keeps no data.
 */
package com.obmebex.ai.obteno.game.b.scene6a;

public final class EmptyHolderG {}
