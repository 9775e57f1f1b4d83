/*
 * Keeps one lazily created game75 instance whose asset type is the game75 TYPE string. getInstance
 * returns the same object after its first call.
 */
package com.obmebex.ai.obteno.game.review.game75;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏主入口。
 */
public class ReviewGame75Game extends BaseReviewGame<ReviewGame75World, ReviewGame75Asset> {
    
    // 静态唯一实例
    static private ReviewGame75Game instance;
    
    /**
     * 获取唯一实例。
     */
    static public ReviewGame75Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame75Game();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        // This reads the non-final static TYPE, so reassigning it changes the returned type.
        return AssetInfo.TYPE;
    }
}
