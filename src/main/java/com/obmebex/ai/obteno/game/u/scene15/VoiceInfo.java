/*
 * Fills the inherited data array with the voice table for u.scene15 when an instance is
 * constructed. The table has 24 entries: eleven dialogue lines keyed u_scene15_N_speaker come
 * first, then thirteen entries with angle-bracket keys whose fifth argument is response. Every
 * entry uses the same six-argument JadeVoiceInfo constructor, so the rows differ only in their
 * strings.
 */
package com.obmebex.ai.obteno.game.u.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and also stores JadeVoiceInfo instances in data, so the same type serves
 * as both the table and its rows.
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The key numbers skip 6 and 11 to 13, so array index and key number stop matching at the
        // sixth entry: index 5 holds u_scene15_7_yangyang. Only the game and hint entries have a
        // second-argument template, p1[name]p2 or [name]p1, and their text contains a ____ gap.
        // The first element of the string array is 1 on the first five entries, 2 on the _9 and
        // _10 entries and empty elsewhere. The third element holds a name such as joy, adam or
        // Amelia, adam&joy for the _all keys, and the same Chinese label on every response entry.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("u_scene15_1_z", "", "咦？这里有一只小松鼠，它怎么看上去很不开心，/uuu/upset。an upset squirrel!", "", "", new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("u_scene15_2_squirrel", "", "Help! 我被地震掉下来的石头压住了，动不了了。I can\'t move!", "", "", new String[] {"1", "", "Amelia", ""}),
                new JadeVoiceInfo("u_scene15_3_z", "", "我们快想办法帮帮这只不开心的小松鼠，/uuu/upset squirrel！", "", "", new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("u_scene15_4_yangyang", "", "有了，我们可以用魔力大炮，把压在它身上的石头打碎。Let\u2019s break the stones.", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("u_scene15_5_z", "", "great！", "", "", new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("u_scene15_7_yangyang", "p1[name]p2", "我给石头编上了字母，____ 根据大炮上的字母，点一点对应的石头，发射炮弹。Let\u2019s shoot the stones.", "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("u_scene15_8_yangyang", "[name]p1", "____ 选择跟大炮上的字母对应的石头，打碎它们。Match the letters to break the stones.", "", "hint", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("u_scene15_9_squirrel", "", "啊~~谢谢你们！thank you！", "", "", new String[] {"2", "", "Amelia", ""}),
                new JadeVoiceInfo("u_scene15_10_all", "", "不客气的，you are welcome！", "", "", new String[] {"2", "", "adam&joy", ""}),
                new JadeVoiceInfo("u_scene15_14_all", "", "我们走了，bye bye！", "", "", new String[] {"", "", "adam&joy", ""}),
                new JadeVoiceInfo("u_scene15_15_squirrel", "", "bye", "", "", new String[] {"", "", "Amelia", ""}),
                new JadeVoiceInfo("<hh_h>", "", "/hh/h", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<uu_u>", "", "/uu/u", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<ii_i>", "", "/ii/i", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<oo_o>", "", "/oo/o", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<gg_g>", "", "/gg/g", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<rr_r>", "", "/rr/r", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<ff_f>", "", "/ff/f", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<qq_q>", "", "/qq/q", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {"", "", "合音", ""})
        };
    }
}
