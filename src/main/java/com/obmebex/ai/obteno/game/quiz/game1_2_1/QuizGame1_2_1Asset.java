/*
 * Reads the quiz's four game arguments, picks the second monster's target word and draws two
 * shuffled choice rows, then lists the Spine and voice assets that the world needs. Every field is
 * set only in loadPopupAssets, so it must run before the three asset-listing methods.
 * getPopupAssetInfos covers every word that could be drawn. The default asset and voice lists
 * cover only the words actually chosen.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_1;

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

public class QuizGame1_2_1Asset extends BaseQuizPopupAsset {

    // in game asset here
    protected String targetWord;

    /**
     * Parsed from the second game argument; secondTarget is picked from it.
     */
    protected List<String> targetGroup;

    /**
     * Word spoken by the second monster and shown on the correct card of the second row.
     */
    protected String secondTarget;

    /**
     * Candidate words for the first row, drawn alongside targetWord.
     */
    protected List<String> distractorGroup1;

    /**
     * Candidate words for the second row, drawn alongside secondTarget.
     */
    protected List<String> distractorGroup2;

    /**
     * Shuffled first-row words; index i fills the i-th group-1 slot in the world and backs voice
     * v_choice_1_(i+1).
     */
    protected List<String> choices1;

    protected List<String> choices2;

    /////////////////////////////////////////////////////////////////////////
    // Loading
    /////////////////////////////////////////////////////////////////////////

    public QuizGame1_2_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> result = new ArrayList<AssetEntry>();
        result.addAll(AssetEntryBuilder.spineEntries(getQuizMonsterInfo().Path));

        // Card spines are listed for the target and all three groups, so any card the draw can
        // produce is covered.
        Iterable<String> onsetWords = ListUtils.concatAll(OnsetFamilyList.toList(targetWord), targetGroup, distractorGroup1, distractorGroup2);
        for (String word : onsetWords) {
            result.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(word.toLowerCase()).Path));
        }

        // Triple obteno voices are only played by the two monsters, and both monster words come
        // from targetWord or targetGroup, so distractors are left out here.
        Iterable<String> rimeWords = ListUtils.concatAll(RimeFamilyList.toList(targetWord), targetGroup);
        for (String word : rimeWords) {
            result.addAll(AssetEntryBuilder.audioEntries(getObtenoTripleVoicePath(word)));
        }

        Iterable<String> vowelWords = ListUtils.concatAll(VowelFamilyList.toList(targetWord), targetGroup, distractorGroup1, distractorGroup2);
        for (String word : vowelWords) {
            // Letter voices, like card spines, are keyed by the lower-cased word, while the triple
            // voice paths above use the word as given.
            result.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
        }

        return result;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        // The monster skeleton plus one card per drawn word in both rows; this needs choices1 and
        // choices2, so loadPopupAssets must already have run.
        result.add(getQuizMonsterInfo());
        for (String word : choices1) {
            result.add(getQuizCard1Info(word.toLowerCase()));
        }
        for (String word : choices2) {
            result.add(getQuizCard1Info(word.toLowerCase()));
        }

        return result;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();

        // Monster 1 speaks targetWord and monster 2 speaks secondTarget, matching the correct
        // cards of rows 1 and 2.
        result.add(new JadeVoiceInfo("v_monster_1", getObtenoTripleVoicePath(targetWord)));
        result.add(new JadeVoiceInfo("v_monster_2", getObtenoTripleVoicePath(secondTarget)));

        for (int i = 0; i < choices1.size(); i++) {
            // Names are 1-based: a four-word choices1 yields v_choice_1_1 through v_choice_1_4,
            // each mapped to that word's letter voice.
            result.add(new JadeVoiceInfo("v_choice_1_" + (i + 1), getLetterVoicePath(choices1.get(i).toLowerCase())));
        }
        for (int i = 0; i < choices2.size(); i++) {
            result.add(new JadeVoiceInfo("v_choice_2_" + (i + 1), getLetterVoicePath(choices2.get(i).toLowerCase())));
        }

        return result;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Argument 0 is the first monster's word; arguments 1 to 3 are list strings split by
        // ListParser.
        targetWord = game.getArguments()[0];
        targetGroup = ListParser.parse(game.getArguments()[1]);
        distractorGroup1 = ListParser.parse(game.getArguments()[2]);
        distractorGroup2 = ListParser.parse(game.getArguments()[3]);

        // Picked before the rows are drawn, because the second row is built around it.
        secondTarget = RandomUtil.pickFromList(targetGroup);

        // Each row samples from its distractor group with its target passed in, then is shuffled
        // so the correct card's slot varies.
        choices1 = ListUtils.shuffle(ListUtils.sampleIntoArray(distractorGroup1, 4, new String[]{targetWord}));

        choices2 = ListUtils.shuffle(ListUtils.sampleIntoArray(distractorGroup2, 4, new String[]{secondTarget}));
    }
}
