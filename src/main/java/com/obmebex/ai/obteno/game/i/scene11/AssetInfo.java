/*
 * Lists the scene 11 assets by key: one IMAGE background and several SPINE skeleton files, each
 * SPINE row giving the same "600c" and "400c" values.
 */
package com.obmebex.ai.obteno.game.i.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * IScene11Game.getGameName() returns this value, tying the game to this table.
     */
    public static String TYPE = "i.scene11";

    public AssetInfo() {
        super();
        // IScene11World reads these keys by name. It fetches the scene_bg, sz_fairy and yy
        // entities and binds bg_all as a texture region, so renaming a key here needs the same
        // change there.
        data = new JadeAssetInfo[]{

                // 背景图片
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("robot", "SPINE", "robot.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
