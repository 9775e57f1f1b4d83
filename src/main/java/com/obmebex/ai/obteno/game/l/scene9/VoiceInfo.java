/*
 * Builds the subtitle table for this scene's voice lines and stores it in the inherited data
 * field. Each entry pairs an audio key, such as the "l_scene9_..." keys played by LScene9World,
 * with bilingual Chinese and English text, an optional label such as game, hint, story or
 * responses, and a four-string array.
 */
package com.obmebex.ai.obteno.game.l.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries are listed in key order. Keys must match the names passed to playTalkAudio in
        // LScene9World exactly, or the subtitle lookup for that line will not find an entry here.
        JadeVoiceInfo[] infos = {
                new JadeVoiceInfo("l_scene9_1_z", "",
                        "啊！我们怎么一直在转，我头都晕了！I feel very dizzy!",
                        "", "", new String[] {"1", "", "joy", ""}),

                new JadeVoiceInfo("l_scene9_2_yangyang", "",
                        "小z，别慌！你看！那边出现了一块，lollipop的碎片。",
                        "", "", new String[] {"1", "", "adam", ""}),

                new JadeVoiceInfo("l_scene9_2a_yangyang", "",
                        "我们来试一试抓住它。Let's try to catch the puzzle pieces!", "",
                        "game", new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("l_scene9_3_yangyang", "[name]p1",
                        "_____点一点帮我们把球发射到碎片那边，抓住它。Can you help shoot us across the circle to catch the puzzle pieces?",
                        "", "game", new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("l_scene9_4_yangyang", "[name]p1",
                        "_____点一点把我们发射到碎片那边，抓住它。Help us catch the puzzle pieces by shooting us across the circle.",
                        "", "hint", new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("l_scene9_5_z", "",
                        "yay，碎片飞到中间的圆圈里去了，好像还缺三块。Now we just need three more!",
                        "", "story", new String[] {"", "", "joy", ""}),

                new JadeVoiceInfo("l_scene9_6_z", "",
                        "super！We got them all!",
                        "", "", new String[] {"2", "", "joy", ""}),

                new JadeVoiceInfo("l_scene9_7_all", "",
                        "啊！",
                        "", "", new String[] {"2", "", "adam&joy", ""}),

                new JadeVoiceInfo("<lollipop_en>", "","lollipop", "",
                        "responses", new String[] {"", "1.抓到碎片说2.拼完整以后说", "合音", ""}),
        };

        // The array is stored directly in data, the field inherited from JadeVoiceInfo.
        data = infos;
    }
}
