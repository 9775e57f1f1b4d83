/*
 * Registers the voice lines of the family2 game as a table of JadeVoiceInfo records held in the
 * inherited data field. Each record pairs a key with transcript text and a category: opening lines
 * have an empty category, the two in-game prompts use game, and the wrong and correct replies use
 * response. The constructor is the only place the table is filled, so a new line must be added to
 * the array literal there.
 */
package com.obmebex.ai.obteno.game.o.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and reuses its data field, so the class is itself a voice record type and
 * also carries the records for this game.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Builds the table on every construction; nothing here reads or sorts it, so the entries keep
     * the order written in the array.
     */
    public VoiceInfo() {
        // Each record has five strings and a four-slot array: key, empty, text, empty, category,
        // and in the array a first slot set to 1 only on the six opening lines and a third slot
        // holding ben, kim or 合音. The two game prompts leave a run of underscores in their text.
        // Wrong replies use angle-bracket keys, and each of the twelve answer words appears twice,
        // once as o_family2_word_z under kim and once in angle brackets under 合音, for example
        // orange as o_family2_orange_z and <orange_en>.
        data = new JadeVoiceInfo[] {
            // 游戏
            new JadeVoiceInfo("o_family2_1_yangyang", "", "来跟爸爸妈妈一起玩个对战游戏吧。Let's play a game.", "", "", new String[] { "1", "", "ben", "", }),
            new JadeVoiceInfo("o_family2_2_yangyang", "", "你马上会听到一个口令，Pay attention!", "", "", new String[] { "1", "", "ben", "", }),
            new JadeVoiceInfo("o_family2_3_z", "", "口令是，c", "", "", new String[] { "1", "", "kim", "", }),
            new JadeVoiceInfo("o_family2_4_yangyang", "", "听清楚了吗？像这样点一点，帮我跳起来，打破所有，C，的泡泡。Tap to help me jump.", "", "", new String[] { "1", "", "ben", "", }),
            new JadeVoiceInfo("o_family2_5_yangyang", "", "如果跳的时机不对，撞破了别的泡泡，就不能得分。Don’t pop the wrong bubble.", "", "", new String[] { "1", "", "ben", "", }),
            new JadeVoiceInfo("o_family2_6_yangyang", "", "我们来比一比，看看谁是最高分。 Let's see who can score the highest!", "", "", new String[] { "1", "", "ben", "", }),
            // ingame
            new JadeVoiceInfo("o_family2_7_z", "", "口令是 _____", "", "game", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_family2_8_z", "", "下一个口令是 _____", "", "game", new String[] { "", "", "kim", "", }),
            // response
            // 答错
            new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音", "", }),

            // 答对选择
            new JadeVoiceInfo("o_family2_o_z", "", "o", "", "response", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_family2_orange_z", "", "orange", "", "response", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_family2_nut_z", "", "nut", "", "response", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_family2_nail_z", "", "nail", "", "response", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_family2_mask_z", "", "mask", "", "response", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_family2_mushroom_z", "", "mushroom", "", "response", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_family2_mouse_z", "", "mouse", "", "response", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_family2_lobster_z", "", "lobster", "", "response", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_family2_lion_z", "", "lion", "", "response", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_family2_lollipop_z", "", "lollipop", "", "response", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_family2_kiwi_z", "", "kiwi", "", "response", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_family2_kite_z", "", "kite", "", "response", new String[] { "", "", "kim", "", }),

            // 答对
            new JadeVoiceInfo("<o>", "", "o", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<orange_en>", "", "orange", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<nut_en>", "", "nut", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<nail_en>", "", "nail", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<mask_en>", "", "mask", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<mushroom_en>", "", "mushroom", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<mouse_en>", "", "mouse", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<lobster_en>", "", "lobster", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<lion_en>", "", "lion", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<lollipop_en>", "", "lollipop", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<kiwi_en>", "", "kiwi", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("<kite_en>", "", "kite", "", "response", new String[] { "", "", "合音", "", }),
        };
    }
}
