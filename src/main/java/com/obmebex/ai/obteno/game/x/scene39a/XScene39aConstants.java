/*
 * Final class with no members in scene 39a's package.
 */
package com.obmebex.ai.obteno.game.x.scene39a;

public final class XScene39aConstants {
}
