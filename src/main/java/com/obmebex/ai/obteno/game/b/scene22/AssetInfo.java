package com.obmebex.ai.obteno.game.b.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Keys such as "scene", "police_bb" and "bubble_1" are the names BScene22World passes to
 * findEntity. TYPE is returned by BScene22Game.getGameName.
 */
public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "b.scene22";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
