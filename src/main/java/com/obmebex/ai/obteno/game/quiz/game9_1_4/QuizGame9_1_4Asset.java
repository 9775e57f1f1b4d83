/*
 * Holds the quiz variant, read from the first launch argument. The world uses it to pick the
 * question voice and to decide which control is correct. It requests no extra popup assets.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeGame;

import java.util.ArrayList;
import java.util.List;

public class QuizGame9_1_4Asset extends BaseQuizPopupAsset {

    protected String variant;

    public QuizGame9_1_4Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        return new ArrayList<>();

    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Index 0 must exist, or the array access throws. The world treats any value other than q1
        // as the second question.
        variant = game.getArguments()[0]; // q1 or q2
    }

}
