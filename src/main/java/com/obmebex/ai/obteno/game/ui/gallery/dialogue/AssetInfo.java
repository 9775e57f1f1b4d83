/*
 * Lists the assets for the dialogue gallery screen: a background image, a spine animation for each
 * letter from a to z, and image entries for each letter's title plus the lock, the page title and
 * the unfinished marker. UiGalleryDialogueWorld fetches each entry by its key. It builds some keys
 * as category + "_dialogue" and category + "_title", so every category it shows needs matching
 * entries here.
 */
package com.obmebex.ai.obteno.game.ui.gallery.dialogue;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * The constructor fills the inherited data array, so each new instance carries the full list.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * This key names the screen, and UiGalleryDialogueGame.getGameName returns it.
     */
    public static String TYPE = "ui.gallery.dialogue";

    /**
     * Each call builds a fresh array and replaces whatever data held before.
     */
    public AssetInfo() {
        // Only scene_bg and the spine entries name a file. The title, lock, title and uncompleted
        // image entries carry empty path and size strings. The lock, title and uncompleted entries
        // sit among the letter titles rather than at the end, which does not matter to the world
        // because it looks entries up by key, not by position.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),

                // spine
                new JadeAssetInfo("a_dialogue", "SPINE", "a_dialogue.skel3", "", ""),
                new JadeAssetInfo("b_dialogue", "SPINE", "b_dialogue.skel3", "", ""),
                new JadeAssetInfo("c_dialogue", "SPINE", "c_dialogue.skel3", "", ""),
                new JadeAssetInfo("d_dialogue", "SPINE", "d_dialogue.skel3", "", ""),
                new JadeAssetInfo("e_dialogue", "SPINE", "e_dialogue.skel3", "", ""),
                new JadeAssetInfo("f_dialogue", "SPINE", "f_dialogue.skel3", "", ""),
                new JadeAssetInfo("g_dialogue", "SPINE", "g_dialogue.skel3", "", ""),
                new JadeAssetInfo("h_dialogue", "SPINE", "h_dialogue.skel3", "", ""),
                new JadeAssetInfo("i_dialogue", "SPINE", "i_dialogue.skel3", "", ""),
                new JadeAssetInfo("j_dialogue", "SPINE", "j_dialogue.skel3", "", ""),
                new JadeAssetInfo("k_dialogue", "SPINE", "k_dialogue.skel3", "", ""),
                new JadeAssetInfo("l_dialogue", "SPINE", "l_dialogue.skel3", "", ""),
                new JadeAssetInfo("m_dialogue", "SPINE", "m_dialogue.skel3", "", ""),
                new JadeAssetInfo("n_dialogue", "SPINE", "n_dialogue.skel3", "", ""),
                new JadeAssetInfo("o_dialogue", "SPINE", "o_dialogue.skel3", "", ""),
                new JadeAssetInfo("p_dialogue", "SPINE", "p_dialogue.skel3", "", ""),
                new JadeAssetInfo("q_dialogue", "SPINE", "q_dialogue.skel3", "", ""),
                new JadeAssetInfo("r_dialogue", "SPINE", "r_dialogue.skel3", "", ""),
                new JadeAssetInfo("s_dialogue", "SPINE", "s_dialogue.skel3", "", ""),
                new JadeAssetInfo("t_dialogue", "SPINE", "t_dialogue.skel3", "", ""),
                new JadeAssetInfo("u_dialogue", "SPINE", "u_dialogue.skel3", "", ""),
                new JadeAssetInfo("v_dialogue", "SPINE", "v_dialogue.skel3", "", ""),
                new JadeAssetInfo("w_dialogue", "SPINE", "w_dialogue.skel3", "", ""),
                new JadeAssetInfo("x_dialogue", "SPINE", "x_dialogue.skel3", "", ""),
                new JadeAssetInfo("y_dialogue", "SPINE", "y_dialogue.skel3", "", ""),
                new JadeAssetInfo("z_dialogue", "SPINE", "z_dialogue.skel3", "", ""),

                new JadeAssetInfo("a_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("b_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("c_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("d_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("e_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("f_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("g_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("h_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("i_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("j_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("k_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("l_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("lock", "IMAGE", "", "", ""),
                new JadeAssetInfo("m_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("n_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("o_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("p_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("q_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("r_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("s_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("t_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("title", "IMAGE", "", "", ""),
                new JadeAssetInfo("u_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("uncompleted", "IMAGE", "", "", ""),
                new JadeAssetInfo("v_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("w_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("x_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("y_title", "IMAGE", "", "", ""),
                new JadeAssetInfo("z_title", "IMAGE", "", "", ""),
        };
    }
}
