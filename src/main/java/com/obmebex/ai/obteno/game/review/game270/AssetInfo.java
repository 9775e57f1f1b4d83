/*
 * Declares the visual assets of this game as a table of one background image and eight Spine
 * skeletons, each keyed by name. The constructor fills the inherited data array with that table.
 */
package com.obmebex.ai.obteno.game.review.game270;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame270Game.getGameName returns this value. The field is a non-final static, so
     * assigning it anywhere changes the reported game name.
     */
    public static String TYPE = "review.game270";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("queen", "SPINE", "queen.skel3", "600c", "400c"),
                new JadeAssetInfo("cabinet", "SPINE", "cabinet.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_word", "SPINE", "cutscene_vfx_word.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
