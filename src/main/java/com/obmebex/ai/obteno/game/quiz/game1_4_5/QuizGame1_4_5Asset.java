/*
 * Turns three game arguments (a start letter, a count and a question type) into a run of
 * consecutive letters, then declares the card skeletons and letter voices that run needs.
 * loadPopupAssets fills the fields that every other method reads, so it has to run first; with the
 * fields unset, those reads fail with a NullPointerException.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_4_5Asset extends BaseQuizPopupAsset {
    public QuizGame1_4_5Asset(JadeGame<?, ?> game) {
        super(game);
    }

    protected int letterCount;
    protected String questionType;
    protected String startLetter;
    protected List<String> letters;

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<AssetEntry>();

        // Walks the same char range loadPopupAssets used, lowercased because card and voice assets
        // are named by lowercase letter: first every card skeleton, then every letter sound.
        for (char c = startLetter.charAt(0); c < (startLetter.charAt(0) + letterCount); ++c) {
            String letter = String.valueOf(c).toLowerCase();
            assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(letter).Path));
        }
        for (char c = startLetter.charAt(0); c < (startLetter.charAt(0) + letterCount); ++c) {
            String letter = String.valueOf(c).toLowerCase();
            assets.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter)));
        }
        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        for (String letter : letters) {
            assets.add(getQuizCard1Info(letter.toLowerCase()));
        }

        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voices = super.getVoiceInfoListDefault();

        // Only q2 registers each letter as its own voice, named in its original case, plus
        // "words"; for example, letters C, D, E give "[C][D][E]", the chain the q2 prompt template
        // inserts.
        if (questionType.equals("q2")) {
            StringBuilder sb = new StringBuilder();
            for (String letter : letters) {
                sb.append("[").append(letter).append("]");
                voices.add(new JadeVoiceInfo(letter, getLetterVoicePath(letter.toLowerCase())));
            }
            voices.add(new JadeVoiceInfo("words", sb.toString()));
        }

        // The 1-based v_choice_ names match the card tags set in the world, so dragging the card
        // tagged 2 speaks the second letter.
        for (int i = 0; i < letters.size(); i++) {
            voices.add(new JadeVoiceInfo("v_choice_" + (i+1), getLetterVoicePath(letters.get(i).toLowerCase())));
        }

        return voices;
    }


    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        startLetter = game.getArguments()[0];
        letterCount = Integer.parseInt(game.getArguments()[1]);
        questionType = game.getArguments()[2];

        letters = new ArrayList<String>();
        // Letters keep the case of the first argument, which the world uses to pick capital or
        // small skins; for example, "C" and 3 give C, D, E. The range is not clamped, so start
        // plus count must stay within the alphabet.
        for (char c = startLetter.charAt(0); c < (startLetter.charAt(0) + letterCount); ++c) {
            letters.add(String.valueOf(c));
        }
    }

}
