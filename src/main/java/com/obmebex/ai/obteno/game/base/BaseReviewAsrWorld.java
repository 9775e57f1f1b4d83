/*
 * Base world type for ASR review games; it only narrows the generic types.
 */
package com.obmebex.ai.obteno.game.base;

public abstract class BaseReviewAsrWorld
        <G extends BaseReviewAsrGame<?, ?>, A extends BaseReviewAsrAsset>
        extends BaseReviewWorld<G, A> {

    public BaseReviewAsrWorld(A asset) {
        super(asset);
    }
}
