/*
 * Parses a target word, a question type, a range of counts and a word pool from the game
 * arguments. It then chooses how many of four monsters say the target and a wrong count to offer
 * beside the right one. The other overrides read the fields that loadPopupAssets sets, so it has
 * to run first. getVoiceInfoListDefault binds v_monster_1 to v_monster_4 to the target or a
 * distractor, and binds v_choice_1 and v_choice_2 to the English number clips declared in
 * VoiceInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_3;

import app.quiz.ListParser;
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

public class QuizGame1_1_3Asset extends BaseQuizPopupAsset {

	/** 词组 */
	protected String word;

	/** 题目类型 */
	protected String questionType;

	/** 数数范围 */
	protected List<String> numberOptions;

	/** 词库 */
	protected List<String> wordList;

	/** 正确答案 */
	protected int correctNumber;

	/** 错误答案 */
	protected int wrongNumber;

	/** 正确答案在哪几个位置上 */
	protected List<Integer> correctMonsterIndices;

	/** 正确/错误答案 */
	protected List<Integer> choiceNumbers;

	public QuizGame1_1_3Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> entries = new ArrayList<AssetEntry>();

		// Only the target word's card and letter audio are preloaded, while triple audio covers
		// the whole pool so any sampled distractor is ready.
		entries.addAll(AssetEntryBuilder.spineEntries(getQuizMonsterInfo().Path));

		// 卡片/spine
		entries.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(word.toLowerCase()).Path));

		// 字母
		entries.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));

		// 拼读卡片
		for (String target : ListUtils.concatAll(List.of(word), wordList))
			entries.addAll(AssetEntryBuilder.audioEntries(getObtenoTripleVoicePath(target.toLowerCase())));

		return entries;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The monster spine and the single target card are the only assets the world shows from
		// this quiz.
		List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();

		// 题目
		defaultAssetInfos.add(getQuizMonsterInfo());

		// 正确卡片
		defaultAssetInfos.add(getQuizCard2Info(word.toLowerCase()));

		return defaultAssetInfos;
	}

	/**
	 * Choice entries reference number keys by placeholder; for example, a choice number of 3
	 * becomes [3_en], resolved to the 3_en clip in VoiceInfo.
	 */
	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();

		// 题目音频
		if (questionType.equals("q1"))
			voiceInfoList.add(new JadeVoiceInfo("word", getObtenoTripleVoicePath(word.toLowerCase())));
		else
			voiceInfoList.add(new JadeVoiceInfo("word", getLetterVoicePath(word.toLowerCase())));

		// v_monster_1/2/3/4
		List<String> errorWords = ListUtils.sampleExcludingArray(wordList, 1, new String[] { word });
		// 1-4个选项
		for (int i = 1; i <= 4; i++) {
			// Positions listed in correctMonsterIndices speak the target; for example, with
			// correctNumber 2 and indices [1, 3], monsters 1 and 3 say the word while 2 and 4 say
			// a distractor.
			if (correctMonsterIndices.contains(i))
				voiceInfoList.add(new JadeVoiceInfo("v_monster_" + i, getObtenoTripleVoicePath(word.toLowerCase())));
			else {
				// errorWords is a sample of one word that excludes the target, so every non-target
				// monster speaks that same word.
				String errorWord = RandomUtil.pickFromList(errorWords);
				voiceInfoList.add(new JadeVoiceInfo("v_monster_" + i, getObtenoTripleVoicePath(errorWord.toLowerCase())));
			}
		}

		// v_choice_1/2
		for (int i = 0; i < choiceNumbers.size(); i++)
			voiceInfoList.add(new JadeVoiceInfo("v_choice_" + (i + 1), "[" + choiceNumbers.get(i) + "_en]"));

		return voiceInfoList;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {

		String[] args = game.getArguments();

		// The word is used as given, while the count range (index 2) and word pool (index 3) are
		// list-parsed.
		word = args[0];
		questionType = args[1];
		// Each entry is later passed to Integer.parseInt, so a non-numeric entry throws
		// NumberFormatException.
		numberOptions = ListParser.parse(args[2]);
		wordList = ListParser.parse(args[3]);

		// 正确答案/错误答案
		correctNumber = Integer.parseInt(RandomUtil.pickFromList(numberOptions));

		// 错误答案不能为0，也不能与正确答案相同
		while (wrongNumber == 0 || wrongNumber == correctNumber)
			wrongNumber = RandomUtil.nextIntRangeInclusive(1, 4, true);

		// On a fresh asset, the loop above starts with wrongNumber at its default of 0, so it
		// draws at least once from 1 to 4 until the value differs from correctNumber; for example,
		// correct 3 leaves 1, 2 or 4. Shuffling the pair randomizes which button holds the right
		// count, and correctMonsterIndices then samples correctNumber positions out of 1 to 4.
		choiceNumbers = ListUtils.shuffle(new ArrayList<Integer>(List.of(correctNumber, wrongNumber)));

		// 正确答案在哪几个位置
		correctMonsterIndices = ListUtils.sample(List.of(1, 2, 3, 4), correctNumber);
	}

}
