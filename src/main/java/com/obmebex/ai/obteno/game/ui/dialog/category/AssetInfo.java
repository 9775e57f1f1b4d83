/*
 * Declares the fixed asset table for the category dialog. It holds one Spine scene entry and
 * twenty-seven image entries, one for each letter a to z plus lock, which the constructor stores
 * in the inherited data field.
 */
package com.obmebex.ai.obteno.game.ui.dialog.category;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * UiDialogCategoryGame.getGameName() returns this value.
     */
    public static String TYPE = "ui.dialog.category";

    /**
     * Image entries carry only a name and the IMAGE type. In the array order, lock sits after l,
     * at index 13 when the scene entry is counted as index 0.
     */
    public AssetInfo() {
        JadeAssetInfo[] data = {
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("a", "IMAGE", "", "", ""),
                new JadeAssetInfo("b", "IMAGE", "", "", ""),
                new JadeAssetInfo("c", "IMAGE", "", "", ""),
                new JadeAssetInfo("d", "IMAGE", "", "", ""),
                new JadeAssetInfo("e", "IMAGE", "", "", ""),
                new JadeAssetInfo("f", "IMAGE", "", "", ""),
                new JadeAssetInfo("g", "IMAGE", "", "", ""),
                new JadeAssetInfo("h", "IMAGE", "", "", ""),
                new JadeAssetInfo("i", "IMAGE", "", "", ""),
                new JadeAssetInfo("j", "IMAGE", "", "", ""),
                new JadeAssetInfo("k", "IMAGE", "", "", ""),
                new JadeAssetInfo("l", "IMAGE", "", "", ""),
                new JadeAssetInfo("lock", "IMAGE", "", "", ""),
                new JadeAssetInfo("m", "IMAGE", "", "", ""),
                new JadeAssetInfo("n", "IMAGE", "", "", ""),
                new JadeAssetInfo("o", "IMAGE", "", "", ""),
                new JadeAssetInfo("p", "IMAGE", "", "", ""),
                new JadeAssetInfo("q", "IMAGE", "", "", ""),
                new JadeAssetInfo("r", "IMAGE", "", "", ""),
                new JadeAssetInfo("s", "IMAGE", "", "", ""),
                new JadeAssetInfo("t", "IMAGE", "", "", ""),
                new JadeAssetInfo("u", "IMAGE", "", "", ""),
                new JadeAssetInfo("v", "IMAGE", "", "", ""),
                new JadeAssetInfo("w", "IMAGE", "", "", ""),
                new JadeAssetInfo("x", "IMAGE", "", "", ""),
                new JadeAssetInfo("y", "IMAGE", "", "", ""),
                new JadeAssetInfo("z", "IMAGE", "", "", ""),
        };
        // This runs after the implicit superclass constructor, so this array is the instance's
        // final data.
        this.data = data;
    }

}
