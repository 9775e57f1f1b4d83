/*
 * Registers the scene's voice lines, each with a key, a name pattern, the spoken text, two further
 * fields and a five-element string array. The world plays y_scene10_4_yangyang while building the
 * pose game's actions and y_scene10_5_yangyang as that stage's exit hint. Those two entries are
 * tagged "game" and "hint". They are the only entries with a non-empty name pattern, and their
 * texts contain a "_____" blank.
 */
package com.obmebex.ai.obteno.game.y.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // In the array's first slot, the first three entries carry "1" and the 6-series and 7
        // entries carry "2"; the rest leave it empty. The last five entries use angle-bracketed
        // keys and share the "response" tag.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_scene10_1_yogateacher", "", "你们好棒啊！接下来我们一起来做 /yyy/yoga. Let's do yoga together!"
                        , "", "", new String[]{"1", "", "shelly", "", ""}),
                new JadeVoiceInfo("y_scene10_2_all", "", "Okay!", "", "", new String[]{"1", "", "adam&joy&others", "", ""}),
                new JadeVoiceInfo("y_scene10_3_yogateacher", "", "像这样，按下面的两个按钮，可以改变阳阳的动作，来试试看，让阳阳跟我摆出一样的 yoga 动作吧。press the buttons to change Adam's pose."
                        , "", "", new String[]{"1", "", "shelly", "", ""}),
                new JadeVoiceInfo("y_scene10_4_yangyang", "p1[name]p2", "嗯，_____ 来按一按手和脚的按钮，帮我摆出跟 yoga 老师一样的动作。Help me match the teacher's move."
                        , "", "game", new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("y_scene10_5_yangyang", "[name]p1", "_____ 用下面的按钮，帮我摆成跟 yoga 老师一样的动作。Use the buttons to help me pose."
                        , "", "hint", new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("y_scene10_6_yogateacher", "", "小朋友们，你们做得真棒！Great job!"
                        , "", "", new String[]{"2", "", "shelly", "", ""}),
                new JadeVoiceInfo("y_scene10_6a_yogateacher", "", "这张，/yyy/yoga 瑜伽，的能量卡片，送给你们。"
                        , "", "", new String[]{"2", "", "shelly", "", ""}),
                new JadeVoiceInfo("y_scene10_6b_z", "", "Thank you! Yoga 瑜伽！"
                        , "", "", new String[]{"2", "", "joy", "", ""}),
                new JadeVoiceInfo("y_scene10_6c_yogateacher", "", "今天的 yoga 体验课就到这里了，bye bye。"
                        , "", "", new String[]{"2", "", "shelly", "", ""}),
                new JadeVoiceInfo("y_scene10_7_all", "", "bye bye！"
                        , "", "", new String[]{"2", "", "adam&joy&others", "", ""}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_correct>", "", "correct", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_good_job>", "", "good job", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[]{"", "", "合音", "", ""}),

        };
    }
}
