/*
 * An empty final class that declares no fields or methods of its own.
 */
package com.obmebex.ai.obteno.game.z.scene27;

public final class WordListPlaceholder {
}
