/*
 * Lists the Spine skeletons this review game loads. The constructor fills the inherited data array
 * with one entry per skeleton, giving its id, the SPINE type and a file name made of the id plus
 * .skel3.
 */
package com.obmebex.ai.obteno.game.review.game360;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public and not final. ReviewGame360Game.getGameName returns this value, so reassigning it
     * also changes the game's reported name.
     */
    public static String TYPE = "review.game360";

    public AssetInfo() {
        // Fifteen entries, all of type SPINE. Only scene_1, cutscene_hint, cover and audio carry
        // the two extra values; the rest pass empty strings.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("question_special5", "SPINE", "question_special5.skel3", "", ""),
                new JadeAssetInfo("question_special4", "SPINE", "question_special4.skel3", "", ""),
                new JadeAssetInfo("question_special3", "SPINE", "question_special3.skel3", "", ""),
                new JadeAssetInfo("question_special2", "SPINE", "question_special2.skel3", "", ""),
                new JadeAssetInfo("question_special1", "SPINE", "question_special1.skel3", "", ""),
                new JadeAssetInfo("question_formula", "SPINE", "question_formula.skel3", "", ""),
                new JadeAssetInfo("question_image", "SPINE", "question_image.skel3", "", ""),
                new JadeAssetInfo("question_letter", "SPINE", "question_letter.skel3", "", ""),
                new JadeAssetInfo("balloon", "SPINE", "balloon.skel3", "", ""),
                new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
                new JadeAssetInfo("board", "SPINE", "board.skel3", "", ""),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
