/*
 * Lists the images and Spine skeletons for the quartz game by filling the inherited data table in
 * the constructor. Each entry gives an asset id, its kind (IMAGE or SPINE) and a file name. Some
 * Spine entries, such as quartz, yy and the two cutscenes, also add the values 600c and 400c.
 */
package com.obmebex.ai.obteno.game.review.game269;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * This is the game's name, because ReviewGame269Game.getGameName returns this string.
     */
    public static String TYPE = "review.game269";

    public AssetInfo () {

        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("cutscene_game", "SPINE", "cutscene_game.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("quartz", "SPINE", "quartz.skel3", "600c", "400c"), // 石英
                new JadeAssetInfo("palette", "SPINE", "palette.skel3", "", ""),
                new JadeAssetInfo("block_circle", "SPINE", "block_circle.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                new JadeAssetInfo("block_line_blue", "IMAGE", "", "", ""),
                new JadeAssetInfo("block_line_green", "IMAGE", "", "", ""),
                new JadeAssetInfo("block_line_orange", "IMAGE", "", "", ""),
                new JadeAssetInfo("block_line_purple", "IMAGE", "", "", ""),

        };

    }
}
