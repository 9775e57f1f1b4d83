/*
 * Reads the quiz arguments, randomly fixes the card count, the colour and the letters to show, and
 * then reports which Spine cards and voices must be loaded. loadPopupAssets fills the fields that
 * every other method reads, so it has to run before them. QuizGame1_6_6World later reads
 * questionType, colorName, answer and choices to build the cards and the prompt.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_6;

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
import java.util.Iterator;
import java.util.List;

public class QuizGame1_6_6Asset extends BaseQuizPopupAsset {

    protected int letterCount;
    protected String letter;
    protected String questionType;
    protected List<String> countValues;
    protected String colorName;
    protected List<String> colorNames;
    protected String answer;
    protected List<String> letterPool;
    protected List<String> choices;

    public QuizGame1_6_6Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> spine3Entries = new ArrayList<>();
        spine3Entries.addAll(AssetEntryBuilder.spineEntries(getQuizCard1BaseInfo().Path));
        // Requests a card for the target letter and for every pool letter, which covers any letter
        // the choices can contain. Names are lowercased because the world picks upper or lower
        // case through the card's skin, not through a separate asset.
        for (Iterator iterator = ListUtils.concatAll(ListHelper.wrap(letter), letterPool).iterator(); iterator.hasNext(); ) {
            String choice = (String) iterator.next();
            spine3Entries.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(choice.toLowerCase()).Path));
        }

        spine3Entries.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));

        return spine3Entries;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaults = super.getDefaultAssetInfos();
        defaults.add(getQuizCard1BaseInfo());

        // Only the letters actually shown are listed here: the answer plus each sampled choice,
        // lowercased to match the card asset names.
        defaults.add(getQuizCard1Info(answer.toLowerCase()));
        for (String choice : choices) {
            defaults.add(getQuizCard1Info(choice.toLowerCase()));
        }

        return defaults;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        // The entries appended below use the keys of the [color] and [word] slots in the prompt
        // templates of VoiceInfo.
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        // add voice for color
        list.add(new JadeVoiceInfo("color", "[" + colorName + "_zh_1]"));

        // add voice for letter
        list.add(new JadeVoiceInfo("word", getLetterVoicePath(letter.toLowerCase())));

        return list;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments are positional: 0 is the target letter, 1 the question type, and 2 to 4 are
        // list strings parsed into count values, colour names and the letter pool.
        letter = game.getArguments()[0];
        questionType = game.getArguments()[1];

        countValues = ListParser.parse(game.getArguments()[2]);
        colorNames = ListParser.parse(game.getArguments()[3]);
        letterPool = ListParser.parse(game.getArguments()[4]);

        // The chosen count is the total number of cards the world lays out. For example, 4 gives
        // the answer card, the answer again as the first choice, and two sampled letters.
        letterCount = Integer.parseInt(RandomUtil.pickFromList(countValues));
        colorName = RandomUtil.pickFromList(colorNames);

        // q1 asks for the uppercase form and any other type for lowercase; for example, letter "b"
        // with q1 gives "B".
        answer = questionType.equals("q1") ? letter.toUpperCase() : letter.toLowerCase();

        // 选项：答案，加上从选择池中随机抽取的 letterCount - 2 个字母（随机大小写）
        choices = new ArrayList<>();
        choices.add(answer);
        for (String choice : ListUtils.sampleExcludingArray(letterPool, letterCount - 2, letter)) {
            // Each sampled letter gets a random case, so a distractor may show either form.
            choices.add(RandomUtil.pickFrom(choice.toUpperCase(), choice.toLowerCase()));
        }
    }
}
