/*
 * Lists the image and Spine skeleton assets of the family memory game, registered under the TYPE
 * key, by filling the inherited data array in the constructor.
 */
package com.obmebex.ai.obteno.game.l.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 每个游戏场景的资产信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * LFamilyGame.getGameName() returns this value, so any change here changes the type that game
     * reports.
     */
    public static String TYPE = "l.family";

    public AssetInfo() {
        // Image entries leave the last two fields empty. Most Spine entries pass 600c and 400c,
        // but platform leaves both empty, like the images.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
            new JadeAssetInfo("stage", "IMAGE", "stage.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_platform", "SPINE", "cutscene_platform.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
            new JadeAssetInfo("platform", "SPINE", "platform.skel3", "", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
