/*
 * Loads words and choices from the first two game arguments and picks one random entry from each
 * into answers. answers[0] comes from words: its English is spoken, and its card is the target.
 * answers[1] comes from choices and labels the other card. loadPopupAssets must run before the
 * other methods, since they read these lists.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_7;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

import app.quiz.ListParser;
import app.obteno.text.TextUtils2;

public class QuizGame8_1_7Asset extends BaseQuizPopupAsset {

	protected List<String> words;

	protected List<String> choices;

	protected List<String> answers;

	public QuizGame8_1_7Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> result = new ArrayList<>();

		// English audio is loaded only for words, because the only English clip played is
		// answers[0], which comes from words. Chinese audio covers both lists: three words and two
		// choices give three English and five Chinese entries.
		for (String word : words) {
			result.addAll(AssetEntryBuilder.audioEntries(getQuizSentenceVoicePath(TextUtils2.replaceSpaces(word) + "_en")));
		}

		for (String word : ListUtils.concatAll(words, choices)) {
			result.addAll(AssetEntryBuilder.audioEntries(getQuizSentenceVoicePath(TextUtils2.replaceSpaces(word) + "_zh")));
		}

		return result;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();

		result.add(getFontAssetInfo(Fonts.HELVETICA_BOLD));
		result.add(getFontAssetInfo(Fonts.NOTO_MONO_BOLD));

		return result;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();

		result.add(new JadeVoiceInfo("sentence_en", getQuizSentenceVoicePath(TextUtils2.replaceSpaces(answers.get(0)) + "_en")));
		// v_mouth refers to sentence_en by its bracketed name rather than by a path, the same form
		// the VoiceInfo prompt uses.
		result.add(new JadeVoiceInfo("v_mouth","[sentence_en]"));

		// v_choice_1 is the target card's Chinese clip and v_choice_2 is the other card's.
		for (int i = 0; i < answers.size(); i++) {
			result.add(new JadeVoiceInfo("v_choice_" + (i + 1), getQuizSentenceVoicePath(TextUtils2.replaceSpaces(answers.get(i)) + "_zh")));
		}

		return result;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		words = ListParser.splitTrimmed(game.getArguments()[0]);
		choices = ListParser.splitTrimmed(game.getArguments()[1]);
		answers = new ArrayList<>();
		answers.add(RandomUtil.pickFromList(words));
		answers.add(RandomUtil.pickFromList(choices));
	}
}
