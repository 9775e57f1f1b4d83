/*
 * Declares the asset table for the review.game99 game: one background image, seven Spine skeletons
 * and eight bubble images, each a JadeAssetInfo entry stored in the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game99;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // 游戏类型
    public static String TYPE = "review.game99";

    public AssetInfo() {
        // Each entry gives an id, a kind (IMAGE or SPINE), a file name and two more strings. Every
        // Spine entry passes "600c" and "400c". The image entries leave those two strings empty,
        // and the eight bubble entries also leave the file name empty.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo( "bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo( "scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo( "intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo( "podium", "SPINE", "podium.skel3", "600c", "400c"),
                new JadeAssetInfo( "actor", "SPINE", "actor.skel3", "600c", "400c"),
                new JadeAssetInfo( "machine", "SPINE", "machine.skel3", "600c", "400c"),
                new JadeAssetInfo( "progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c"),
                new JadeAssetInfo( "bubble_1", "IMAGE", "", "", ""),
                new JadeAssetInfo( "bubble_2", "IMAGE", "", "", ""),
                new JadeAssetInfo( "bubble_3", "IMAGE", "", "", ""),
                new JadeAssetInfo( "bubble_4", "IMAGE", "", "", ""),
                new JadeAssetInfo( "bubble_5", "IMAGE", "", "", ""),
                new JadeAssetInfo( "bubble_6", "IMAGE", "", "", ""),
                new JadeAssetInfo( "bubble_7", "IMAGE", "", "", ""),
                new JadeAssetInfo( "bubble_8", "IMAGE", "", "", ""),

        };
    }
}
