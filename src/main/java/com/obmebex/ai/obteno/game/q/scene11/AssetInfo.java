/*
 * Lists the q.scene11 scene's assets: three IMAGE backgrounds and sixteen SPINE skeletons, which
 * the constructor writes into the inherited data array; TYPE holds the scene's type string.
 */
package com.obmebex.ai.obteno.game.q.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * QScene11Game.getGameName() returns this value, so changing it changes which asset type the game
     * reports.
     */
    public static String TYPE = "q.scene11";

    /**
     * The rows are grouped: backgrounds first, then the scene and character skeletons, then the
     * five animal skeletons, and audio last.
     */
    public AssetInfo() {
        // Five SPINE rows (vicuna, bear, squirrel, rabbit and monkey) leave their last two
        // arguments empty, like the IMAGE rows, while every other SPINE row passes 600c and 400c.
        // They are the only SPINE rows in the tables shown without that pair. As in the other
        // scenes, sz_fairy and yy load files suffixed with this scene's number, _scene_11.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sq", "SPINE", "fairy_sq.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bq", "SPINE", "fairy_bq.skel3", "600c", "400c"),
                new JadeAssetInfo("curator", "SPINE", "curator.skel3", "600c", "400c"),
                new JadeAssetInfo("quail", "SPINE", "quail.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("box", "SPINE", "box.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

                new JadeAssetInfo("vicuna", "SPINE", "vicuna.skel3", "", ""),
                new JadeAssetInfo("bear", "SPINE", "bear.skel3", "", ""),
                new JadeAssetInfo("squirrel", "SPINE", "squirrel.skel3", "", ""),
                new JadeAssetInfo("rabbit", "SPINE", "rabbit.skel3", "", ""),
                new JadeAssetInfo("monkey", "SPINE", "monkey.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
