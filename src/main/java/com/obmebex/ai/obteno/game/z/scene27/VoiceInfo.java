/*
 * Defines the scene27 spoken lines as six dialogue steps followed by a long run of short
 * responses, all assigned as one JadeVoiceInfo array to the inherited data field when an instance
 * is built. The response block holds 22 words of three or four letters, then 26 letter entries
 * from a to z, then five wrong-answer phrases, for 59 entries in total. Every response leaves the
 * first two array slots empty and shares one label in the third.
 */
package com.obmebex.ai.obteno.game.z.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Scene语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * A new array is built on every construction, and no other work is done.
     */
    public VoiceInfo() {
        // Step 3 is the only tagged dialogue entry, a "hint" with no "game" entry before it, and
        // its "[name]p1" fits the blank that opens its text. Steps 1 and 2 carry group 1 and steps
        // 4 to 6 carry group 2. Word responses use two id forms: 13 take
        // z_scene27_game1_<word>_all, as for cap, and nine take <word_en>, as for map, so a word's
        // id cannot be derived from the word alone. Letter ids mirror their text, so <bb_b> holds
        // /bb/b. The <wrong_...> ids turn underscores into spaces, so <wrong_try_again> holds try
        // again.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene27_1_z", "", "Oh no! Bombs! 他们扔字母炸弹了。", "", "", new String[]{"1", "", "lena", "", ""}),
                new JadeVoiceInfo("z_scene27_2_bigz", "", "Don't worry，我们用，zeppelin，上的这些按钮，可以让炸弹在空中自己爆炸。像这样，按照炸弹上的字母，按下按钮，就可以了。速度要快哦，加油加油！You can do it!", "", "", new String[]{"1", "", "ruth", "", ""}),
                new JadeVoiceInfo("z_scene27_3_yangyang", "[name]p1", "_____ 按照炸弹上的字母，按下按钮，引爆炸弹。Press the correct letter buttons.", "", "hint", new String[]{"", "", "victor", "", ""}),
                new JadeVoiceInfo("z_scene27_4_z", "", "Yay! 他们的炸弹用完了！No more bombs.", "", "", new String[]{"2", "", "lena", "", ""}),
                new JadeVoiceInfo("z_scene27_5_z", "", "咦？怎么不见了！Where did they go?", "", "", new String[]{"2", "", "lena", "", ""}),
                new JadeVoiceInfo("z_scene27_6_bigz", "", "我们下去看看吧！", "", "", new String[]{"2", "", "ruth", "", ""}),
                new JadeVoiceInfo("z_scene27_game1_cap_all", "", "cap", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<map_en>", "", "map", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene27_game1_pan_all", "", "pan", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene27_game1_hat_all", "", "hat", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene27_game1_bat_all", "", "bat", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<cat_en>", "", "cat", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene27_game1_red_all", "", "red", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene27_game1_bed_all", "", "bed", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene27_game1_dad_all", "", "dad", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<frog_en>", "", "frog", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<dog_en>", "", "dog", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene27_game1_clip_all", "", "clip", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene27_game1_pig_all", "", "pig", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<jam_en>", "", "jam", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene27_game1_yam_all", "", "yam", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene27_game1_ham_all", "", "ham", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene27_game1_fan_all", "", "fan", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<ant_en>", "", "ant", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<van_en>", "", "van", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<six_en>", "", "six", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<box_en>", "", "box", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene27_game1_crab_all", "", "crab", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<aa_a>", "", "/aa/a", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<bb_b>", "", "/bb/b", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<cc_c>", "", "/cc/c", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<dd_d>", "", "/dd/d", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<ee_e>", "", "/ee/e", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<ff_f>", "", "/ff/f", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<gg_g>", "", "/gg/g", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<hh_h>", "", "/hh/h", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<ii_i>", "", "/ii/i", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<jj_j>", "", "/jj/j", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<kk_k>", "", "/kk/k", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<ll_l>", "", "/ll/l", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<mm_m>", "", "/mm/m", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<nn_n>", "", "/nn/n", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<oo_o>", "", "/oo/o", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<pp_p>", "", "/pp/p", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<qq_q>", "", "/qq/q", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<rr_r>", "", "/rr/r", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<ss_s>", "", "/ss/s", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<tt_t>", "", "/tt/t", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<uu_u>", "", "/uu/u", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<vv_v>", "", "/vv/v", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<ww_w>", "", "/ww/w", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<xx_x>", "", "/xx/x", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<yy_y>", "", "/yy/y", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<zz_z>", "", "/zz/z", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", ""})
        };
    }
}
