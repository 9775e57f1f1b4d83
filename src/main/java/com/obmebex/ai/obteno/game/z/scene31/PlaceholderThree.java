/*
 * Final class with no declared members, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.z.scene31;

public final class PlaceholderThree {
}
