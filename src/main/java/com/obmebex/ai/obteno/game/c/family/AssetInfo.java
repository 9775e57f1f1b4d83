/*
 * Registers the assets of the c.family game: one image background, a Spine scene, the Spine
 * skeletons of the opening cutscene, a ground, an exit effect and an audio skeleton. Each entry
 * gives a key, a kind, a file name and two more fields, which bg, ground and vfx_out leave empty.
 */
package com.obmebex.ai.obteno.game.c.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏素材信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Game type key; CFamilyGame.getGameName returns it, so it must differ from the family2
     * package's "c.family2".
     */
    static public String TYPE = "c.family";

    public AssetInfo() {
        super();

        // Assigned after super(), so this array is what stays in data, not anything the base
        // constructor put there.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                // 开场动画
                new JadeAssetInfo("cutscene_ground", "SPINE", "cutscene_ground.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("ground", "SPINE", "ground.skel3", "", ""),

                new JadeAssetInfo("vfx_out", "SPINE", "vfx_out.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
