/*
 * Declares the asset list for the n.scene10b scene: a background image and two Spine skeletons,
 * keyed by the names the world looks up.
 */
package com.obmebex.ai.obteno.game.n.scene10b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by NScene10bGame.getAssetType, which ties the game to this asset set.
     */
    static public String TYPE = "n.scene10b";

    public AssetInfo() {
        // @formatter:off
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE","bg.jpg","",""), //背景
                new JadeAssetInfo("scene", "SPINE","scene.skel3","600c","400c"), //游戏元素
                new JadeAssetInfo("audio", "SPINE","audio.skel3","600c","400c"), //mark点音效
        };
        // @formatter:on
    }

}
