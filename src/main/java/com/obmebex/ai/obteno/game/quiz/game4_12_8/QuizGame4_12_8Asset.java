/*
 * Turns the game's two argument lists into a four-picture round. loadPopupAssets parses firstWords
 * and secondWords, picks targetWord from firstWords, and fills imageWords with three copies of it
 * plus one word from secondWords. The getters read these fields, so loadPopupAssets must run
 * before them; until then the fields are null. getPopupAssetInfos preloads images for both lists
 * and voices for firstWords. getDefaultAssetInfos binds imageWords to the keys image_1 to image_4
 * that the world loads, and getVoiceInfoListDefault adds the targetWord voice under the key word.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_8;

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
 * Asset
 */
public class QuizGame4_12_8Asset extends BaseQuizPopupAsset {

	protected List<String> firstWords;
	protected List<String> secondWords;
	protected String targetWord;
    protected List<String> imageWords;
    protected List<String> extraWords;

	public QuizGame4_12_8Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> assets = new ArrayList<>();
		for (String word : ListUtils.concatAll(firstWords, secondWords)) {
			for (String path : loadType1Images(word)) {
				assets.addAll(AssetEntryBuilder.imageEntries(path));
			}
		}
		// Only firstWords need voices, because targetWord is always drawn from that list.
		for (String word : firstWords) {
			assets.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
		}
		return assets;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		// Keys are 1-based, so index 0 becomes image_1 and the four entries give image_1 to
		// image_4.
		for (int i = 0; i < imageWords.size(); i++) {
			assets.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(imageWords.get(i))));
		}
		return assets;
    }

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
		list.add(new JadeVoiceInfo("word", getWordVoicePath(targetWord)));
		return list;
	}

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Argument 0 holds the target candidates and argument 1 the distractor candidates; both
        // must be present.
        firstWords = ListParser.parse(game.getArguments()[0]);
        secondWords = ListParser.parse(game.getArguments()[1]);
        targetWord = RandomUtil.pickFromList(firstWords);
        imageWords = new ArrayList<>();
        // Three slots show targetWord and the fourth shows a secondWords word, so image_4 is the
        // odd one out.
        for (int i = 0; i < 3; i++) {
            imageWords.add(targetWord);
        }
        imageWords.add(RandomUtil.pickFromList(secondWords));
    }

}
