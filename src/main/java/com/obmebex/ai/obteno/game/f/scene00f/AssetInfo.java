/*
 * Lists the scene's assets as key, kind, file and two sizing strings: three plain images and ten
 * Spine skeletons. The keys are what FScene00fWorld passes to getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.f.scene00f;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by FScene00fGame.getGameName, so this string names the game as well as the asset
     * type.
     */
    public static String TYPE = "f.scene00f";

    public AssetInfo() {
        // Both sky slots in scene_bg are filled from the single sky1 image. The other keys line up
        // with the entities the world looks up, such as scene_2, maid, sz_fairy, yy and bubble.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
                new JadeAssetInfo("sky1", "IMAGE", "sky1.jpg", "", ""),

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("maid", "SPINE", "maid.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00f.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00f.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
