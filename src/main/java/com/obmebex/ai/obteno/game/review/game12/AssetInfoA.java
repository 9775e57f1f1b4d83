/*
 * Lists the box and drawer logo images, one per letter case. The world builds the names from
 * box_logo_ or drawer_logo_ plus upper or lower, so these suffixes must match LETTER_CASES.
 */
package com.obmebex.ai.obteno.game.review.game12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoA extends JadeAssetInfo {
    public static String TYPE = "review.game12";

    public AssetInfoA() {
        this.data = new JadeAssetInfo[]{
                // 箱子图案
                new JadeAssetInfo("box_logo_upper", "IMAGE", "{0}.txt/box_upper_a", "", ""),
                new JadeAssetInfo("box_logo_lower", "IMAGE", "{0}.txt/box_lower_a", "", ""),
                new JadeAssetInfo("drawer_logo_upper", "IMAGE", "{0}.txt/drawer_upper_a", "", ""),
                new JadeAssetInfo("drawer_logo_lower", "IMAGE", "{0}.txt/drawer_lower_a", "", ""),
        };
    }
}
