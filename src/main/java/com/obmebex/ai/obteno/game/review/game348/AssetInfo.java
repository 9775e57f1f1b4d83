/*
 * Lists the SPINE skeleton entries for this game and holds its type string, which
 * ReviewGame348Game returns as its game name.
 */
package com.obmebex.ai.obteno.game.review.game348;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Public and static, and read by ReviewGame348Game.getGameName, so changing it changes the
     * name that game reports.
     */
    public static String TYPE = "review.game348";

    public AssetInfo() {
        // Fills the inherited data array; most entries pass "600c" and "400c" as the last two
        // arguments, while stove, food and box pass empty strings there.
        this.data = new JadeAssetInfo[]{new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"), new JadeAssetInfo("cutscene_game", "SPINE", "cutscene_game.skel3", "600c", "400c"), new JadeAssetInfo("stove", "SPINE", "stove.skel3", "", ""), new JadeAssetInfo("food", "SPINE", "food.skel3", "", ""), new JadeAssetInfo("box", "SPINE", "box.skel3", "", ""), new JadeAssetInfo("vfx_splash", "SPINE", "vfx_splash.skel3", "600c", "400c"), new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"), new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"), new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")};
    }
}
