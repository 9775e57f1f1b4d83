/*
 * Declares an empty final class with only a public no-argument constructor.
 */
package com.obmebex.ai.obteno.game.f.scene29;

public final class Scene29Tag {

	public Scene29Tag() {

	}

}
