/*
 * Declares the image assets for this zombie letter game as a fixed array of JadeAssetInfo entries
 * built in the constructor. The array holds 52 entries in a set order: 26 card images for the
 * letters a to z, then 26 zombie images for the same letters. Each entry has kind "IMAGE" and
 * leaves its three remaining arguments empty. TYPE is the string that
 * ReviewGame356Game.getAssetType returns, and that one value ties the game to this table.
 */
package com.obmebex.ai.obteno.game.review.game356;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame356Game.getAssetType reads this value on every call. The field is not final, so
     * assigning it elsewhere changes what that method reports from then on.
     */
    public static String TYPE = "review.game356";

    /**
     * Runs the JadeAssetInfo constructor first, then replaces the inherited data field with the
     * 52-entry table. Every name follows one pattern: the prefix card_letter_ or zombie_letter_
     * and then a lower-case letter, so the card and the zombie for the same letter share their
     * last character. To add a letter, add one entry to each half and keep both halves in
     * alphabetical order so the two lists stay parallel.
     */
    public AssetInfo() {
        super();

        // 美术资源 (卡牌, 殭屍)
        data = new JadeAssetInfo[] {
                // 卡牌 - 26 张
                new JadeAssetInfo("card_letter_a", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_b", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_c", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_d", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_e", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_f", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_g", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_h", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_i", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_j", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_k", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_l", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_m", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_n", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_o", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_p", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_q", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_r", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_s", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_t", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_u", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_v", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_w", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_x", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_y", "IMAGE", "", "", ""),
                new JadeAssetInfo("card_letter_z", "IMAGE", "", "", ""),

                // 殭屍圖 - 26 張
                new JadeAssetInfo("zombie_letter_a", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_b", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_c", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_d", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_e", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_f", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_g", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_h", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_i", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_j", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_k", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_l", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_m", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_n", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_o", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_p", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_q", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_r", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_s", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_t", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_u", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_v", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_w", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_x", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_y", "IMAGE", "", "", ""),
                new JadeAssetInfo("zombie_letter_z", "IMAGE", "", "", "")
        };
    }

}
