/*
 * Parses a list of possible target words, a distractor list and a choice count, then picks one
 * target at random and builds the choice list with it first. Popup preloading covers the image and
 * voice of every possible target but nothing for distractors, which appear only as text. The
 * default lists add the picked target's image under image and its voice under word, so
 * loadPopupAssets must run before those getters.
 */
package com.obmebex.ai.obteno.game.quiz.game4_3_2;

import com.obmebex.ai.obteno.Fonts;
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

public class QuizGame4_3_2Asset extends BaseQuizPopupAsset {

    protected List<String> targetWords;
    protected List<String> distractorWords;
    protected int choiceCount;

    protected String targetWord;
    protected List<String> choiceWords;

    public QuizGame4_3_2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<>();

        // Loading every candidate target keeps the assets ready whichever word pickFromList
        // returns.
        for (String word : targetWords) {
            for (String image : loadType1Images(word)) {
                assets.addAll(AssetEntryBuilder.imageEntries(image));
            }
        }

        for (String word : targetWords) {
            assets.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.add(new JadeAssetInfo("image", "IMAGE", getType1Image(targetWord)));

        assets.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));

        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();
        // word is the same key that the question voice entry names in its second field.
        voiceInfos.add(new JadeVoiceInfo("word", getWordVoicePath(targetWord)));
        return voiceInfos;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        String[] arguments = game.getArguments();
        targetWords = ListParser.parse(arguments[0]);
        distractorWords = ListParser.parse(arguments[1]);
        choiceCount = Integer.parseInt(arguments[2]);

        // NOTE: the target word comes first, then the sampled distractors
        targetWord = RandomUtil.pickFromList(targetWords);
        choiceWords = new ArrayList<>();
        choiceWords.add(targetWord);
        choiceWords.addAll(ListUtils.sample(distractorWords, choiceCount - 1));
    }
}
