/*
 * Turns the game's four string arguments into one quiz round: a word list, a choice count, letter
 * distractors and a quiz type from q1 to q4. loadPopupAssets picks a random target word and takes
 * its first letter, or its last for q3 and q4, as the correct choice, then fills the rest from the
 * distractors. The three getters read fields that only loadPopupAssets sets, so it must run before
 * them. They return preload entries for every word, then the assets and voices of the chosen
 * round.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_4;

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

/**
 * 游戏资源
 */
public class QuizGame2_2_4Asset extends BaseQuizPopupAsset {
	/**
	 * 完整单词列表
	 */
	protected List<String> wordList;
	
	/**
	 * 当前正确的单词
	 */
	protected String targetWord;
	
	/**
	 * 选项个数
	 */
	protected int choiceCount;
	
	/**
	 * 干扰项列表
	 */
	protected List<String> distractors;
	
	/**
	 * 选项
	 */
	protected List<String> choices;

	/**
	 * 游戏类型
	 */
	protected String quizType;
	
	public QuizGame2_2_4Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> list = new ArrayList<>();

		// 添加骨骼动画
		for (String word : ListUtils.concatAll(wordList, distractors)) {
			// Each character is lowercased to name its letter card, so "Fox" and "fox" load the
			// same three cards; distractors are walked the same way.
			for (char character : word.toCharArray()) {
				JadeAssetInfo btnInfo = getQuizCard3Info(String.valueOf(character).toLowerCase());
				list.addAll(AssetEntryBuilder.spineEntries(btnInfo.Path));
			}
		}

		// Every word's images are preloaded, though only the target word's image is registered
		// later for display.
		for (String word : wordList) {
			for (String path : loadType2Images(word)) {
				list.addAll(AssetEntryBuilder.imageEntries(path));
			}
		}

		// 添加音频
		for (String word : wordList) {
			// In q3 the word voice for "fox" is "fox2", so q3 and q4 preload it in place of the
			// plain obteno voice for fox.
			if(quizType.equals("q3") || quizType.equals("q4")) {
				if(word.equals("fox")){
					list.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath("fox2")));
				} else {
					list.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
				}
			} else {
				list.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
			}

			// Both voices are preloaded for each word, since q1 and q3 play the obteno voice while
			// q2 and q4 play the plain one.
			list.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
		}

		return list;
	}
	
	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// Adds cards for each letter of the target word and for each choice; a letter found in
		// both is added once for each.
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();
		
		for (char character : targetWord.toCharArray()) {
			list.add(getQuizCard3Info(String.valueOf(character).toLowerCase()));
		}
		
		for (String choice : choices) {
			JadeAssetInfo btnInfo = getQuizCard3Info(choice.toLowerCase());
			list.add(btnInfo);
		}

		// Only the target word's picture is registered, under the name image that the world reads
		// for the hint sprite.
		list.add(new JadeAssetInfo("image", "IMAGE", getType2Image(targetWord)));

		return list;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

		// q1 and q3 play the obteno voice and q2 and q4 play the plain word voice. Only q3 swaps
		// "fox" for "fox2".
		if(quizType.equals("q1") || quizType.equals("q3")) {
			if(quizType.equals("q3") && targetWord.equals("fox")) {
				list.add(new JadeVoiceInfo("word", getObtenoWordVoicePath("fox2")));
			} else {
				list.add(new JadeVoiceInfo("word", getObtenoWordVoicePath(targetWord)));
			}
		} else {
			list.add(new JadeVoiceInfo("word", getWordVoicePath(targetWord)));
		}

		// The v_image voice, played when the hint picture is tapped, follows the same choice as
		// the word voice.
		if(quizType.equals("q1") || quizType.equals("q3")) {
			if(quizType.equals("q3") && targetWord.equals("fox")) {
				list.add(new JadeVoiceInfo("v_image", getObtenoWordVoicePath("fox2")));
			} else {
				list.add(new JadeVoiceInfo("v_image", getObtenoWordVoicePath(targetWord)));
			}
		} else {
			list.add(new JadeVoiceInfo("v_image", getWordVoicePath(targetWord)));
		}

		// Voices are named v_choice_1 upward in choice order, so v_choice_1 is always the correct
		// letter; the world tags each card with the same 1-based index.
		for (int i = 0; i < choices.size(); i++) {
			String choice = choices.get(i);
			list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(choice)));
		}

		return list;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		// Arguments are read by position: 0 word list, 1 choice count, 2 distractors, 3 quiz type;
		// parseInt throws NumberFormatException if index 1 is not a whole number.
		wordList = ListParser.parse(game.getArguments()[0]);
		
		choiceCount = Integer.parseInt(game.getArguments()[1]);

		distractors = ListParser.parse(game.getArguments()[2]);
		quizType = game.getArguments()[3];

		// The target is drawn at random each time this runs, so each load may pick a different
		// word.
		targetWord = RandomUtil.pickFromList(wordList);
		
		// For "fox", q3 and q4 give "x" and any other type gives "f"; an empty word makes charAt
		// throw.
		String targetLetter = String.valueOf((quizType.equals("q3") || quizType.equals("q4")) ? targetWord.charAt(targetWord.length() - 1) : targetWord.charAt(0));
		
		choices = new ArrayList<>();
		choices.add(targetLetter);
		// The correct letter goes first, then choiceCount - 1 distractors sampled without it; with
		// choiceCount 3 that is the target plus two others.
		choices.addAll(ListUtils.sampleExcludingArray(distractors, choiceCount - 1, targetLetter));
		
	}
}
