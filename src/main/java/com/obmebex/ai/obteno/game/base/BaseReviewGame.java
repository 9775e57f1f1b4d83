/*
 * Base game class for review games, setting index 1 when constructed.
 */
package com.obmebex.ai.obteno.game.base;

// 通用游戏游戏基类.
public abstract class BaseReviewGame<W extends BaseReviewWorld, A extends BaseReviewAsset> extends BaseGame<W, A> {

    public BaseReviewGame() {
        setIndex(1);
    }

}
