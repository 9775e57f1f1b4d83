/*
 * Returns an empty popup asset list and does no popup loading. This quiz reads no launch
 * arguments, since its world plays one fixed question voice.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeGame;

import java.util.ArrayList;
import java.util.List;

public class QuizGame9_1_5Asset extends BaseQuizPopupAsset {

    public QuizGame9_1_5Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        return new ArrayList<>();

    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {

    }

}
