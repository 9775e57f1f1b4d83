/*
 * Reads seven arguments: two groups, each given as a category word, a count of choices to show and
 * a word pool, plus a quiz type. It then samples the shown choices from each pool. The popup list
 * preloads both category card skeletons and both voice variants for every pool word. The default
 * list adds the card infos named by PairListFactory and a font. The default voices number the
 * group-1 choices first, then the group-2 choices. Every getter reads fields that only
 * loadPopupAssets fills.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_1;

import com.obmebex.ai.obteno.Fonts;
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

public class QuizGame4_8_1Asset extends BaseQuizPopupAsset {
    /**
     * The category word for group 1; it is lower-cased before being used as a card name.
     */
    protected String firstWord;
    protected String secondWord;
    protected List<String> firstWords;
    protected List<String> secondWords;
    /**
     * The number of group-1 choices, which is also how many control slots the world gives to group
     * 1.
     */
    protected int firstCount;
    protected int secondCount;
    /**
     * firstCount + secondCount; the world uses it to pick the type_N animation and the N_$_control
     * slots, so counts of 2 and 3 give type_5.
     */
    protected int totalCount;

    protected String quizType;
    protected List<String> choiceWords1;
    protected List<String> choiceWords2;
    /**
     * Card names built by PairListFactory from the two lower-cased category words; the world reads
     * indexes 0 and 1 for the two cards it shows.
     */
    protected List<String> assetNames;

    public QuizGame4_8_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetInfoList = new ArrayList<>();

        // The Path of each category card info is expanded into spine entries for preloading.
        assetInfoList.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(firstWord.toLowerCase()).Path));
        assetInfoList.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(secondWord.toLowerCase()).Path));

        for (String word : ListUtils.concatAll(firstWords, secondWords)) {
            assetInfoList.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
            assetInfoList.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return assetInfoList;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();
        for (String name : assetNames) {
            assetInfoList.add(getQuizCard2Info(name));
        }
        assetInfoList.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));
        return assetInfoList;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();
        // Numbering runs across both groups: with counts 2 and 3, group 1 gets v_choice_1 and
        // v_choice_2 and group 2 gets v_choice_3 to v_choice_5, and the world plays these by slot
        // tag.
        List<String> choices = ListUtils.concatAll(choiceWords1, choiceWords2);
        // "q1" uses obteno voices; any other type uses word voices.
        if (quizType.equals("q1")) {
            for (int i = 0; i < choices.size(); i++) {
                voiceInfoList.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choices.get(i))));
            }
        } else {
            for (int i = 0; i < choices.size(); i++) {
                voiceInfoList.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choices.get(i))));
            }

        }
        return voiceInfoList;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        firstWord = game.getArguments()[0];
        // Integer.parseInt throws NumberFormatException if argument 1 is not a decimal integer;
        // argument 4 is parsed the same way.
        firstCount = Integer.parseInt(game.getArguments()[1]);
        firstWords = ListParser.parse(game.getArguments()[2]);

        secondWord = game.getArguments()[3];
        secondCount = Integer.parseInt(game.getArguments()[4]);
        secondWords = ListParser.parse(game.getArguments()[5]);

        quizType = game.getArguments()[6];

        // For example, counts of 2 and 3 give 5, which selects the board layout in the world.
        totalCount = firstCount + secondCount;

        // A new ArrayList is built around the factory's result.
        assetNames = new ArrayList<>(PairListFactory.create(firstWord.toLowerCase(), secondWord.toLowerCase()));

        //随机后的choice
        choiceWords1 = ListUtils.sample(firstWords, firstCount);
        // The world reads choiceWords1 and choiceWords2 by index, from 0 up to firstCount - 1 and
        // secondCount - 1.
        choiceWords2 = ListUtils.sample(secondWords, secondCount);
    }
}
