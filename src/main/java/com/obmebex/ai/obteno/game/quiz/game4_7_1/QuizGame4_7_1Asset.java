/*
 * Reads two word groups and a question code, picks one word from each group, and lists the files
 * and voices the 4_7_1 word-matching quiz needs. The pictures and voices for every word are
 * preloaded. Only the two picked words are registered as image_1/image_2 and
 * v_choice_1/v_choice_2, along with the font used to draw them. loadPopupAssets sets every field,
 * so it must run before the getters.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_1;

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

public class QuizGame4_7_1Asset extends BaseQuizPopupAsset {
    // 第1组
    protected List<String> firstWords;
    // 第2组
    protected List<String> secondWords;
    // 选择的两个选项的文件名称
    protected List<String> choiceWords;
    // 切换不同的题目
    protected String questionCode;

    public QuizGame4_7_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(final JadeGame<?, ?> game) {
        // Arguments by index: 0 is the first group, 1 the second group and 2 the question code. An
        // arguments array with fewer than three entries throws ArrayIndexOutOfBoundsException.
        firstWords = ListParser.parse(game.getArguments()[0]);
        secondWords = ListParser.parse(game.getArguments()[1]);
        // 题目编号
        questionCode = game.getArguments()[2];

        choiceWords = new ArrayList<>();
        // Index 0 comes from the first group and index 1 from the second. The same index is used
        // for the picture key, the voice key and the word the world draws.
        choiceWords.add(RandomUtil.pickFromList(firstWords));
        choiceWords.add(RandomUtil.pickFromList(secondWords));
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> list = new ArrayList<>();
        // 读答案的图片
        for (String asset : ListUtils.concatAll(firstWords, secondWords)) {
            // Each word can expand to several files through loadType2Images, and every one is
            // added.
            for (String pictureAsset : loadType2Images(asset)) {
                list.addAll(AssetEntryBuilder.imageEntries(pictureAsset));
            }
        }
        for (String asset : ListUtils.concatAll(firstWords, secondWords)) {
            // Both voice kinds are preloaded for every word, because the choice between them is
            // made later by questionCode.
            list.addAll(AssetEntryBuilder.audioEntries(this.getObtenoWordVoicePath(asset)));
            list.addAll(AssetEntryBuilder.audioEntries(this.getWordVoicePath(asset)));
        }
        return list;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        for (int i = 0; i < choiceWords.size(); i++) {
            list.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType2Image(choiceWords.get(i))));
        }
        // The world draws the choice words in this font, so it has to be registered with the
        // picked images.
        list.add(this.getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));
        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        // Only q1 plays obteno voices, and any other code plays the word voice. A null
        // questionCode throws here.
        if (questionCode.equals("q1")) {
            for (int i = 0; i < choiceWords.size(); i++) {
                list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choiceWords.get(i))));
            }
        } else {
            for (int i = 0; i < choiceWords.size(); i++) {
                list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choiceWords.get(i))));
            }
        }

        return list;
    }

}
