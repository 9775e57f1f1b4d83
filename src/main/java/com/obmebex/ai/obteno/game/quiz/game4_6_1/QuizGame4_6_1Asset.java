/*
 * Sets up assets for a two-card matching quiz from five launch arguments: two card names, each
 * with a list of candidate choice words, and a question type. loadPopupAssets picks one random
 * word from each list into choiceWords, so the other methods, which read its fields, depend on it
 * running first. getPopupAssetInfos preloads the card spines and every candidate's images and
 * voices. getDefaultAssetInfos and getVoiceInfoListDefault register only the two picked words,
 * under names the world looks up by index.
 */
package com.obmebex.ai.obteno.game.quiz.game4_6_1;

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

public class QuizGame4_6_1Asset extends BaseQuizPopupAsset {

    protected String firstCardName;
    protected List<String> firstChoices;
    protected String secondCardName;
    protected List<String> secondChoices;
    protected String questionType;

    protected List<String> cardNames;
    protected List<String> choiceWords;

    public QuizGame4_6_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Argument order is fixed: 0 first card, 1 its word list, 2 second card, 3 its list, 4
        // question type, so fewer than five arguments throws ArrayIndexOutOfBoundsException; card
        // names are lowercased for the spine lookup key.
        firstCardName = game.getArguments()[0].toLowerCase();
        firstChoices = ListParser.parse(game.getArguments()[1]);
        secondCardName = game.getArguments()[2].toLowerCase();
        secondChoices = ListParser.parse(game.getArguments()[3]);
        questionType = game.getArguments()[4];

        // Index order matters: the world places cardNames.get(i) on target slot i.
        cardNames = new ArrayList<>();
        cardNames.add(firstCardName);
        cardNames.add(secondCardName);

        // Entry 0 is always drawn from the first card's list and entry 1 from the second's, which
        // keeps each picked word paired with its own card by index.
        choiceWords = new ArrayList<>();
        choiceWords.add(RandomUtil.pickFromList(firstChoices));
        choiceWords.add(RandomUtil.pickFromList(secondChoices));
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<>();

        // card
        assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(firstCardName.toLowerCase()).Path));
        assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(secondCardName.toLowerCase()).Path));

        // choice
        for (String choice : ListUtils.concatAll(firstChoices, secondChoices)) {
            for (String path : loadType1Images(choice)) {
                assets.addAll(AssetEntryBuilder.imageEntries(path));
            }
        }

        // word
        for (String choice : ListUtils.concatAll(firstChoices, secondChoices)) {
            // Both readings of each word are queued regardless of questionType, because the choice
            // between them is made later in getVoiceInfoListDefault.
            assets.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(choice)));
            assets.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(choice)));
        }

        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.add(getQuizCard1Info(firstCardName));
        list.add(getQuizCard1Info(secondCardName));

        // With choiceWords [x, y] this adds image_1 for x and image_2 for y; the world reads
        // exactly these names.
        for (int i = 0; i < choiceWords.size(); i++) {
            list.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(choiceWords.get(i))));
        }

        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        // choice
        if (questionType.equals("q1")) {
            for (int i = 0; i < choiceWords.size(); i++) {
                list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choiceWords.get(i))));
            }
        }
        else {
            for (int i = 0; i < choiceWords.size(); i++) {
                list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choiceWords.get(i))));
            }
        }

        return list;
    }
}
