/*
 * Base game type for review games whose world and asset are the ASR variants.
 */
package com.obmebex.ai.obteno.game.base;

public abstract class BaseReviewAsrGame
        <W extends BaseReviewAsrWorld, A extends BaseReviewAsrAsset>
        extends BaseReviewGame<W, A> {

}
