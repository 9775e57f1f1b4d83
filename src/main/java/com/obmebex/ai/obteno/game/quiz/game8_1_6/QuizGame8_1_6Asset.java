/*
 * Supplies the fonts, audio files and voice keys for a two-item meaning match, built from a word
 * list given as the game's first argument. loadPopupAssets parses that list and keeps a two-item
 * sample as choices. The other methods read these fields, so loadPopupAssets must run before them.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_6;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import app.quiz.ListParser;
import app.obteno.text.TextUtils2;

public class QuizGame8_1_6Asset extends BaseQuizPopupAsset {

	protected List<String> words;

	protected List<String> choices;

	public QuizGame8_1_6Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> result = new ArrayList<>();

		// Each word adds both an English and a Chinese audio path, so five words give ten lookups.
		// This covers whichever two words are sampled.
		for (String word : words) {
			result.addAll(AssetEntryBuilder.audioEntries(getQuizSentenceVoicePath(TextUtils2.replaceSpaces(word) + "_en")));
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

		// Keys are 1-based. With two choices this gives v_mouth_1 and v_mouth_2 for the English,
		// then v_choice_1 and v_choice_2 for the Chinese. The world builds these keys from slot
		// tags.
		for (int i = 0; i < choices.size(); i++) {
			result.add(new JadeVoiceInfo("v_mouth_" + (i + 1), getQuizSentenceVoicePath(TextUtils2.replaceSpaces(choices.get(i)) + "_en")));
		}

		for (int i = 0; i < choices.size(); i++) {
			result.add(new JadeVoiceInfo("v_choice_" + (i + 1), getQuizSentenceVoicePath(TextUtils2.replaceSpaces(choices.get(i)) + "_zh")));
		}

		return result;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		words = ListParser.splitTrimmed(game.getArguments()[0]);
		// The world reads choices at indexes 0 and 1, so this sample has to hold two entries.
		choices = ListUtils.sample(words, 2);
	}
}
