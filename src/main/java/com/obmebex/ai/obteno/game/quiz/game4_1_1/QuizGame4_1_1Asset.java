/*
 * Reads the quiz arguments, builds the image list with the target word first, and reports which
 * images and audio to load. The three getters read fields that loadPopupAssets fills, so it has to
 * run before any of them. getPopupAssetInfos preloads type-2 images for the target and every
 * distractor. getDefaultAssetInfos registers only the sampled choices, under keys image_1 onward.
 */
package com.obmebex.ai.obteno.game.quiz.game4_1_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuizGame4_1_1Asset extends BaseQuizPopupAsset {

	protected String targetWord;
	protected List<String> distractors;
	protected int choiceCount;
	protected List<String> imagePaths;

	public QuizGame4_1_1Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> list = new ArrayList<>();

		// Walks the target followed by every distractor, and turns each path from loadType2Images
		// into image entries.
		Iterator iterator = ListUtils.concatAll(SingleItemList.of(targetWord), distractors).iterator();
		while (iterator.hasNext()) {
			for (String path : loadType2Images((String) iterator.next())) {
				list.addAll(AssetEntryBuilder.imageEntries(path));
			}
		}

		list.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(targetWord)));

		return list;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();
		for (int i = 0; i < imagePaths.size(); i++) {
			// With imagePaths[0] as the target word, key image_1 always names the correct answer's
			// picture.
			list.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType2Image(imagePaths.get(i))));
		}
		return list;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
		list.add(new JadeVoiceInfo("word", getWordVoicePath(targetWord)));
		return list;
	}

	@Override
	protected void loadPopupAssets(JadeGame<?, ?> game) {
		targetWord = game.getArguments()[0];
		distractors = ListParser.parse(game.getArguments()[1]);
		// Arguments by index: 0 is the target word, 1 is a list string for ListParser, and 2 is
		// how many images are shown.
		choiceCount = Integer.parseInt(game.getArguments()[2]);

		// the first entry is the correct answer
		imagePaths = new ArrayList<>();
		imagePaths.add(targetWord);
		// Draws choiceCount - 1 distractors and passes the target as the exclusion array; e.g.
		// choiceCount 3 gives three image paths, the target and two distractors.
		imagePaths.addAll(ListUtils.sampleExcludingArray(distractors, choiceCount - 1, new String[]{targetWord}));
	}
}
