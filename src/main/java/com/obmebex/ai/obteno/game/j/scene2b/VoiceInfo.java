/*
 * Lists the scene's voice lines. Each has an id, an optional name template, the spoken text, a
 * category and a four-string array. JScene2bWorld plays j_scene2b_5a_teafairy through
 * playTalkAudio, and j_scene2b_7_yangyang and j_scene2b_8_yangyang through YangYangEntity.talk.
 */
package com.obmebex.ai.obteno.game.j.scene2b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("j_scene2b_1_z", "", "yay! we are back!", "", "", new String[] {"1", "", "mia", ""}),
                new JadeVoiceInfo("j_scene2b_2_teafairy", "", "你们刚才说要去北海道吗？", "", "", new String[] {"1", "", "lena", ""}),
                new JadeVoiceInfo("j_scene2b_3_yangyang", "", "嗯，我们要去大小J精灵在北海道的家。We are going to the J fairies' home in Hokkaido.", "", "", new String[] {"1", "", "ben", ""}),
                new JadeVoiceInfo("j_scene2b_4_teafairy", "", "我用魔法茶碗送你们过去吧。", "", "", new String[] {"1", "", "lena", ""}),
                new JadeVoiceInfo("j_scene2b_5_teafairy", "", "我已经在茶碗上做了大小J精灵的标记。", "", "", new String[] {"1", "", "lena", ""}),
                new JadeVoiceInfo("j_scene2b_5a_teafairy", "", "你们需要用我的抹茶粉，在茶碗上把大小J字母描画一遍。You can trace the letter J on my tea cup with matcha whenever you are ready.", "", "game", new String[] {"", "", "lena", ""}),
                new JadeVoiceInfo("j_scene2b_7_yangyang", "p1[name]p2", "好的，____来用抹茶粉，在茶碗上画出大小J精灵的标记。Let's draw both upper and lowercase J on the cup!", "", "game", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("j_scene2b_8_yangyang", "[name]p1", "____用抹茶粉在茶碗上画出大小J精灵的标记。Can you draw both upper and lowercase J on the cup?", "", "hint", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("j_scene2b_9_teafairy", "", "Good job!  你们快到茶碗里来吧！", "", "", new String[] {"2", "", "lena", ""}),
                new JadeVoiceInfo("j_scene2b_10_all", "", "好！", "", "", new String[] {"2", "", "ben&mia", ""}),
                new JadeVoiceInfo("j_scene2b_11_z", "", "Thank you! 茶道小精灵！", "", "", new String[] {"2", "", "mia", ""}),
                new JadeVoiceInfo("j_scene2b_12_all", "", "see you！", "", "", new String[] {"2", "", "ben&mia", ""}),
                new JadeVoiceInfo("j_scene2b_13_teafairy", "", "bye~~~~", "", "", new String[] {"2", "", "lena", ""}),
                new JadeVoiceInfo("<j>", "", "j", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<funny_jjj>", "", "/jjj/", "", "responses", new String[] {"", "写字的过程放", "合音", ""}),
        };
    }
}
