/*
 * Final class with no members and an empty public constructor.
 */
package com.obmebex.ai.obteno.game.u.scene13;

public final class UScene13Constants {

	public UScene13Constants() {}
}
