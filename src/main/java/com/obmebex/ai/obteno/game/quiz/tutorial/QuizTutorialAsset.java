/*
 * Asset holder for the tutorial popup that declares no popup assets: getPopupAssetInfos gives an
 * empty list and loadPopupAssets does nothing.
 */
package com.obmebex.ai.obteno.game.quiz.tutorial;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeGame;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源列表
 */
public class QuizTutorialAsset extends BaseQuizPopupAsset{


	public QuizTutorialAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		// A new list on each call, so a caller may add to it without affecting later calls.
		return new ArrayList<>();
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {

	}
}
