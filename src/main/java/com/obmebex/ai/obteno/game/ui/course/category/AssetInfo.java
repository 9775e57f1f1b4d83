/*
 * The asset table for the course category screen: each row gives a name, a kind ("IMAGE" or
 * "SPINE"), a file name and two further strings. It includes the background and shop button, one
 * skeleton per category from a to z, and skeletons for intro, to_be_continued, the scene, the tabs
 * and the lock and arrow status. TYPE doubles as the game name that UiCourseCategoryGame reports.
 * Names here pair with other tables: tab_* rows match tab_* entries in EffectInfo and v_tab_*
 * voices, and category_a..m match the category_*_match effects.
 */
package com.obmebex.ai.obteno.game.ui.course.category;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * The parent class reads the entries from the inherited data field, which the constructor fills.
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * Public, static and not final, so assigning it at runtime changes what getGameName returns;
     * CourseCategoryRules' tutorial keys share its "ui.course.category" prefix.
     */
    public static String TYPE = "ui.course.category";

    public AssetInfo() {
        // File names are given without a leading slash, unlike the absolute
        // "/spine/highlight.skel3" that UiCourseCategoryAsset adds. The last two columns are empty
        // for category_a through m, intro, to_be_continued and the status rows. They hold "600c"
        // and "400c" for category_n through z, scene, scene_star and every tab row. Adding a
        // category means adding a row here and, for a to m, matching effect and preload entries.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("btn_shop", "IMAGE", "btn_shop.png", "", ""),
                new JadeAssetInfo("category_a", "SPINE", "category_a.skel3", "", ""),
                new JadeAssetInfo("category_b", "SPINE", "category_b.skel3", "", ""),
                new JadeAssetInfo("category_c", "SPINE", "category_c.skel3", "", ""),
                new JadeAssetInfo("category_d", "SPINE", "category_d.skel3", "", ""),
                new JadeAssetInfo("category_e", "SPINE", "category_e.skel3", "", ""),
                new JadeAssetInfo("category_f", "SPINE", "category_f.skel3", "", ""),
                new JadeAssetInfo("category_g", "SPINE", "category_g.skel3", "", ""),
                new JadeAssetInfo("category_h", "SPINE", "category_h.skel3", "", ""),
                new JadeAssetInfo("category_i", "SPINE", "category_i.skel3", "", ""),
                new JadeAssetInfo("category_j", "SPINE", "category_j.skel3", "", ""),
                new JadeAssetInfo("category_k", "SPINE", "category_k.skel3", "", ""),
                new JadeAssetInfo("category_l", "SPINE", "category_l.skel3", "", ""),
                new JadeAssetInfo("category_m", "SPINE", "category_m.skel3", "", ""),
                new JadeAssetInfo("category_n", "SPINE", "category_n.skel3", "600c", "400c"),
                new JadeAssetInfo("category_o", "SPINE", "category_o.skel3", "600c", "400c"),
                new JadeAssetInfo("category_p", "SPINE", "category_p.skel3", "600c", "400c"),
                new JadeAssetInfo("category_q", "SPINE", "category_q.skel3", "600c", "400c"),
                new JadeAssetInfo("category_r", "SPINE", "category_r.skel3", "600c", "400c"),
                new JadeAssetInfo("category_s", "SPINE", "category_s.skel3", "600c", "400c"),
                new JadeAssetInfo("category_t", "SPINE", "category_t.skel3", "600c", "400c"),
                new JadeAssetInfo("category_u", "SPINE", "category_u.skel3", "600c", "400c"),
                new JadeAssetInfo("category_v", "SPINE", "category_v.skel3", "600c", "400c"),
                new JadeAssetInfo("category_w", "SPINE", "category_w.skel3", "600c", "400c"),
                new JadeAssetInfo("category_x", "SPINE", "category_x.skel3", "600c", "400c"),
                new JadeAssetInfo("category_y", "SPINE", "category_y.skel3", "600c", "400c"),
                new JadeAssetInfo("category_z", "SPINE", "category_z.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "", ""),
                new JadeAssetInfo("to_be_continued", "SPINE", "to_be_continued.skel3", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_star", "SPINE", "scene_star.skel3", "600c", "400c"),
                new JadeAssetInfo("tab_family", "SPINE", "tab_family.skel3", "600c", "400c"),
                new JadeAssetInfo("tab_pronunciation", "SPINE", "tab_pronunciation.skel3", "600c", "400c"),
                new JadeAssetInfo("tab_test", "SPINE", "tab_test.skel3", "600c", "400c"),
                new JadeAssetInfo("tab_song", "SPINE", "tab_song.skel3", "600c", "400c"),
                new JadeAssetInfo("tab_quiz", "SPINE", "tab_quiz.skel3", "600c", "400c"),
                new JadeAssetInfo("tab_review", "SPINE", "tab_review.skel3", "600c", "400c"),
                new JadeAssetInfo("tab_dialogue", "SPINE", "tab_dialogue.skel3", "600c", "400c"),
                new JadeAssetInfo("tab_vocabulary", "SPINE", "tab_vocabulary.skel3", "600c", "400c"),
                new JadeAssetInfo("status_lock", "SPINE", "status_lock.skel3", "", ""),
                new JadeAssetInfo("status_arrow", "SPINE", "status_arrow.skel3", "", "")
        };
    }
}
