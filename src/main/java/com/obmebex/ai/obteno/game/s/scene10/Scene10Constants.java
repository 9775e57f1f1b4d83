/*
 * Declares no constants; a final class with only an empty public constructor.
 */
package com.obmebex.ai.obteno.game.s.scene10;

public final class Scene10Constants {

	public Scene10Constants() {
	}

}
