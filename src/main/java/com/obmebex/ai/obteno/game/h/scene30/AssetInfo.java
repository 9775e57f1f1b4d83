/*
 * Lists the assets the h.scene30 scene loads: one background image and eight Spine skeletons. Each
 * entry is registered under a short name. HScene30World later fetches those names with
 * findEntityByName, or with getTextureRegion for the image, so renaming an entry here means
 * changing the matching lookup there.
 */
package com.obmebex.ai.obteno.game.h.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by HScene30Game.getAssetType, which ties the game to this asset list.
     */
    public static String TYPE = "h.scene30";

    public AssetInfo() {
        super();

        //背景
        JadeAssetInfo SCENE30_BG_IMAGES = new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "");

        // The world fills this skeleton's "bg" region with the texture of the "bg" image above.
        JadeAssetInfo SCENE30_SCENE_SPINE = new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c");

        JadeAssetInfo SCENE30_FAIRY_SH_SPINE = new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c");

        JadeAssetInfo SCENE30_FAIRY_BH_SPINE = new JadeAssetInfo("fairy_bh", "SPINE", "fairy_bh.skel3", "600c", "400c");

        // The registered name "sz_fairy" differs from the file name, and the world finds it by
        // "sz_fairy".
        JadeAssetInfo SCENE30_SCENE_1_SPINE = new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c");

        //扬扬
        JadeAssetInfo SCENE30_YANGYANG_SPINE = new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c");

        // Holds the "3_control" bone slot, which the key stage makes the draggable piece.
        JadeAssetInfo SCENE30_SCENE_2_SPINE = new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c");

        //提示气泡
        JadeAssetInfo SCENE30_BUBBLE_SPINE = new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c");

        JadeAssetInfo SCENE30_AUDIO_SPINE = new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c");

        // Only the entries placed in this array are registered, so a new asset must also be added
        // here.
        data = new JadeAssetInfo[] {
                SCENE30_BG_IMAGES,

                SCENE30_SCENE_SPINE,

                SCENE30_FAIRY_SH_SPINE,

                SCENE30_FAIRY_BH_SPINE,

                SCENE30_SCENE_1_SPINE,

                SCENE30_YANGYANG_SPINE,

                SCENE30_SCENE_2_SPINE,

                SCENE30_BUBBLE_SPINE,
                SCENE30_AUDIO_SPINE,
        };
    }

}
