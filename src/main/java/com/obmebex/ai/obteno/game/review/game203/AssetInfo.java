/*
 * Lists the image and Spine assets for game 203 by name, each with a type and a file name. Two
 * trailing fields are 600c and 400c for most Spine files and empty for the images and for food and
 * foot.
 */
package com.obmebex.ai.obteno.game.review.game203;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame203Game.getGameName returns this value, so changing it changes the name that game
     * reports.
     */
    public static String TYPE = "review.game203";
    public AssetInfo() {
        super();
        // ReviewGame203World.onPrepare looks up ground2 and sky by these names and sets them as
        // regions on the scene_1 skeleton, so the names must match there.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("ground2",			    "IMAGE",	"ground2.jpg",                    "",     ""),
                new JadeAssetInfo("sky",		    "IMAGE",	"sky.jpg", "",	""),
                new JadeAssetInfo("scene_1",			"SPINE",	"scene_1.skel3",				"600c",	"400c"),
                new JadeAssetInfo("cutscene_food",			"SPINE",	"cutscene_food.skel3",				"600c",	"400c"),
                new JadeAssetInfo("cutscene_foot",			"SPINE",	"cutscene_foot.skel3",				"600c",	"400c"),
                new JadeAssetInfo("food",			"SPINE",	"food.skel3",				"",	""),
                new JadeAssetInfo("foot",			"SPINE",	"foot.skel3",				"",	""),
                new JadeAssetInfo("button",			"SPINE",	"button.skel3",				"600c",	"400c"),
                new JadeAssetInfo("cutscene_hint",			"SPINE",	"cutscene_hint.skel3",				"600c",	"400c"),
                new JadeAssetInfo("sz_fairy",			"SPINE",	"sz_fairy.skel3",				"600c",	"400c"),
                new JadeAssetInfo("yy",			"SPINE",	"yy.skel3",				"600c",	"400c"),
                new JadeAssetInfo("intro",			"SPINE",	"intro.skel3",				"600c",	"400c"),
                new JadeAssetInfo("audio",			"SPINE",	"audio.skel3",				"600c",	"400c"),
        };
    }
}
