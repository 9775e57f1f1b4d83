/*
 * Parses the game arguments into a word list, a question type and a distractor list, then picks a
 * target word, a distractor and which answer position is correct. The other overrides read the
 * fields that loadPopupAssets sets, so it has to run before them. getPopupAssetInfos preloads card
 * spines and letter audio for every word, plus triple audio for words and distractors, so
 * whichever word is drawn is already covered. The world reads targetWord, questionType and
 * answerFirst to place the card and mark the correct check slot.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_2;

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

public class QuizGame1_1_2Asset extends BaseQuizPopupAsset {

	/** 词组 */
	protected List<String> words;

	/** 题目类型 */
	protected String questionType;

	/** 干扰项词组 */
	protected List<String> otherWords;

	/** 正确答案 */
	protected String targetWord;

	/** 错误答案 */
	protected String distractorWord;

	/** 正确答案是否在第一个 */
	protected boolean answerFirst;

	public QuizGame1_1_2Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> entries = new ArrayList<AssetEntry>();

		// The monster spine is shared by every round, so it is added once, outside the word loops.
		entries.addAll(AssetEntryBuilder.spineEntries(getQuizMonsterInfo().Path));

		// 卡片/spine
		for (String word : words)
			entries.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(word.toLowerCase()).Path));

		// 字母
		for (String letter : words)
			entries.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));

		// 拼读卡片
		for (String target : ListUtils.concatAll(words, otherWords))
			entries.addAll(AssetEntryBuilder.audioEntries(getObtenoTripleVoicePath(target.toLowerCase())));

		return entries;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// Only the target's card is added here because the world shows no other card.
		List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();

		// 题目
		defaultAssetInfos.add(getQuizMonsterInfo());

		// 正确卡片
		defaultAssetInfos.add(getQuizCard2Info(targetWord.toLowerCase()));

		return defaultAssetInfos;
	}

	/**
	 * v_click is what the monster says when tapped. It is the target's triple audio when
	 * answerFirst is true, otherwise the distractor's. The world then marks check slot 0 or 1 as
	 * correct to match.
	 */
	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		// The word entry fills the [word] placeholder of the prompt: q1 uses the obteno audio,
		// any other type uses the letter audio.
		List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();

		// 题目音頻
		if (questionType.equals("q1"))
			voiceInfoList.add(new JadeVoiceInfo("word", getObtenoTripleVoicePath(targetWord.toLowerCase())));
		else
			voiceInfoList.add(new JadeVoiceInfo("word", getLetterVoicePath(targetWord.toLowerCase())));

		// v_click
		if (answerFirst)
			voiceInfoList.add(new JadeVoiceInfo("v_click", getObtenoTripleVoicePath(targetWord.toLowerCase())));
		else
			voiceInfoList.add(new JadeVoiceInfo("v_click", getObtenoTripleVoicePath(distractorWord.toLowerCase())));

		return voiceInfoList;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {

		String[] args = game.getArguments();

		// Argument layout is fixed: index 0 is the word list, 1 the question type (q1 or another
		// value) and 2 the distractor list.
		words = ListParser.parse(args[0]);
		questionType = args[1];
		otherWords = ListParser.parse(args[2]);

		// 正确答案/错误答案
		targetWord = RandomUtil.pickFromList(words);
		// targetWord is removed from the candidates first, so the distractor the monster may speak
		// is a different word from the card.
		distractorWord = RandomUtil.pickFromList(ListUtils.without(otherWords, targetWord));

		// This one flag drives both which check slot is correct and which word v_click plays,
		// which keeps the audio and the expected answer in step.
		answerFirst = RandomUtil.nextBoolean();
	}
}
