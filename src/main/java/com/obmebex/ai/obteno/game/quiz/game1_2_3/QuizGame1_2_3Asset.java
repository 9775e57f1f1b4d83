/*
 * Reads the quiz arguments into a root word, a word pool and three sampled choices, then joins the
 * root word and the choices into one ordered letter list. The two getters turn these fields into
 * preload audio entries and named voice entries, so loadPopupAssets must run before either getter
 * or they will read null fields. The world uses the letter list by position and plays
 * "v_phonograph_N", where N is the 1-based position.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_3;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuizGame1_2_3Asset extends BaseQuizPopupAsset {

	protected String rootWord;

	protected List<String> wordPool;

	protected List<String> choices;

	protected List<String> letters;

	public QuizGame1_2_3Asset(JadeGame<?, ?> jadeGame) {
		super(jadeGame);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> infos = new ArrayList<AssetEntry>();

		// Preloads the triple voice of the root word and of every pool word, not only the three
		// that are drawn.
		for (Iterator iterator = ListUtils.concatAll(SingleObjectList.asList(rootWord), wordPool).iterator(); iterator
				.hasNext();) {
			String word = (String) iterator.next();
			infos.addAll(AssetEntryBuilder.audioEntries(getObtenoTripleVoicePath(word)));
		}

		return infos;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

		// Position i maps to "v_phonograph_(i+1)", so the root word is v_phonograph_1 and the
		// three choices are 2 to 4.
		for (int i = 0; i < letters.size(); i++) {
			list.add(new JadeVoiceInfo("v_phonograph_" + (i + 1), getObtenoTripleVoicePath(letters.get(i))));
		}

		return list;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		// 主要单词
		rootWord = game.getArguments()[0];
		// 单词池
		wordPool = ListParser.parse(game.getArguments()[1]);
		// 选中的随机字母
		choices = ListUtils.sampleExcludingArray(wordPool, 3, new String[] { rootWord });
		// Draw again while both "a" and "e" are among the choices
		while (choices.contains("a") && choices.contains("e")) {
			// Each pass redraws all three choices and still excludes the root word, so the loop
			// exits only on a draw that lacks "a" or lacks "e".
			choices = ListUtils.sampleExcludingArray(wordPool, 3, new String[] { rootWord });
		}

		// The root word comes first and the choices follow; the world assigns target letters in
		// this same order.
		letters = new ArrayList<>();
		letters.add(rootWord);
		letters.addAll(choices);

	}
}
