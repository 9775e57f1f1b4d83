/*
 * Lists the assets of the review.game224 game as JadeAssetInfo records, each with a key, a type, a
 * file name and two more strings. It also holds the type string that ReviewGame224Game returns as
 * its name.
 */
package com.obmebex.ai.obteno.game.review.game224;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * This field is public, static and not final, so ReviewGame224Game.getGameName returns
     * whatever value it holds at the time of the call.
     */
    public static String TYPE = "review.game224";

    public AssetInfo() {
        // There are seventeen entries: one IMAGE (bg.jpg) and sixteen SPINE skeletons stored in
        // .skel3 files. bg and the four snake skeletons pass empty strings as the last two
        // arguments; the others pass "600c" and "400c".
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("monkey_3", "SPINE", "monkey_3.skel3", "600c", "400c"),
                new JadeAssetInfo("monkey_2", "SPINE", "monkey_2.skel3", "600c", "400c"),
                new JadeAssetInfo("monkey_1", "SPINE", "monkey_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_snake1", "SPINE", "cutscene_snake1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_star", "SPINE", "cutscene_vfx_star.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("snake_4", "SPINE", "snake_4.skel3", "", ""),
                new JadeAssetInfo("snake_3", "SPINE", "snake_3.skel3", "", ""),
                new JadeAssetInfo("snake_2", "SPINE", "snake_2.skel3", "", ""),
                new JadeAssetInfo("snake_1", "SPINE", "snake_1.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
