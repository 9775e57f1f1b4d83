/*
 * Sets up a two-choice word-reading quiz. It picks one correct word from the first argument list
 * and one distractor from the second. choiceWords keeps the correct word at index 0, and
 * getVoiceInfoListDefault turns the list into the voices v_choice_1 and v_choice_2. Word audio is
 * preloaded for every listed word, and the semibold font is added for the on-screen text.
 */
package com.obmebex.ai.obteno.game.quiz.game3_1_2;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame3_1_2Asset extends BaseQuizPopupAsset {

	protected List<String> words;
	protected List<String> distractors;

	protected String word;
	protected List<String> choiceWords;

	public QuizGame3_1_2Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	protected void loadPopupAssets(final JadeGame<?, ?> game) {
		words = ListParser.parse(game.getArguments()[0]);
		distractors = ListParser.parse(game.getArguments()[1]);

		word = RandomUtil.pickFromList(words);

		// 选项
		choiceWords = new ArrayList<>();
		// Order matters: index 0 is the correct word and index 1 the distractor. Voice keys are
		// 1-based, so v_choice_1 always names the correct word.
		choiceWords.add(word);
		choiceWords.add(RandomUtil.pickFromList(distractors));
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> assets = new ArrayList<>();

		// Covers every word in both lists, not only the two picked.
		for (String eachWord : ListUtils.concatAll(words, distractors)) {
			assets.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(eachWord)));
		}

		return assets;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		assets.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));
		return assets;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> voices = super.getVoiceInfoListDefault();
		for (int i = 0; i < choiceWords.size(); i++) {
			voices.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choiceWords.get(i))));
		}
		return voices;
	}

}
