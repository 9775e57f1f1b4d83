/*
 * Base for pronunciation games; each one sets its index to 1 when constructed.
 */
package com.obmebex.ai.obteno.game.base;

public abstract class BasePronunciationGame<W extends BasePronunciationWorld, A extends BasePronunciationAsset> extends BaseGame<W, A> {
    public BasePronunciationGame() {
        setIndex(1);
    }
}
