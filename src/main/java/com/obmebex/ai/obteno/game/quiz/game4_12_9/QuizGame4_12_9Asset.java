/*
 * Turns the game's two argument lists into a round with one target picture among three
 * distractors. loadPopupAssets parses firstWords and secondWords, picks targetWord from
 * firstWords, and puts it first in imageWords, followed by three words sampled from secondWords.
 * The getters read these fields, so loadPopupAssets must run before them. getPopupAssetInfos
 * preloads type-2 images for both lists and voices for firstWords. getDefaultAssetInfos binds
 * imageWords to image_1 to image_4. Voice paths go through the getWordVoicePath override, which
 * picks between a word voice and a picture voice.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_9;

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
 * Asset
 */
public class QuizGame4_12_9Asset extends BaseQuizPopupAsset {

	protected List<String> firstWords;
	protected List<String> secondWords;
	protected String targetWord;
    protected List<String> imageWords;

	public QuizGame4_12_9Asset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos() {
		List<AssetEntry> assets = new ArrayList<AssetEntry>();
		for (String word : ListUtils.concatAll(firstWords, secondWords)) {
			for (String path : loadType2Images(word)) {
				assets.addAll(AssetEntryBuilder.imageEntries(path));
			}
		}
		// Only firstWords need voices, because targetWord is always drawn from that list.
		for (String word : firstWords) {
			assets.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
		}
		return assets;
	}

    /**
     * Words that PluralWords can decode use the base word voice path; any other word falls back to
     * its picture voice. The same choice applies to the targetWord voice added in
     * getVoiceInfoListDefault.
     */
    @Override
    public String getWordVoicePath(String word) {
        if (PluralWords.isDecodable(word)) {
            return super.getWordVoicePath(word);
        }
        return getPictureVoicePath(word);
    }

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		// Keys are 1-based, so index 0 becomes image_1 and the entries map to image_1 onward.
		for (int i = 0; i < imageWords.size(); i++) {
			assets.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType2Image(imageWords.get(i))));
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
        // targetWord becomes image_1 and the sampled words fill image_2 to image_4. The world
        // reads all four keys, so four entries are needed.
        imageWords.add(targetWord);
        imageWords.addAll(ListUtils.sample(secondWords, 3));
    }

}
