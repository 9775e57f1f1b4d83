/*
 * Holds the value table for one round of this game: a board skeleton, nine slots, four six-digit
 * hex colors, the slot numbers given each color, and a choice list with its answer.
 */
package com.obmebex.ai.obteno.game.review.game11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoAbcd extends JadeAssetInfo {

    /**
     * Same string as AssetInfo.TYPE, so both tables report the one game name.
     */
    public static String TYPE = "review.game11";

    public AssetInfoAbcd() {

        // The board path keeps a {0} placeholder for later formatting. The slots_N lists split
        // slot numbers 1 to 9 with no overlap, 2+2+2+3 = 9, matching number_slots, and answer 2 is
        // one of the choices 1,2,3,4.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("board", "SPINE", "{0}.skel3", "600", "400c", ""),

                new JadeAssetInfo("number_slots", "VALUE", "9", "", "", ""),
                new JadeAssetInfo("number_colors", "VALUE", "4", "", "", ""),
                new JadeAssetInfo("color_1", "VALUE", "dc0000", "", "", ""),
                new JadeAssetInfo("color_2", "VALUE", "0068dc", "", "", ""),
                new JadeAssetInfo("color_3", "VALUE", "ffd200", "", "", ""),
                new JadeAssetInfo("color_4", "VALUE", "ffffff", "", "", ""),
                new JadeAssetInfo("slots_1", "VALUE", "1,4", "", "", ""),
                new JadeAssetInfo("slots_2", "VALUE", "2,6", "", "", ""),
                new JadeAssetInfo("slots_3", "VALUE", "7,9", "", "", ""),
                new JadeAssetInfo("slots_4", "VALUE", "3,5,8", "", "", ""),

                new JadeAssetInfo("choices", "VALUE", "1,2,3,4", "", "", ""),
                new JadeAssetInfo("answer", "VALUE", "2", "", "", ""),
        };
    }
}
