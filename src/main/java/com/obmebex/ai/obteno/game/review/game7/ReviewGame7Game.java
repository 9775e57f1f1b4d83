/*
 * Keeps one lazily created game7 instance. getInstance builds it on the first call and then
 * returns that same object.
 */
package com.obmebex.ai.obteno.game.review.game7;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏主入口。
 */
public class ReviewGame7Game extends BaseReviewGame<ReviewGame7World, ReviewGame7Asset> {
    
    // 静态唯一实例
    static private ReviewGame7Game instance;
    
    /**
     * 获取唯一实例。
     */
    static public ReviewGame7Game getInstance() {
        if (instance == null) {
            instance = new ReviewGame7Game();
        }
        return instance;
    }
    
    @Override
    public String getGameName() {
        // This reads the non-final static TYPE at call time, so reassigning it changes the name.
        return AssetInfo.TYPE;
    }
}
