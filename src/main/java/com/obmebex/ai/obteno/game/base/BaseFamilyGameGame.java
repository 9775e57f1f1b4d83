/*
 * Abstract family game base that fixes its index at one.
 */
package com.obmebex.ai.obteno.game.base;

public abstract class BaseFamilyGameGame<W extends BaseFamilyGameWorld, A extends BaseFamilyGameAsset> extends BaseGame<W, A> {

    public BaseFamilyGameGame() {
        setIndex(1);
    }
}
