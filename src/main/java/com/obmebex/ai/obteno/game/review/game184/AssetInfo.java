/*
 * Lists every asset this game loads: one background image, 36 paper images and seven Spine
 * skeletons. The constructor replaces the inherited data array with these JadeAssetInfo entries.
 * Each entry gives a key, a kind (IMAGE or SPINE), a file name and two further fields. The static
 * TYPE string supplies the game's name and is read by ReviewGame184Game.getGameName.
 */
package com.obmebex.ai.obteno.game.review.game184;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * As in the other info tables, the class both holds the data array and supplies its element type.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame184Game.getGameName returns this value unchanged, so changing it changes the name
     * that game reports.
     */
    public static String TYPE = "review.game184";

    /**
     * Rebuilds the same fixed table on every construction, and takes no parameters that could vary
     * it.
     */
    public AssetInfo() {
        // Each image key equals its file name without the .png or .jpg extension; for example,
        // paper_close4_270 maps to paper_close4_270.png. The paper images cover indices 1 to 9,
        // each with variants suffixed 0, 90, 180 and 270, which gives 9 × 4 = 36 images. Image
        // rows leave the last two fields empty. Every SPINE row points at a .skel3 file and fills
        // those two fields with 600c and 400c.
        super.data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg","",""),
            new JadeAssetInfo("paper_close1_0", "IMAGE", "paper_close1_0.png","",""),
            new JadeAssetInfo("paper_close1_180", "IMAGE", "paper_close1_180.png","",""),
            new JadeAssetInfo("paper_close1_270", "IMAGE", "paper_close1_270.png","",""),
            new JadeAssetInfo("paper_close1_90", "IMAGE", "paper_close1_90.png","",""),
            new JadeAssetInfo("paper_close2_0", "IMAGE", "paper_close2_0.png","",""),
            new JadeAssetInfo("paper_close2_180", "IMAGE", "paper_close2_180.png","",""),
            new JadeAssetInfo("paper_close2_270", "IMAGE", "paper_close2_270.png","",""),
            new JadeAssetInfo("paper_close2_90", "IMAGE", "paper_close2_90.png","",""),
            new JadeAssetInfo("paper_close3_0", "IMAGE", "paper_close3_0.png","",""),
            new JadeAssetInfo("paper_close3_180", "IMAGE", "paper_close3_180.png","",""),
            new JadeAssetInfo("paper_close3_270", "IMAGE", "paper_close3_270.png","",""),
            new JadeAssetInfo("paper_close3_90", "IMAGE", "paper_close3_90.png","",""),
            new JadeAssetInfo("paper_close4_0", "IMAGE", "paper_close4_0.png","",""),
            new JadeAssetInfo("paper_close4_180", "IMAGE", "paper_close4_180.png","",""),
            new JadeAssetInfo("paper_close4_270", "IMAGE", "paper_close4_270.png","",""),
            new JadeAssetInfo("paper_close4_90", "IMAGE", "paper_close4_90.png","",""),
            new JadeAssetInfo("paper_close5_0", "IMAGE", "paper_close5_0.png","",""),
            new JadeAssetInfo("paper_close5_180", "IMAGE", "paper_close5_180.png","",""),
            new JadeAssetInfo("paper_close5_270", "IMAGE", "paper_close5_270.png","",""),
            new JadeAssetInfo("paper_close5_90", "IMAGE", "paper_close5_90.png","",""),
            new JadeAssetInfo("paper_close6_0", "IMAGE", "paper_close6_0.png","",""),
            new JadeAssetInfo("paper_close6_180", "IMAGE", "paper_close6_180.png","",""),
            new JadeAssetInfo("paper_close6_270", "IMAGE", "paper_close6_270.png","",""),
            new JadeAssetInfo("paper_close6_90", "IMAGE", "paper_close6_90.png","",""),
            new JadeAssetInfo("paper_close7_0", "IMAGE", "paper_close7_0.png","",""),
            new JadeAssetInfo("paper_close7_180", "IMAGE", "paper_close7_180.png","",""),
            new JadeAssetInfo("paper_close7_270", "IMAGE", "paper_close7_270.png","",""),
            new JadeAssetInfo("paper_close7_90", "IMAGE", "paper_close7_90.png","",""),
            new JadeAssetInfo("paper_close8_0", "IMAGE", "paper_close8_0.png","",""),
            new JadeAssetInfo("paper_close8_180", "IMAGE", "paper_close8_180.png","",""),
            new JadeAssetInfo("paper_close8_270", "IMAGE", "paper_close8_270.png","",""),
            new JadeAssetInfo("paper_close8_90", "IMAGE", "paper_close8_90.png","",""),
            new JadeAssetInfo("paper_close9_0", "IMAGE", "paper_close9_0.png","",""),
            new JadeAssetInfo("paper_close9_180", "IMAGE", "paper_close9_180.png","",""),
            new JadeAssetInfo("paper_close9_270", "IMAGE", "paper_close9_270.png","",""),
            new JadeAssetInfo("paper_close9_90", "IMAGE", "paper_close9_90.png","",""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_paper", "SPINE", "cutscene_paper.skel3", "600c", "400c"),
            new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
