/*
 * Declares no constants; a final class with only an empty public constructor.
 */
package com.obmebex.ai.obteno.game.s.scene1;

public final class Scene1Constants {

    public Scene1Constants() {
    }

}
