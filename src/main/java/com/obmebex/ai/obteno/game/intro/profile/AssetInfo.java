/*
 * Registers the intro profile game's asset table: two DOCUMENT json files, seven SPINE skeletons
 * and one BITMAP font, each keyed by a short name that other code looks up.
 */
package com.obmebex.ai.obteno.game.intro.profile;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * IntroProfileGame.getGameName() returns this value. It is not final, so reassigning it changes that key
     * at runtime.
     */
    public static String TYPE = "intro.profile";

    /**
     * Builds the table into the inherited data array on each construction; every entry gives a
     * key, a kind, a file name and two more fields, which are left empty for both documents, the
     * font and scene_3.
     */
    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("boy", "DOCUMENT", "boy.json", "", ""),
                new JadeAssetInfo("girl", "DOCUMENT", "girl.json", "", ""),

                // Spine
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "", ""),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

                // Bitmap
                new JadeAssetInfo("name_white", "BITMAP", "name_white.fnt", "", ""),

        };
    }
}
