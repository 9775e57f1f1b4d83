/*
 * Lists this game's graphic assets: one background image and four Spine skeletons, each given an
 * id, a type and a file name.
 */
package com.obmebex.ai.obteno.game.review.game56;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame56Game.getGameName returns this value, so it also serves as the game's name.
     */
    public static String TYPE = "review.game56";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("number_board", "SPINE", "number_board.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
