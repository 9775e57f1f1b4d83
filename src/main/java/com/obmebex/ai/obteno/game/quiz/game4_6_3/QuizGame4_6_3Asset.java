/*
 * Reads the quiz arguments, picks two prefix cards and three answer words at random, and tells the
 * loader which files to fetch and which voices to register. In this class, loadPopupAssets is the
 * only method that sets the fields, so it must run before the three getters; until then the fields
 * are null. getPopupAssetInfos preloads every card, picture and voice the arguments could need.
 * getDefaultAssetInfos and getVoiceInfoListDefault register only the picked items, under the keys
 * image_1..image_3 and v_choice_1..v_choice_3 that QuizGame4_6_3World looks up. Choices share
 * indices with assetNames, so choice i belongs with card i.
 */
package com.obmebex.ai.obteno.game.quiz.game4_6_3;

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
import java.util.stream.Collectors;

public class QuizGame4_6_3Asset extends BaseQuizPopupAsset {
	// 主要的卡片的名称
	protected String mainAssetName;
	// 选项的所有图片文件名
	protected List<String> targetWords;
	// 选项的第一个前缀图片名称
	protected List<String> firstPrefixWords;
	// 选中的第一个前缀图片名称
	protected String firstPrefix;
	// 图片可以填入的第一条卡片图片
	protected List<String> firstFilterWords;
	// 第二个前缀图片名称
	protected List<String> secondPrefixWords;
	// 选中的第二个前缀图片名称
	protected String secondPrefix;
	// 第二条卡片可以填入的图片
	protected List<String> secondFilterWords;
	// 卡片的文件名称
	protected List<String> assetNames;
	// 选择的三个选项的文件名称
	protected List<String> choiceImageNames;
	// 切换不同的题目
	protected String questionCode;

	public QuizGame4_6_3Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	protected void loadPopupAssets(final JadeGame<?, ?> game) {
		// Arguments by index: 0 is the main card, 1 the target words, 2 and 3 the first prefixes
		// and their filter words, 4 and 5 the second ones, and 6 the question code. An arguments
		// array with fewer than seven entries throws ArrayIndexOutOfBoundsException here.
		mainAssetName = game.getArguments()[0];
		targetWords = ListParser.parse(game.getArguments()[1]);
		firstPrefixWords = ListParser.parse(game.getArguments()[2]);
		firstFilterWords = ListParser.parse(game.getArguments()[3]);
		secondPrefixWords = ListParser.parse(game.getArguments()[4]);
		secondFilterWords = ListParser.parse(game.getArguments()[5]);
		// 题目编号
		questionCode = game.getArguments()[6];

		// 把两个个前缀选出来
		firstPrefix = RandomUtil.pickFromList(firstPrefixWords);
		// Each prefix is drawn once and kept in a field, so the filters below and
		// getDefaultAssetInfos all see the same pick.
		secondPrefix = RandomUtil.pickFromList(secondPrefixWords);
		// 用一组列表读所有的需要读的卡片的图片
		assetNames = new ArrayList<>();
		// The order here is relied on: index 0 is the main card, 1 the first prefix and 2 the
		// second prefix, and the world shows assetNames[i] on target slot i.
		assetNames.add(mainAssetName);

		assetNames.add(firstPrefix);

		assetNames.add(secondPrefix);

		// 这个列表是最终选的图片
		choiceImageNames = new ArrayList<>();
		// The choices follow the same order as assetNames. Index 0 is a target word, index 1 is a
		// first filter word that starts with firstPrefix, and index 2 is a second filter word that
		// starts with secondPrefix. Index i later becomes image_(i+1) and v_choice_(i+1).
		choiceImageNames.add(RandomUtil.pickFromList(targetWords));

		// 根据前缀分别从两个数组里随机选出
		choiceImageNames
				.add(RandomUtil.pickFromList(firstFilterWords.stream().filter(this::matchesFirstPrefix).collect(Collectors.toList())));

		choiceImageNames
				.add(RandomUtil.pickFromList(secondFilterWords.stream().filter(this::matchesSecondPrefix).collect(Collectors.toList())));

	}

	/**
	 * startsWith is case-sensitive. For example, with firstPrefix "b", the list ["bat", "cat",
	 * "Bag"] filters to ["bat"].
	 */
	private boolean matchesFirstPrefix(String word) {
		return word.startsWith(firstPrefix);
	}

	private boolean matchesSecondPrefix(String word) {
		return word.startsWith(secondPrefix);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		// Preloads every prefix card, not only the two picked ones, so the list does not depend on
		// the random picks made in loadPopupAssets.
		List<AssetEntry> list = new ArrayList<>();
		// 卡片的文件名称（所有可能都读出来）
		for (Object asset : ListUtils.concatAll(ObjectLists.asList(mainAssetName), firstPrefixWords, secondPrefixWords)) {
			// The loop variable is Object because the raw list from ObjectLists is mixed in, hence
			// the cast. The name is lowercased the same way as in getDefaultAssetInfos.
			list.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(((String) asset).toLowerCase()).Path));
		}
		// 读答案的图片
		for (String asset : ListUtils.concatAll(targetWords, firstFilterWords, secondFilterWords)) {
			// One word can expand to several image files through loadType1Images, and each one is
			// added.
			for (String pictureAsset : loadType1Images(asset)) {
				list.addAll(AssetEntryBuilder.imageEntries(pictureAsset));
			}
		}
		// 读答案的词和字母的声音
		for (String asset : ListUtils.concatAll(targetWords, firstFilterWords, secondFilterWords)) {
			// Both voice kinds are loaded for every word, because getVoiceInfoListDefault chooses
			// between them only by questionCode.
			list.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(asset)));
			list.addAll(AssetEntryBuilder.audioEntries(this.getWordVoicePath(asset)));
		}
		return list;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// Only the picked cards and choices are added here. The world reads the pictures as
		// image_1..image_3.
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();
		// 所有卡片的文件名称
		list.add(this.getQuizCard1Info(mainAssetName.toLowerCase()));
		list.add(this.getQuizCard1Info(firstPrefix.toLowerCase()));
		list.add(this.getQuizCard1Info(secondPrefix.toLowerCase()));

		// 读所有的答案的文件名称
		for (int i = 0; i < choiceImageNames.size(); i++) {
			list.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(choiceImageNames.get(i))));
		}
		return list;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

		// q1 and q3 play the obteno voice for each choice, and every other code plays the word
		// voice. A null questionCode throws here.
		if (questionCode.equals("q1") || questionCode.equals("q3")) {
			for (int i = 0; i < choiceImageNames.size(); i++) {
				list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choiceImageNames.get(i))));
			}
		} else {
			for (int i = 0; i < choiceImageNames.size(); i++) {
				list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choiceImageNames.get(i))));
			}
		}

		return list;
	}

}
