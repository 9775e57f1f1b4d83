/*
 * Declares the asset table for the "j.scene27" scene: one background image and twelve Spine
 * skeletons, each under the key that JScene27World passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.j.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * JScene27Game.getGameName returns this value, so it names the scene to the base game; it is
     * not final, so assigning it elsewhere changes that name.
     */
    public static String TYPE = "j.scene27";

    {
        // The "bg" image is set into the background skeleton's "bg" region in onPrepare, and every
        // Spine entry passes the same "600c" and "400c" pair.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bj_side", "SPINE", "fairy_bj_side.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
                new JadeAssetInfo("jaguar", "SPINE", "jaguar.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_jaguar", "SPINE", "word_card_jaguar.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
