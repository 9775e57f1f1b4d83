/*
 * Lists scene 29's voice lines as JadeVoiceInfo records, stored in the inherited data array on
 * construction. Each record holds a key, a second field that only the two opening lines set to
 * [name]p1, the spoken text, an empty field, a category such as game, hint or response, and a
 * four-string array.
 */
package com.obmebex.ai.obteno.game.v.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The v_scene29_2_yangyang key is the line that EffectInfo's bgm_v1_479 note waits on. The
        // three game1 wrong lines share the response category.
        data = new JadeVoiceInfo[] {

            // 游戏开始前对话
            new JadeVoiceInfo("v_scene29_2_yangyang", "[name]p1", "_____ 点一点来帮我移动，找到带字母V，virus，的大便。Tap to help me move and find the poop with the letter V.", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_scene29_3_yangyang", "[name]p1", "______点一点帮我移动，把带字母V，virus的大便，收集起来。Let’s find the poop with the letter V.", "", "hint", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_scene29_4_z", "", "great job！", "", "", new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo("v_scene29_5_yangyang", "", "那边的山坡上还有一些大便，我们过去吧。", "", "", new String[]{"2", "", "adam", ""}),
            new JadeVoiceInfo("v_scene29_6_z", "", "Let's go!", "", "", new String[]{"2", "", "joy", ""}),

            // 游戏1失败
            new JadeVoiceInfo("v_scene29_game1_wrong1_yangyang", "", "no no, 这不是字母v，look again", "", "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_scene29_game1_wrong2_yangyang", "", "nope，这上面的字母不对，要找带字母v的大便，try another one", "", "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_scene29_game1_wrong3_yangyang", "", "不对哦，再看看，哪里有带字母v的大便。Look carefully", "", "response", new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("<vv_v>", "", "/vv/v", "", "response", new String[]{"", "捡到大便", "合音", ""}),
        };
    }

}
