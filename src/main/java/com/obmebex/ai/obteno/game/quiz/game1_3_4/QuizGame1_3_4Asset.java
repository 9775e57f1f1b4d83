/*
 * Reads the round's setup from the game arguments and derives which balloon images to register.
 * loadPopupAssets fills targetLetter, letterPool, count and letters. getDefaultAssetInfos turns
 * letters into image entries, so it needs loadPopupAssets to have run first. getPopupAssetInfos
 * covers the target plus the whole pool, in all four colours and both cases.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_4;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_3_4Asset extends BaseQuizPopupAsset {
    /**
     * The target letter comes first, then count - 1 letters sampled from the pool with the target
     * excluded; the world reads entry i for pair i.
     */
    protected List<String> letters;
    protected String targetLetter;
    protected List<String> letterPool;
    protected int count;

    public QuizGame1_3_4Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        targetLetter = game.getArguments()[0];
        letterPool = ListParser.parse(game.getArguments()[1]);
        // Argument 0 is the target, argument 1 a list parsed by ListParser, and argument 2 the
        // number of pairs; a non-numeric third argument throws NumberFormatException.
        count = Integer.parseInt(game.getArguments()[2]);

        letters = new ArrayList<>();
        letters.add(targetLetter);
        letters.addAll(ListUtils.sampleExcludingArray(letterPool, count - 1, new String[]{targetLetter}));
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetInfos = new ArrayList<>();

        // Each letter yields eight files, four colours times a b and an s variant; for letter A
        // that is balloon_blue_bA.png through balloon_red_sA.png.
        for (String letter : ListUtils.concatAll(SingleItemList.of(targetLetter), letterPool)) {
            for (String balloon : (List<String>) FourItemList.of("blue", "orange", "purple", "red")) {
                assetInfos.addAll(AssetEntryBuilder.imageEntries("aiphonics/quiz/game1_3_4/" + "balloon_" + balloon + "_b" + letter + ".png"));
                assetInfos.addAll(AssetEntryBuilder.imageEntries("aiphonics/quiz/game1_3_4/" + "balloon_" + balloon + "_s" + letter + ".png"));
            }
        }

        return assetInfos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        String[] balloons = new String[]{
                "blue", "orange", "purple", "red"
        };

        for (String letter : letters) {
            for (int i = 0; i < balloons.length; i++) {
                String balloon = balloons[i];

                // The key is the file name without .png, which matches the name the world passes
                // to getTextureRegion.
                assets.add(new JadeAssetInfo("balloon_" + balloon + "_b" + letter, "IMAGE", "balloon_" + balloon + "_b" + letter + ".png"));
                assets.add(new JadeAssetInfo("balloon_" + balloon + "_s" + letter, "IMAGE", "balloon_" + balloon + "_s" + letter + ".png"));
            }
        }

        return assets;
    }
}
