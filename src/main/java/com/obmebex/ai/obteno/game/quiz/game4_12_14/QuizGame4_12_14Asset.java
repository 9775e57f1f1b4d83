/*
 * Parses word, distractor and count lists from the arguments, picks a count and a target word, and
 * builds a choice list of that size with the target first. Preload entries cover images for every
 * word and distractor and the voice of every word, so whichever ones are picked are already
 * loaded. Default assets then name one image per choice, "image_1" onward, for the world to place.
 * loadPopupAssets must run before the other overrides, since they all read the fields it sets.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_14;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import app.quiz.ListParser;
import app.obteno.text.PluralWords;

import java.util.ArrayList;
import java.util.List;

/**
 * 请配合 {@link AssetInfo} 的 TYPE 成员一起修改
 *
 */
public class QuizGame4_12_14Asset extends BaseQuizPopupAsset {

	public QuizGame4_12_14Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> entryList = new ArrayList<>();

		List<String> allChoiceList = ListUtils.concatAll(wordList, distractorList);

		for (String choice : allChoiceList) {
			// One choice may give several type-1 image paths, and each of them is added.
			List<String> imagePathList = loadType1Images(choice);

			for (String imagePath : imagePathList)
				entryList.addAll(AssetEntryBuilder.imageEntries(imagePath));
		}

		for (String word : wordList)
			entryList.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));

		return entryList;
	}
	
	@Override
	public String getWordVoicePath(String word) {
		// Words that PluralWords cannot decode use the picture voice. Every other word uses the
		// base lookup.
		if (!PluralWords.isDecodable(word))
			return getPictureVoicePath(word);

		return super.getWordVoicePath(word);
	}

	/**
	 * 当前题目的字母或字母组和
	 */
	protected String word;

   protected List<String> wordList;

	protected List<String> distractorList;

	protected List<String> choices;

	protected List<String> countList;

	protected int count;


	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		// Argument order is fixed: 0 is the word list, 1 the distractor list and 2 the count list.
		wordList = ListParser.parse(game.getArguments()[0]);
		distractorList = ListParser.parse(game.getArguments()[1]);
		countList = ListParser.parse(game.getArguments()[2]);

		// Count entries must be integer text, or parseInt throws NumberFormatException. For
		// example, from a count list of "3" and "4", picking "4" sets count to 4.
		count = Integer.parseInt(RandomUtil.pickFromList(countList));

		word = RandomUtil.pickFromList(wordList);

		// count - 1 distractors join the word. With count 4, choices holds four names, matching
		// the count boxes the world shows.
		List<String> extraChoiceList = ListUtils.sample(distractorList, count - 1);

		choices = new ArrayList<>();

		choices.add(word);
		choices.addAll(extraChoiceList);
	}

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {

		List<JadeAssetInfo> assetList = super.getDefaultAssetInfos();

		// Key i+1 pairs with box index i in the world, so choices[0], the target word, becomes
		// "image_1".
		for (int i = 0; i < choices.size(); i++) {
			assetList.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(choices.get(i))));
		}

        return assetList;
    }

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> voiceList = super.getVoiceInfoListDefault();

		// Only the target word's voice is registered, under "word", the name used by the prompt's
		// "[word]" slot.
		voiceList.add(new JadeVoiceInfo("word", getWordVoicePath(word)));

		return voiceList;
	}
}
