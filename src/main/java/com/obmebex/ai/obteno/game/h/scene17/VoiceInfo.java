/*
 * Builds the voice table for this scene as an array of JadeVoiceInfo entries. Each entry holds a
 * key, a label such as "[name]p1" or empty, the spoken text, an empty field, a category ("game",
 * "hint", "responses" or empty), and a four-element string array.
 */
package com.obmebex.ai.obteno.game.h.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The three h_scene17_game1_wrongN_z keys share the form of the "h_scene17_game1_wrong$_z"
        // name that wrongCatch passes to playTalkAudio. The h_scene17_0, _1 and _2 yangyang keys
        // match the names played in the first round's intro and by each round's hint pre-action.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("h_scene17_0a_z", "",
                        "look！honey，就在6边形的蜂窝里！",
                        "",
                        "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("h_scene17_0_yangyang", "",
                        "好，小z准备好哦！",
                        "",
                        "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("h_scene17_1_yangyang", "[name]p1",
                        "______找准时机，帮小z跳进蜂窝里采集，honey, Can you help z jump from one cell to another to collect honey?",
                        "",
                        "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("h_scene17_2_yangyang", "[name]p1",
                        "_____点一点小z，帮他跳进蜂窝里采集，honey, let's help z jump from one cell to another to collect honey.",
                        "",
                        "hint", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("h_scene17_3_z", "",
                        "fantastic！一瓶，honey，收集好了! 任务完成！",
                        "",
                        "", new String[] { "2", "", "joy", "" }),

                new JadeVoiceInfo("<honey_en>", "",
                        "honey",
                        "",
                        "responses", new String[] { "", "", "合音", "" }),

                new JadeVoiceInfo("h_scene17_game1_wrong1_z", "",
                        "哎呀！",
                        "",
                        "responses", new String[] { "", "撞到东西，弹回来", "joy", "" }),

                new JadeVoiceInfo("h_scene17_game1_wrong2_z", "",
                        "啊！",
                        "",
                        "responses", new String[] { "", "撞到东西，弹回来", "joy", "" }),

                new JadeVoiceInfo("h_scene17_game1_wrong3_z", "",
                        "oops！",
                        "",
                        "responses", new String[] { "", "撞到东西，弹回来", "joy", "" }),


        };
    }
}
