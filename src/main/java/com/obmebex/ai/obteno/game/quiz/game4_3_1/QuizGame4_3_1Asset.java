/*
 * Reads the quiz arguments (a target word, a parsed distractor list and a choice count) and turns
 * them into the assets the picture-choice popup needs. loadPopupAssets fills the fields, and the
 * three getters only read them, so a getter called before it would meet null fields. Popup
 * preloading covers images and voices for every distractor, not only the sampled ones. The default
 * asset and voice lists cover just the chosen words, keyed by 1-based position.
 */
package com.obmebex.ai.obteno.game.quiz.game4_3_1;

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

public class QuizGame4_3_1Asset extends BaseQuizPopupAsset {

    protected String targetWord;
    protected List<String> distractorWords;
    protected int choiceCount;
    protected List<String> choiceWords;

    public QuizGame4_3_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<>();

        // Images come from the target's word family plus every distractor, so whichever
        // distractors the sample later picks are already loaded.
        List<String> type1Words = WordFamilyLookup.getFamily(targetWord);
        for (String word : ListUtils.concatAll(type1Words, distractorWords)) {
            for (String image : loadType1Images(word)) {
                assets.addAll(AssetEntryBuilder.imageEntries(image));
            }
        }

        List<String> phonicWords = PhonicFamilyLookup.getFamily(targetWord);
        for (String word : ListUtils.concatAll(phonicWords, distractorWords)) {
            assets.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // Keys image_1 to image_n follow choiceWords order, so image_1 is always the target's
        // picture; the world relies on that pairing when it marks the correct slot.
        for (int i = 0; i < choiceWords.size(); i++) {
            assets.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE",
                                            getType1Image(choiceWords.get(i))));
        }

        assets.add(getFontAssetInfo(com.obmebex.ai.obteno.Fonts.POPPINS_SEMI_BOLD));

        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();
        // v_click voices the target word when the word card is tapped, and v_choice_i voices the
        // i-th choice word.
        voiceInfos.add(new JadeVoiceInfo("v_click", getWordVoicePath(targetWord)));
        for (int i = 0; i < choiceWords.size(); i++) {
            voiceInfos.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choiceWords.get(i))));
        }
        return voiceInfos;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        String[] arguments = game.getArguments();
        targetWord = arguments[0];
        distractorWords = ListParser.parse(arguments[1]);
        // parseInt throws NumberFormatException if the third argument is not an integer.
        choiceCount = Integer.parseInt(arguments[2]);

        // NOTE: the target word comes first, then the sampled distractors
        choiceWords = new ArrayList<>();
        choiceWords.add(targetWord);
        // Asking for choiceCount - 1 distractors aims at choiceCount words in total; for example,
        // a count of 3 requests 2 distractors after the target.
        choiceWords.addAll(ListUtils.sample(distractorWords, choiceCount - 1));
    }
}
