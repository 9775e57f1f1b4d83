/*
 * Declares the scene's voice lines. Each entry has a key, a segment pattern, the spoken text, a
 * category such as game, hint or response, and a four-item array of extra fields. The world plays
 * these lines by key through yangYang.talk and the maid's audio runnable.
 */
package com.obmebex.ai.obteno.game.f.scene00f;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Patterns such as p1[name]p2 place a [name] segment between parts, and the text marks
        // that spot with ____. AsrStep hooks component 1 of f_scene00f_9_yangyang, the name
        // segment by its own comment. The <f> and <funny_fff> entries share a category family with
        // the f_$ and funny_fff_$ names FairyPath uses.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene00f_1_maid", "", "主人说如果要找他，可以用这个水晶球，传送到法国，France。", "", "", new String[]{"1", "", "vera", ""}),
                new JadeVoiceInfo("f_scene00f_2_all", "", "太好了！", "", "", new String[]{"1", "", "milo&nina", ""}),
                new JadeVoiceInfo("f_scene00f_3_maid", "", "先要在水晶球上描出主人的名字。", "", "", new String[]{"1", "", "vera", ""}),
                new JadeVoiceInfo("f_scene00f_4_yangyang", "p1[name]p2", "好的，____我们来跟着箭头，描一遍大F精灵的名字，字母大F。Let's follow the arrow and write an uppercase letter F!", "", "game", new String[]{"", "", "milo", ""}),
                new JadeVoiceInfo("f_scene00f_5_yangyang", "[name]p1", "____跟着箭头描一遍字母大F。Can you write an uppercase letter F following the arrow?", "", "hint", new String[]{"", "", "milo", ""}),
                new JadeVoiceInfo("f_scene00f_6_yangyang", "[name]p1", "____接下来描出小f精灵的名字，字母小f, now we need the small f fairy's name as well!", "", "game", new String[]{"", "", "milo", ""}),
                new JadeVoiceInfo("f_scene00f_7_yangyang", "[name]p1", "____描出字母小f, can you write a lowercase letter f?", "", "hint", new String[]{"", "", "milo", ""}),
                new JadeVoiceInfo("f_scene00f_8_maid", "", "最后要说出目的地的名字，/fff/France。", "", "", new String[]{"2", "", "vera", ""}),
                new JadeVoiceInfo("f_scene00f_9_yangyang", "p1[name]p2", "好，____跟我一起说，/fff/France", "", "game", new String[]{"", "", "milo", ""}),
                new JadeVoiceInfo("<f>", "", "f", "", "responses", new String[]{"", "写好了报", "合音", ""}),
                new JadeVoiceInfo("<funny_fff>", "", "/fff/", "", "response", new String[]{"", "写字的过程放", "合音", ""})
        };
    }
}
