/*
 * Reads four launch arguments into a prompt word, a wordList, a hintList and a questionType, then
 * picks answerWord from wordList and a second picture word from hintList with answerWord taken
 * out. loadPopupAssets fills every field that the three overridden getters read, so it has to run
 * before any of them. The popup list preloads images for every word of both lists and both voice
 * kinds for every wordList word, not only the chosen ones. The default list then registers just
 * the two chosen pictures, and the voice list adds the single card voice.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_7;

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

public class QuizGame2_2_7Asset extends BaseQuizPopupAsset {


    protected String word;

    protected List<String> wordList;

    protected List<String> hintList;

    protected String questionType;

    protected String answerWord;

    protected List <String> images;
    public QuizGame2_2_7Asset(JadeGame<?, ?> game) {
        super(game);
    }
    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> retList = new ArrayList<>();

        // 单词
        List<String> allImages = ListUtils.concatAll(this.wordList, this.hintList);
        // Each word may give several image files, so every file of every word gets its own image
        // entries.
        for (String iimage : allImages) {
            List<String> imageList = loadType1Images(iimage);
            for (String image : imageList) {
                retList.addAll(AssetEntryBuilder.imageEntries(image));
            }
        }

        // The prompt word's voice is looked up by its lower-case form, e.g. "Cat" uses the path
        // for "cat".
        retList.addAll(AssetEntryBuilder.audioEntries(getObtenoVoicePath(word.toLowerCase())));

        // 声音
        for (String iword : this.wordList) {
            retList.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(iword)));
            retList.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(iword)));
        }
        return retList;
    }
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> retList = super.getDefaultAssetInfos();

       {
            for (int i = 0; i < this.images.size(); i++) {
                retList.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(this.images.get(i))));

            }
        }
        retList.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));
        return retList;
    }

    /**
     * For q1 the card plays the obteno reading of answerWord; any other questionType plays the
     * plain word voice. questionType must be non-null.
     */
    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> retList = super.getVoiceInfoListDefault();
          if (questionType.equals("q1")) {
              retList.add(new JadeVoiceInfo("v_card", getObtenoWordVoicePath(answerWord)));
          } else {
              retList.add(new JadeVoiceInfo("v_card", getWordVoicePath(answerWord)));

          }
        return retList;
    }
    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        String[] arguments = game.getArguments();
        word = game.getArguments()[0];
        wordList = ListParser.parse(arguments[1]);
        hintList = ListParser.parse(arguments[2]);
        questionType = arguments[3];

        // answerWord comes from wordList, whose words all had both voice paths added in
        // getPopupAssetInfos, so either card voice is preloaded.
        answerWord = RandomUtil.pickFromList(wordList);

        images = new ArrayList<>();
        images.add(answerWord);

        // answerWord is removed from the pool before the pick; with answerWord "cat" and the pick
        // "dog", images is [cat, dog], which getDefaultAssetInfos registers as image_1 = cat and
        // image_2 = dog.
        String thirdImage = RandomUtil.pickFromList(ListUtils.without(hintList, answerWord));
        images.add(thirdImage);


    }
}
