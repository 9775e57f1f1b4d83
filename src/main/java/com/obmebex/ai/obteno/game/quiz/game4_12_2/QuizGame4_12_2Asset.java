/*
 * Parses five game arguments into the words and images for a quiz that picks an onset in a colour.
 * loadPopupAssets must run before the other methods. It reads the stem, the colour, the onset
 * pool, the rime pool and the item count. It then builds the parallel onsets and rimes lists,
 * where index 0 holds the answer pair and the other entries are samples. getDefaultAssetInfos
 * turns each pair into an onset_rime image key, and getVoiceInfoListDefault adds the colour and
 * word voice entries. getPopupAssetInfos lists the stem and pool images in four colours, plus the
 * stem's word audio.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_12_2Asset extends BaseQuizPopupAsset {

	protected String stemName;
	protected List<String> onsetPool;
	protected List<String> rimePool;
	/**
	 * Number of choices shown; it also sets both sample sizes and the skin the world picks.
	 */
	protected int itemCount;

	protected String colorInput;

	protected String baseWord;
	protected List<String> onsets;
	protected String colorName;
	protected List<String> rimes;

	public QuizGame4_12_2Asset (JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<AssetEntry> getPopupAssetInfos () {
		List<AssetEntry> list = new ArrayList<>();

		// Enumerates each onset with each of four colours. For example, the stem plus two pool
		// onsets gives 3 × 4 = 12 image entries.
		for (Object onset : ListUtils.concatAll(SingleItemFamilyUtil.toList(stemName), onsetPool)) {
			for (Object colorName : FourItemFamilyUtil.toList("blue", "green", "red", "yellow")) {
				list.addAll(AssetEntryBuilder.imageEntries("aiphonics/quiz/game4_12_2/" + onset + "_" + colorName + ".png"));
			}
		}

		list.addAll(AssetEntryBuilder.audioEntries(this.getWordVoicePath(stemName)));

		return list;
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos () {
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();

		// Reads pair i from onsets and rimes together, so both lists must hold at least itemCount
		// entries. For example, onsets[1] with rimes[1] gives the key onsets[1]_rimes[1].
		for (int i = 0; i < this.itemCount; i++) {
			String onset = onsets.get(i);
			String rime = rimes.get(i);
			list.add(new JadeAssetInfo(onset + "_" + rime, "IMAGE", onset + "_" + rime + ".png"));
		}
		return list;
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault () {
		List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

		// blue, green and dark select the English colour clip, and any other colour selects the
		// Chinese one. Either way the entry is stored under the key color, which the question
		// entry's [color][word] template names.
		switch (colorName) {
		case "blue":
		case "green":
		case "dark":
			list.add(new JadeVoiceInfo("color", "[" + colorName + "_en_1]"));
			break;
		default:
			list.add(new JadeVoiceInfo("color", "[" + colorName + "_zh_1]"));
			break;
		}
		list.add(new JadeVoiceInfo("word", this.getWordVoicePath(baseWord)));

		return list;
	}

	@Override
	protected void loadPopupAssets (JadeGame<?, ?> game) {
		stemName = game.getArguments()[0];
		colorInput = game.getArguments()[1];

		onsetPool = ListParser.parse(game.getArguments()[2]);
		rimePool = ListParser.parse(game.getArguments()[3]);

		// Integer.parseInt throws NumberFormatException if the fifth argument is not numeric.
		itemCount = Integer.parseInt(game.getArguments()[4]);

		baseWord = stemName;
		// Samples itemCount − 1 distractor onsets, so the list holds itemCount entries once the
		// base word is added. For example, a count of 4 gives the stem plus three sampled onsets.
		List<String> onsetSample = ListUtils.sample(onsetPool, itemCount - 1);
		onsets = new ArrayList<>();
		onsets.add(baseWord);
		onsets.addAll(onsetSample);

		colorName = colorInput;
		// The rimes list holds colour names: the chosen colour comes first, then the sampled ones,
		// paired with onsets by index.
		List<String> colorNameSample = ListUtils.sample(rimePool, itemCount - 1);
		rimes = new ArrayList<>();
		rimes.add(colorName);
		rimes.addAll(colorNameSample);
	}

}
