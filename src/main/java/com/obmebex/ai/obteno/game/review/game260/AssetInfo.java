/*
 * Lists the assets the piano review game loads: one background image and seven Spine skeletons,
 * each entry giving a key, a type, a file name and two further fields. The world finds them by
 * key: it sets the bg texture into the scene's bg region and builds a new entity from the note
 * skeleton for every note on the sheet.
 */
package com.obmebex.ai.obteno.game.review.game260;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Type key that ReviewGame260Game.getGameName() returns.
     */
    public static String TYPE = "review.game260";

    public AssetInfo() {

        data = new JadeAssetInfo[] {

        // IMAGE
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // SPINE
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_question", "SPINE", "cutscene_question.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("sheet", "SPINE", "sheet.skel3", "600c", "400c"),
                new JadeAssetInfo("note", "SPINE", "note.skel3", "", ""),
                new JadeAssetInfo("fairy", "SPINE", "fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
