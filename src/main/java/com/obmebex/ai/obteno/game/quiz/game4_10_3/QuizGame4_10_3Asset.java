/*
 * Reads the quiz arguments, picks one target word and builds the choice list, then declares the
 * audio and font assets and the voice entries the World plays. loadPopupAssets must run before the
 * other overrides, because they read the words, pool, mode and target it sets. The World also
 * reads choices, typeId and mode directly from these fields.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_3;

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

public class QuizGame4_10_3Asset extends BaseQuizPopupAsset {

    protected List<String> words;

    protected List<String> pool;

    protected String mode;

    protected String target;

    protected List<String> choices;

    protected int typeId;

    public QuizGame4_10_3Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> entries = new ArrayList<AssetEntry>();
        // Both voice variants are queued for every word in both lists, whatever the mode.
        List<String> obtenoWords = ListUtils.concatAll(words, pool);
        for (String obtenoWord : obtenoWords) {
            entries.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(obtenoWord)));
            entries.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(obtenoWord)));
        }
        return entries;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        result.add(getFontAssetInfo(Fonts.POPPINS_BOLD));
        return result;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();
        // Mode "q1" uses the obteno voice of the target and any other mode the plain word voice;
        // mode must be set first, or equals throws.
        if (mode.equals("q1")) {
            result.add(new JadeVoiceInfo("word", getObtenoWordVoicePath(target)));
        } else {
            result.add(new JadeVoiceInfo("word", getWordVoicePath(target)));
        }
        return result;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments are positional: 0 is the target word list, 1 the number of choices, 2 the
        // distractor pool and 3 the mode. Fewer than four arguments, or a non-numeric second one,
        // throws.
        words = ListParser.parse(game.getArguments()[0]);
        typeId = Integer.parseInt(game.getArguments()[1]);
        pool = ListParser.parse(game.getArguments()[2]);
        mode = game.getArguments()[3];

        target = RandomUtil.pickFromList(words);

        // The target always comes first, followed by typeId - 1 pool words; for example, typeId 3
        // gives the target plus two samples. The pool is sampled as given, without taking the
        // target out of it.
        choices = new ArrayList<String>();
        choices.add(target);
        choices.addAll(ListUtils.sample(pool, typeId - 1));
    }

}
