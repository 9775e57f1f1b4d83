/*
 * Declares no popup assets and reads no game arguments. getPopupAssetInfos returns a new empty
 * list and loadPopupAssets does nothing, so this quiz uses only base-class assets.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_16;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeGame;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_12_16Asset extends BaseQuizPopupAsset {

	public QuizGame4_12_16Asset (JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		return new ArrayList<>();
	}

	@Override
	protected void loadPopupAssets (JadeGame<?, ?> game) {
	}

}
