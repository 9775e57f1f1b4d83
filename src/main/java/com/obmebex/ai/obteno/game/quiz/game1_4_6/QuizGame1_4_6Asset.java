/*
 * Reads a letter list and a question type, then picks the answer letter at random from the list.
 * Card skeletons are declared for the whole alphabet because the world builds all 26 cards, while
 * letter sounds are declared only for the listed letters; the answer always comes from that list,
 * so its sound is among them.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_6;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_4_6Asset extends BaseQuizPopupAsset {
    public QuizGame1_4_6Asset(JadeGame<?, ?> game) {
        super(game);
    }

    protected String questionType;

    protected List<String> letters;
    protected String word;
    protected String spelledWord;

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<AssetEntry>();

        for (char c = 'a'; c <= 'z'; ++c) {
            String letter = String.valueOf(c);
            assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(letter).Path));
        }
        for (String letter : letters) {
            assets.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));
        }

        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        for (char c = 'a'; c <= 'z'; ++c) {
            String letter = String.valueOf(c);
            assets.add(getQuizCard2Info(letter));
        }

        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> assets = super.getVoiceInfoListDefault();
        // The answer's sound is registered as "word", which both prompt templates insert through
        // [word]; for example, answer G uses the voice path for g.
        assets.add(new JadeVoiceInfo("word", getLetterVoicePath(word.toLowerCase())));
        return assets;
    }


    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // ListParser turns the first argument into the list the answer is drawn from.
        this.letters = ListParser.parse(game.getArguments()[0]);
        this.questionType = game.getArguments()[1];
        // The answer is picked at random from the list. The world indexes slots by its first char
        // lowercased minus 'a', so it must be an a to z letter of either case.
        this.word = this.spelledWord = RandomUtil.pickFromList(this.letters);
    }

}
