/*
 * Lists the image and Spine assets for scene 28 under the keys that SScene28World looks up through
 * getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.s.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * SScene28Game.getGameName returns this value, so it also serves as the game's name.
     */
    public static String TYPE = "s.scene28";

    public AssetInfo() {
        super();
        // Every Spine entry uses the same "600c" and "400c" arguments. The "bg" image is fed into
        // the scene skeleton's "bg" region.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss_astronaut", "SPINE", "fairy_ss_astronaut.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bs_astronaut", "SPINE", "fairy_bs_astronaut.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_28.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
