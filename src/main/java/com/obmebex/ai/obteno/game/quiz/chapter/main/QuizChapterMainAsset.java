/*
 * Supplies the main chapter quiz's assets: the inherited default list plus one document keyed
 * "quiz_data", whose path comes from the first game argument, so lesson "a" loads "/quiz_a.json".
 */
package com.obmebex.ai.obteno.game.quiz.chapter.main;

import com.obmebex.ai.obteno.game.base.quiz.chapter.BaseChapterQuizAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class QuizChapterMainAsset extends BaseChapterQuizAsset {

	public QuizChapterMainAsset(JadeGame<?, ?> game) {
		super(game);
	}
	
	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
		String lessonId = getGame().getArguments()[0];
		assetInfos.add(new JadeAssetInfo("quiz_data", "DOCUMENT", "/quiz_" + lessonId + ".json", "", ""));
		return assetInfos;
	}
	
}
