/*
 * Builds the scene00f voice table. The constructor swaps the inherited data array for eleven
 * JadeVoiceInfo entries, each giving a key, a name pattern, the spoken text, a blank field, a tag
 * and a four-string array. Nine entries are keyed d_scene00f_1 to _9, and the last two have keys
 * in angle brackets and the tag responses.
 */
package com.obmebex.ai.obteno.game.d.scene00f;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Entries tagged game or hint carry a pattern holding [name] and have underscores in their
     * text, while the others leave the pattern empty. Only the untagged lines put 1 or 2 in the
     * array's first slot.
     */
    public VoiceInfo() {
        super();

        // ui语音数据
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene00f_1_yangyang", "", "嗯，它的身上有字母大D和小d，上面还有用魔法棒划过的痕迹。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("d_scene00f_2_z", "", "那我们也用魔法棒来试试吧。Let's write the letter D!", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("d_scene00f_3_yangyang", "p1[name]p2", "好，_____来用魔法棒划过它身上的字母大D试试, can you write an uppercase letter D with the wand?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene00f_4_yangyang", "[name]p1", "______用魔法棒，划过字母大D, write an uppercase letter D with our wand!", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene00f_5_yangyang", "[name]p1", "_____接下来再划过字母小d, now the lowercase letter d!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene00f_6_yangyang", "[name]p1", "_____用魔法棒划过字母小d, write a lowercase letter d on the doll.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene00f_7_z", "", "Look！娃娃，doll，的眼睛睁开了。The doll\u2019s activated!", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("d_scene00f_8_doll", "", "请跟着我说出咒语，/ddd/Denmark！", "", "", new String[]{"2", "", "dora", ""}),
                new JadeVoiceInfo("d_scene00f_9_yangyang", "p1[name]p2", "好，_____我们一起来说咒语，/ddd/Denmark！", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<funny_ddd>", "", "/ddd/", "", "responses", new String[]{"", "写字的过程随机放", "合音", ""}),
        };
    }

}
