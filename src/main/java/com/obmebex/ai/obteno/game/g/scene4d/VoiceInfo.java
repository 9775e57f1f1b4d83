/*
 * Lists the voice lines of scene 4d as JadeVoiceInfo entries. Each entry holds an audio key, a
 * second string, the spoken text, two more strings and a four-element string array. The
 * constructor fills the inherited data array. The keys g_scene4d_18_yangyang,
 * g_scene4d_20_yangyang, g_scene4d_23a_yangyang and g_scene4d_24_z match names that GScene4dWorld
 * plays.
 */
package com.obmebex.ai.obteno.game.g.scene4d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries run in key-number order from 15 to 25, then the <ggg_g> entry, whose fifth
        // string is responses. Only 18 and 20 carry a [name] marker in their second string, and
        // their fifth strings are game and hint. GScene4dWorld plays 18 when the puzzle starts and
        // uses 20 as the hint pre-action.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_scene4d_15_z",
                        "",
                        "我们到了宫殿的门口，可是门锁着！The door is locked!",
                        "",
                        "",
                        new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("g_scene4d_16_yangyang",
                        "",
                        "大G精灵给了我们开门的方法。",
                        "",
                        "",
                        new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("g_scene4d_17_z",
                        "",
                        "嗯，在这里。",
                        "",
                        "",
                        new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("g_scene4d_18_yangyang",
                        "p1[name]p2",
                        "我们来按照纸上的图案，把门上这些错位的古希腊瓶画拼好，就能打开了。____来滑动门上的图案，把瓶画拼好吧。Let's move the pictures on the door to complete the image.",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_scene4d_20_yangyang",
                        "[name]p1",
                        "_____移动门上的图案，拼出完整的瓶画, can you fix the image on the door by moving the pictures?",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_scene4d_21_z",
                        "",
                        "yay！We did it！",
                        "",
                        "",
                        new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("g_scene4d_23_z",
                        "",
                        "look！出来了两个暗格，里面是两把琴。",
                        "",
                        "",
                        new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("g_scene4d_23a_yangyang",
                        "",
                        "这是古希腊的传统乐器里拉琴  lyres。",
                        "",
                        "",
                        new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("g_scene4d_24_z",
                        "",
                        "fantastic，the door is open！",
                        "",
                        "",
                        new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("g_scene4d_25_yangyang",
                        "",
                        "let's keep going!",
                        "",
                        "",
                        new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("<ggg_g>",
                        "",
                        "/ggg/G",
                        "",
                        "responses",
                        new String[]{"", "每一个拼好以后报语音", "合音", ""})
        };
    }
}
