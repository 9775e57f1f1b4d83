/*
 * Declares the scene's asset table under TYPE. The constructor fills the inherited data array with
 * two JPEG images and fifteen Spine skeletons. HScene18Game reports TYPE as its asset type.
 * HScene18World fetches these entries by their first field, as in getEntity("scene_bg") and
 * getTextureRegion("bg1").
 */
package com.obmebex.ai.obteno.game.h.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * This key is static but not final, and HScene18Game.getAssetType returns it, so changing it
     * changes which asset table the game asks for.
     */
    public static String TYPE = "h.scene18";

    public AssetInfo() {
        super();

        // The first field is the lookup id, and it can differ from the file name: the world asks
        // for "sz_fairy" and "yy", not the names of their scene_18 files.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),

                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

                new JadeAssetInfo("carpet_fly", "SPINE", "carpet_fly.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"),

                new JadeAssetInfo("carpet_show", "SPINE", "carpet_show.skel3", "600c", "400c"),

                new JadeAssetInfo("carpet_fly2", "SPINE", "carpet_fly2.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),

                new JadeAssetInfo("word_card_honey", "SPINE", "word_card_honey.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),

                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
