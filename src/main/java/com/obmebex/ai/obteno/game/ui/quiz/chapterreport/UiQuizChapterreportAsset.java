/*
 * Asset holder for the chapter report screen that adds one font entry to the inherited default
 * asset list.
 */
package com.obmebex.ai.obteno.game.ui.quiz.chapterreport;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiQuizChapterreportAsset extends BaseUiAsset {

	public UiQuizChapterreportAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();

		// The world's quiz category labels ask for this same font through asset.getFont, so the
		// key and path here must match that call.
		result.add(new JadeAssetInfo("font_quiz_category", "FONT", Fonts.NOTO_MONO_BOLD.getPath(), "", ""));

		return result;
	}
}
