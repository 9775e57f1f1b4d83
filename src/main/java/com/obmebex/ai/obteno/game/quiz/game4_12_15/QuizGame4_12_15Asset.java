/*
 * Derives four Spine choice names from the game's first argument and reports them as assets to
 * load. loadPopupAssets must run first. It sets baseName and fills choices, which
 * getDefaultAssetInfos then reads. getPopupAssetInfos builds the matching .skel3 paths under the
 * quiz folder from baseName.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_15;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_12_15Asset extends BaseQuizPopupAsset {

	protected String baseName;
	protected String answerName;
	protected List<String> choices;

	public QuizGame4_12_15Asset (JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos () {
		List<AssetEntry> list = new ArrayList<>();

		for (Object choice : FourWordFamilyUtil.toList(baseName, baseName + "_wrong_1", baseName + "_wrong_2", baseName + "_wrong_3")) {
			list.addAll(AssetEntryBuilder.spineEntries("aiphonics/quiz/game4_12_15/" + choice + ".skel3"));
		}

		return list;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos () {
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();

		for (String choice : this.choices) {
			// The key is spine_ plus the choice name, and the world looks up its Spine data by
			// this same key.
			list.add(new JadeAssetInfo("spine_" + choice, "SPINE", choice + ".skel3"));
		}

		return list;
	}

	@Override
	protected void loadPopupAssets (JadeGame<?, ?> game) {
		baseName = game.getArguments()[0];
		answerName = baseName;

		// Index 0 is always the answer, and the world relies on that order when it marks the
		// correct entity. For example, base cat gives cat, cat_wrong_1, cat_wrong_2 and
		// cat_wrong_3.
		choices = new ArrayList<>();
		choices.add(answerName);
		for (int i = 1; i <= 3; i++) {
			choices.add(baseName + "_wrong_" + i);
		}
	}

}
