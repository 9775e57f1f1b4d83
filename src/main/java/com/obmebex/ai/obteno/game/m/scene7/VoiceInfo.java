/*
 * Supplies the scene's voice table. The constructor replaces the inherited data array with
 * JadeVoiceInfo entries. Each entry has an id, a text, a group string such as game, hint or
 * responses, and a four-string array. Ten entries are scene dialogue, among them the ids
 * MScene7World plays: m_scene7_1a_bigm, m_scene7_1b_z and both YangYang lines. The other thirteen
 * are one-letter response entries from "<a>" to "<m>".
 */
package com.obmebex.ai.obteno.game.m.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * super() runs first, then data is overwritten in full, so whatever the parent put there is
     * replaced; entries keep the order of the array literal.
     */
    public VoiceInfo() {
        // Only the two YangYang lines carry "[name]p1" in their second field, and both begin their
        // text with an underscore blank.
        super();
        // 对话
        this.data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("m_scene7_1_smallm", "", "这里就是后门。", "",
                        "", new String[]{"1", "一开始不转", "mira", ""}),

                new JadeVoiceInfo("m_scene7_1a_bigm", "", "这些小球等一下会转起来，你们要在字母M的小球，通过最上面的圆圈时点中它，来输入密码。输入4个M，就能打开门了。", "",
                        "", new String[]{"1", "动画配合演示一下", "otto", ""}),

                new JadeVoiceInfo("m_scene7_1b_z", "", "看！小球转起来了。", "",
                        "game", new String[]{"", "这时候再开始转", "lena", ""}),

                new JadeVoiceInfo("m_scene7_2_yangyang", "[name]p1", "______在字母M的小球通过最上面的圆圈时，点中它，输入密码。Can you tap the letter M when it passes through the top?", "",
                        "game", new String[]{"", "", "bruno", ""}),

                new JadeVoiceInfo("m_scene7_3_yangyang", "[name]p1", "_____在字母M的小球通过最上面的圆圈时，点中它 , tap the letter M when it passes through the top.", "",
                        "hint", new String[]{"", "", "bruno", ""}),

                new JadeVoiceInfo("m_scene7_4_smallm", "", "nicely done！", "",
                        "", new String[]{"2", "", "mira", ""}),

                new JadeVoiceInfo("m_scene7_4a_all", "", "yay！", "",
                        "", new String[]{"2", "", "bruno&lena", ""}),

                new JadeVoiceInfo("m_scene7_5_smallm", "", "这条小路就通向魔法森林,  magic forest。", "",
                        "", new String[]{"2", "", "mira", ""}),

                new JadeVoiceInfo("m_scene7_6_z", "", "好的，我们出发了，bye bye!", "",
                        "", new String[]{"2", "", "lena", ""}),

                new JadeVoiceInfo("m_scene7_9_all", "", "bye！", "",
                        "", new String[]{"2", "", "otto&mira", ""}),

                // 通用

                new JadeVoiceInfo("<a>", "", "a", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<b>", "", "b", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<c>", "", "c", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<d>", "", "d", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<e>", "", "e", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<f>", "", "f", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<g>", "", "g", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<h>", "", "h", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<i>", "", "i", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<j>", "", "j", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<k>", "", "k", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<l>", "", "l", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<m>", "", "m", "",
                        "responses", new String[]{"", "", "合音", ""}),
        };
    }
}
