/*
 * Reads the quiz arguments into letter choices and derives the letters the world turns into cards.
 * Both asset lists depend on fields set in loadPopupAssets. getPopupAssetInfos covers every letter
 * the arguments could yield, while getDefaultAssetInfos covers only the letters actually drawn.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_6;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_3_6Asset extends BaseQuizPopupAsset {
    public QuizGame1_3_6Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> list = new ArrayList<>();

        list.addAll(AssetEntryBuilder.spineEntries(getQuizCard1BaseInfo().Path));
        // Loads a card for the target, every pair candidate and the whole decoy pool, lowercased,
        // because card skeletons are keyed by lowercase letter and any of these may be drawn.
        for (String s : ListUtils.concatAll(ListHelper.listOf(targetLetter), pairLetters, distractorPool)) {
            list.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(s.toLowerCase()).Path));
        }

        return list;
    }

    protected String voiceKey;

    protected int questionCount;
    protected List<String> optionCodes;

    protected String mainLetter;
    protected String pairedLetter;
    protected String targetLetter;
    protected List<String> pairLetters;
    protected List<String> distractorPool;
    /**
     * mainLetter keeps the target's case; letters holds the two matched letters in the opposite
     * case, then the decoys in the case they had in the pool.
     */
    protected List<String> letters;

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.add(getQuizCard1BaseInfo());
        // Must follow loadPopupAssets, the only place letters is assigned.
        for (String s : letters) {
            list.add(getQuizCard1Info(s.toLowerCase()));
        }

        return list;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments by index: 0 voice key, 1 target letter, 2 pair candidates, 3 decoy pool, 4
        // card-count options; a count that is not an integer makes Integer.parseInt throw
        // NumberFormatException.
        voiceKey = game.getArguments()[0];
        targetLetter = game.getArguments()[1];
        pairLetters = ListParser.parse(game.getArguments()[2]);
        distractorPool = ListParser.parse(game.getArguments()[3]);

        optionCodes = ListParser.parse(game.getArguments()[4]);
        questionCount = Integer.parseInt(RandomUtil.pickFromList(optionCodes));

        mainLetter = targetLetter;
        pairedLetter = RandomUtil.pickFromList(pairLetters);

        letters = new ArrayList<>();

        // 主字母成对的字母
        if (Character.isUpperCase(mainLetter.charAt(0))) {
            // Cards show the opposite case of the monsters' letters: a target "B" with pair "D"
            // puts "b" and "d" here.
            letters.add(mainLetter.toLowerCase());
            letters.add(pairedLetter.toLowerCase());
        } else {
            letters.add(mainLetter.toUpperCase());
            letters.add(pairedLetter.toUpperCase());
        }

        // 随机数字母
        for (int i = 0; i < questionCount - 4; i++) {
            // Four cards go to the two matched letters (the world makes two cards each), so
            // questionCount - 4 decoys fill the rest: a count of 8 adds 4. A pick already present
            // in either case is redrawn, so the pool needs enough other distinct letters for this
            // loop to end.
            String s = RandomUtil.pickFromList(distractorPool);
            while (letters.contains(s.toLowerCase()) || letters.contains(s.toUpperCase())) {
                s = RandomUtil.pickFromList(distractorPool);
            }
            letters.add(s);
        }

    }
}
