/*
 * Parses four arguments: the root word, a word pool, a choice count and a choice pool. It puts the
 * root word and one random pool word on two snowmen in shuffled order, then samples choices from
 * the choice pool into that snowman list. Preload covers triple voices for the root and pool words
 * and letter voices for the root, pool and choice-pool words. Voice names v_snowman_N and
 * v_choice_N are 1-based and are what the world plays, so loadPopupAssets must run before either
 * getter.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_4;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuizGame1_2_4Asset extends BaseQuizPopupAsset {

	protected String rootWord;

	protected List<String> wordPool;

	protected int choiceCount;

	protected List<String> choicePool;

	protected List<String> snowmanLetters;

	protected List<String> choices;

	public QuizGame1_2_4Asset(JadeGame<?, ?> jadeGame) {
		super(jadeGame);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> infos = new ArrayList<AssetEntry>();

		for (Iterator iterator = ListUtils.concatAll(SingleObjectList.asList(rootWord), wordPool).iterator(); iterator
				.hasNext();) {
			String word = (String) iterator.next();
			// The word is lowercased before the path lookup, so "A" and "a" resolve to the same
			// audio.
			infos.addAll(AssetEntryBuilder.audioEntries(getObtenoTripleVoicePath(word.toLowerCase())));
		}

		// Unlike the loop above, this one also walks the choice pool, because every choice may
		// need its letter voice.
		for (Iterator iterator = ListUtils.concatAll(SingleObjectList2.asList(rootWord), wordPool, choicePool)
				.iterator(); iterator.hasNext();) {
			String word = (String) iterator.next();
			infos.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
		}

		return infos;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

		// Snowman i gets "v_snowman_(i+1)" with the triple voice of its word, so the two snowmen
		// are 1 and 2.
		for (int i = 0; i < snowmanLetters.size(); i++) {
			list.add(new JadeVoiceInfo("v_snowman_" + (i + 1),
					getObtenoTripleVoicePath(snowmanLetters.get(i).toLowerCase())));
		}

		// Choice i gets "v_choice_(i+1)" with a letter voice, matching the slot tags read by the
		// world on drag.
		for (int i = 0; i < choices.size(); i++) {
			list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(choices.get(i).toLowerCase())));
		}

		return list;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		// 主要单词
		rootWord = game.getArguments()[0];
		// 单词池
		wordPool = ListParser.parse(game.getArguments()[1]);
		// 选项数量
		choiceCount = Integer.parseInt(game.getArguments()[2]);
		// 选项池
		choicePool = ListParser.parse(game.getArguments()[3]);

		// 雪人上字母
		snowmanLetters = ListUtils.shuffle(new ArrayList<>(PairObjectList.asList(rootWord, RandomUtil.pickFromList(wordPool))));
		// 选项
		choices = ListUtils.sampleInto(choicePool, choiceCount, snowmanLetters);

	}
}
