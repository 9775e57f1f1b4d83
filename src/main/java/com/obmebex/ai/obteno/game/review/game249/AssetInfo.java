/*
 * Lists the files this game loads, each as a JadeAssetInfo with a key, a kind and a file name: one
 * level document, one background image and six Spine animations.
 */
package com.obmebex.ai.obteno.game.review.game249;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame249Game.getGameName(), so this string is the game's type key.
     */
    public static String TYPE = "review.game249";

    public AssetInfo() {
        // Five of the six Spine entries carry "600c" and "400c" in their last two slots, while
        // game_bubble leaves both empty.
        data = new JadeAssetInfo[] {
            // 文档
            new JadeAssetInfo("level", "DOCUMENT", "level.json", "", ""),
            // 静态图片
            new JadeAssetInfo("bg_sea1", "IMAGE", "bg_sea1.jpg", "", ""),
            // SPINE动画
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_question", "SPINE", "cutscene_question.skel3", "600c", "400c"),
            new JadeAssetInfo("game_bubble", "SPINE", "game_bubble.skel3", "", ""),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
