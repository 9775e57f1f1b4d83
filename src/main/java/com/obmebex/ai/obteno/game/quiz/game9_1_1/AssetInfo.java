/*
 * Registers the asset type key for this quiz and its fixed Spine skeletons: a question board and
 * three elves.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game9_1_1";

    public AssetInfo() {
        // The elf names must stay in step with the ShuffleBag entries the world draws from.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
                new JadeAssetInfo("elf1", "SPINE", "elf1.skel3", "", ""),
                new JadeAssetInfo("elf2", "SPINE", "elf2.skel3", "", ""),
                new JadeAssetInfo("elf3", "SPINE", "elf3.skel3", "", ""),
        };
    }
}
