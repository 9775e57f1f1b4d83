/*
 * Registers the assets of the c.family2 game: two image backgrounds, a Spine scene, the Spine
 * skeletons of the opening cutscene, platform, yy and bubble skeletons, and an audio skeleton. Its
 * TYPE key is the name that CFamily2Game gives as its game name.
 */
package com.obmebex.ai.obteno.game.c.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏素材信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Game type key that CFamily2Game.getGameName returns; keep it distinct from "c.family".
     */
    static public String TYPE = "c.family2";

    public AssetInfo() {
        super();

        // Assigned after super() so this list replaces any the base constructor set; bg_sky is
        // listed before bg, and platform, yy and bubble leave their last two fields empty.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                // 开场动画
                new JadeAssetInfo("cutscene_platform", "SPINE", "cutscene_platform.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_yy", "SPINE", "cutscene_yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_scorestar", "SPINE", "cutscene_vfx_scorestar.skel3", "600c", "400c"),

                new JadeAssetInfo("platform", "SPINE", "platform.skel3", "", ""),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "", ""),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "", ""),


                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
