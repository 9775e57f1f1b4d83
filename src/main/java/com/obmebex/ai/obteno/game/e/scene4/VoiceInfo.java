/*
 * Fills the scene4 voice-line table: the constructor assigns the inherited data field an array of
 * JadeVoiceInfo records. Each record holds a key, a name template, the spoken text, an empty
 * string, a category and a four-string array. Keys follow e_scene4_<number>_<speaker>, apart from
 * a closing <e> entry.
 */
package com.obmebex.ai.obteno.game.e.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first string of each trailing array is 1 or 2 for lines with no category, and empty
        // for lines tagged game, hint or responses; only the two entries whose text holds a _____
        // gap have a template containing [name].
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("e_scene4_0_guard", "", "这是试炼场的第二站。", "", "",
                        new String[] {"1", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene4_1_guard", "", "这个挑战是关于苏格兰特有的一种乐器，风笛 bagpipes", "", "",
                        new String[] {"1", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene4_4_guard", "", "等一下这里会出现很多小圆球，带字母E标志的，是伪装起来的音符，你们要在它落到发光圆圈里的时候，按下按钮抓住它。", "", "",
                        new String[] {"1", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene4_5_all", "", "嗯！", "", "",
                        new String[] {"1", "", "adam&joy", ""}),
                new JadeVoiceInfo("e_scene4_8_z", "", "look！小圆球出来了！", "", "game",
                        new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("e_scene4_9_yangyang", "p1[name]p2", "好，_____我们来抓住带E标志的小圆球吧, can you catch the balls with letter E?", "", "game",
                        new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene4_10_yangyang", "[name]p1", "_____抓住带E标志的小圆球 catch the balls with letter E!", "", "hint",
                        new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("e_scene4_11_guard", "", "太好了，音符都找回来了，我们来听一段美妙的风笛乐曲吧。", "", "",
                        new String[] {"2", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene4_12_yangyang", "", "风笛真好听啊！", "", "",
                        new String[] {"2", "", "adam", ""}),
                new JadeVoiceInfo("e_scene4_13_z", "", "嗯！", "", "",
                        new String[] {"2", "", "joy", ""}),
                new JadeVoiceInfo("e_scene4_16_guard", "", "这一轮的挑战考察了你们的反应力! 也完成得不错，good job! 接下来就开始下一个挑战吧！", "", "",
                        new String[] {"2", "", "kelvin", ""}),

                new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[] {"", "", "合音", ""}),

        };
    }
}
