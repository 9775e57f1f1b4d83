/*
 * Declares the fixed resource table for the vocabulary gallery screen. The constructor fills the
 * inherited data array with one JadeAssetInfo per named resource, and TYPE is the identifier the
 * game class returns as its game name.
 */
package com.obmebex.ai.obteno.game.ui.gallery.vocabulary;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * <h1>单词界面资源</h1>
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by UiGalleryVocabularyGame.getGameName, so the game and this table are linked
     * through this one string.
     */
    public static String TYPE = "ui.gallery.vocabulary";

    public AssetInfo() {
        // Each entry gives a name, a kind (IMAGE, SPINE, BITMAP or SHADER) and a path. Only scene
        // and scene_fg carry the extra values 600c and 400c; the others leave them empty. Three
        // images (cancel, lock, text_box) have an empty path. The last four entries pass one more
        // empty argument than the rest.
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene", "IMAGE", "scene.jpg", "600c", "400c"),
            new JadeAssetInfo("stage", "IMAGE", "stage.png", "", ""),
            new JadeAssetInfo("stage_board", "SPINE", "stage_board.skel3", "", ""),
            new JadeAssetInfo("stage_egg1", "SPINE", "stage_egg1.skel3", "", ""),
            new JadeAssetInfo("stage_egg2", "SPINE", "stage_egg2.skel3", "", ""),
            new JadeAssetInfo("stage_egg3", "SPINE", "stage_egg3.skel3", "", ""),
            new JadeAssetInfo("stage_egg4", "SPINE", "stage_egg4.skel3", "", ""),
            new JadeAssetInfo("stage_egg5", "SPINE", "stage_egg5.skel3", "", ""),
            new JadeAssetInfo("stage_egg6", "SPINE", "stage_egg6.skel3", "", ""),
            new JadeAssetInfo("stage_egg7", "SPINE", "stage_egg7.skel3", "", ""),
            new JadeAssetInfo("stage_egg8", "SPINE", "stage_egg8.skel3", "", ""),
            new JadeAssetInfo("stage_egg9", "SPINE", "stage_egg9.skel3", "", ""),
            new JadeAssetInfo("stage_egg10", "SPINE", "stage_egg10.skel3", "", ""),
            new JadeAssetInfo("scene_arrow", "SPINE", "scene_arrow.skel3", "", ""),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("cancel", "IMAGE", "", "", ""),
            new JadeAssetInfo("lock", "IMAGE", "", "", ""),
            new JadeAssetInfo("text_box", "IMAGE", "", "", ""),
            new JadeAssetInfo("font_lyric", "BITMAP", "font_lyric.fnt", "", "", ""),
            new JadeAssetInfo("vfx_bubble", "SPINE", "vfx_bubble.skel3", "", "", ""),
            new JadeAssetInfo("vfx_star", "SPINE", "vfx_star.skel3", "", "", ""),
            new JadeAssetInfo("font_shader", "SHADER", "aiphonics/shader/distance_field.frag", "", "", ""),
        };
    }

}
