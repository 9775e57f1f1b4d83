/*
 * Lists the scene's spoken lines by key, with display text and a five-element array each; the
 * world plays z_scene10_5 as the bubble game's prompt and z_scene10_6 as its hint.
 */
package com.obmebex.ai.obteno.game.z.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 课程配置文件 承载对话内容、位置、情绪信息.
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The third array element follows the key's speaker suffix: joy for _z, adam for
        // _yangyang, adam&joy for _all. Entries 5 and 6 carry game and hint in the fifth field and
        // a [name] pattern matching the blank in their text, and the last entry, keyed <z>, is
        // marked response.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene10_1_z", "", "阳阳，我感觉到有大Z精灵留下的魔法气息。", "", "", new String[]{"1", "", "joy", "", ""}),
                new JadeVoiceInfo("z_scene10_2_z", "", "嘿！Check this out!", "", "", new String[]{"1", "", "joy", "", ""}),
                new JadeVoiceInfo("z_scene10_3_yangyang", "", "小z好厉害，出来了好多字母泡泡。So many letter bubbles!", "", "", new String[]{"1", "", "adam", "", ""}),
                new JadeVoiceInfo("z_scene10_4_z", "", "嗯，我们跟着字母Z的泡泡走，就能找到大Z精灵了。Follow the Z bubbles to find Big Z fairy!", "", "", new String[]{"1", "", "joy", "", ""}),
                new JadeVoiceInfo("z_scene10_5_yangyang", "p1[name]p2", "Okay，_____ 来试试找到所有字母Z的泡泡。Let's pop all the Z bubbles!", "", "game", new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("z_scene10_6_yangyang", "[name]p1", "_____ 来找到所有字母z的泡泡。Find all the letter Z bubbles!", "", "hint", new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("z_scene10_7_all", "", "Yay! 我们到了！We're here!", "", "", new String[]{"2", "", "adam&joy", "", ""}),
                new JadeVoiceInfo("<z>", "", "z", "", "response", new String[]{"", "", "合音", "", ""}),
        };
    }
}
