/*
 * A game container typed on ReviewGame223World and ReviewGame223Asset, handed out as a lazily
 * created single instance.
 */
package com.obmebex.ai.obteno.game.review.game223;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

/**
 * 游戏画面容器 ReviewGame223Game
 */
public class ReviewGame223Game extends BaseReviewGame<ReviewGame223World, ReviewGame223Asset> {

    private static ReviewGame223Game instance;

    /**
     * 获取本类静态对象
     */
    public static ReviewGame223Game getInstance() {
        // The first call creates the instance; later calls return that same object.
        if (instance == null) {
            instance = new ReviewGame223Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        // Reads the asset type string, so the name tracks AssetInfo.TYPE.
        return AssetInfo.TYPE;
    }

}
