/*
 * Parses the game's launch arguments into three word groups, each with a card word, a choice count
 * and a choice list, then randomly samples that many choices for each group. The world reads these
 * fields to build the board, and the asset-list overrides read them to decide which card
 * skeletons, fonts and voices load. loadPopupAssets must run before the other overrides, since
 * they read cardNames, the choice lists, the sampled lists and quizType.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_3;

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

public class QuizGame4_8_3Asset extends BaseQuizPopupAsset {
    /**
     * For each group, the Count is how many words are sampled from its Choices list into its
     * Selected list, and only the Selected words are placed on the board.
     */
    protected String firstWord;
    protected List<String> firstChoices;
    protected List<String> firstSelected;
    protected int firstCount;
    protected String secondWord;
    protected List<String> secondChoices;
    protected List<String> secondSelected;
    protected int secondCount;
    protected String thirdWord;
    protected List<String> thirdChoices;
    protected List<String> thirdSelected;
    protected int thirdCount;
    protected int totalCount;
    protected List<String> cardNames;
    protected String quizType;

    public QuizGame4_8_3Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments are read in a fixed order of ten: word, count and choice list for each group
        // in turn, then the quiz type. A shorter array throws ArrayIndexOutOfBoundsException, and
        // a non-numeric count throws NumberFormatException.
        int index = 0;
        firstWord = game.getArguments()[index++];
        firstCount = Integer.parseInt(game.getArguments()[index++]);
        firstChoices = ListParser.parse(game.getArguments()[index++]);
        secondWord = game.getArguments()[index++];
        secondCount = Integer.parseInt(game.getArguments()[index++]);
        secondChoices = ListParser.parse(game.getArguments()[index++]);
        thirdWord = game.getArguments()[index++];
        thirdCount = Integer.parseInt(game.getArguments()[index++]);
        thirdChoices = ListParser.parse(game.getArguments()[index++]);
        quizType = game.getArguments()[index++];
        // Example: counts 2, 3 and 1 give totalCount 6, which the world uses to pick animation
        // type_6 and the 6_$_control slots.
        totalCount = firstCount + secondCount + thirdCount;
        // The first, second, third order here matches the card icons 1 to 3 that the world places.
        cardNames = new ArrayList<>(ThreeItemLists.listOf(firstWord, secondWord, thirdWord));
        firstSelected = ListUtils.sample(firstChoices, firstCount);
        secondSelected = ListUtils.sample(secondChoices, secondCount);
        thirdSelected = ListUtils.sample(thirdChoices, thirdCount);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> defaultAssetInfos = new ArrayList<>();
        // Card skeletons are keyed by the lower-cased word, the same key getDefaultAssetInfos and
        // the world use.
        defaultAssetInfos.addAll(AssetEntryBuilder.spineEntries(this.getQuizCard2Info(firstWord.toLowerCase()).Path));
        defaultAssetInfos.addAll(AssetEntryBuilder.spineEntries(this.getQuizCard2Info(secondWord.toLowerCase()).Path));
        defaultAssetInfos.addAll(AssetEntryBuilder.spineEntries(this.getQuizCard2Info(thirdWord.toLowerCase()).Path));

        // Voices are queued for every listed choice, not only the sampled ones, and in both the
        // obteno and the plain form, so either quiz type finds its files.
        for (String word : ListUtils.concatAll(firstChoices, secondChoices, thirdChoices)) {
            defaultAssetInfos.addAll(AssetEntryBuilder.audioEntries(this.getObtenoWordVoicePath(word)));
            defaultAssetInfos.addAll(AssetEntryBuilder.audioEntries(this.getWordVoicePath(word)));
        }

        return defaultAssetInfos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();

        for (String word : cardNames) {
            defaultAssetInfos.add(getQuizCard2Info(word.toLowerCase()));
        }

        defaultAssetInfos.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));
        return defaultAssetInfos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoListDefault = super.getVoiceInfoListDefault();
        // Voice names are numbered from v_choice_1 across the three groups in order. Example: with
        // counts 2, 1 and 1, the first group's words get 1 and 2, and the second group's only word
        // gets v_choice_3.
        List<String> all = ListUtils.concatAll(firstSelected, secondSelected, thirdSelected);
        // "q1" uses the obteno voice; any other type uses the plain word voice.
        if (quizType.equals("q1")) {
            for (int i = 0; i < all.size(); i++) {
                voiceInfoListDefault.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(all.get(i))));
            }
        } else {
            for (int i = 0; i < all.size(); i++) {
                voiceInfoListDefault.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(all.get(i))));
            }
        }
        return voiceInfoListDefault;
    }
}
