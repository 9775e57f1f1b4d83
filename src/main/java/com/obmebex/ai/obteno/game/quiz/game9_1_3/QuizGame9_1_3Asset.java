/*
 * Reads only the choice count from the first quiz argument and adds no popup assets; this quiz's
 * choice voices come from the fixed entries in VoiceInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeGame;

import java.util.ArrayList;
import java.util.List;

public class QuizGame9_1_3Asset extends BaseQuizPopupAsset {
    protected int choiceCount;

    public QuizGame9_1_3Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        return new ArrayList<>();
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // A non-numeric first argument makes parseInt throw NumberFormatException.
        this.choiceCount = Integer.parseInt(game.getArguments()[0]);
    }
}
