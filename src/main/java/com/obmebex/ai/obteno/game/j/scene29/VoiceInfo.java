/*
 * Lists the voice lines of scene 29 as eight entries, each holding a key, the spoken text and a
 * four-string array.
 */
package com.obmebex.ai.obteno.game.j.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音设置整理
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // The first seven entries carry "1" as the first array value. The last entry,
        // j_scene29_jellyfish_yangyang, leaves that value empty and sets "responses" as its fifth
        // argument instead.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("j_scene29_0a_z", "", "jellyfish 领主！", "", "", new String[]{"1","","kevin",""}),
                new JadeVoiceInfo("j_scene29_0_jellyfishleader", "", "我接到你们的消息就马上赶来了，就是这只jaguar吗？Is this the jaguar?", "", "", new String[]{"1","","林思远",""}),
                new JadeVoiceInfo("j_scene29_1_yangyang", "", "是的，我们把它交给你处置。", "", "", new String[]{"1","","oliver",""}),
                new JadeVoiceInfo("j_scene29_2_jellyfishleader", "", "好的，他绑了人，还勒索我女儿，我会把它送到海洋法庭去接受审判。对了，在临走前，我还有一份礼物要送给你们。", "", "", new String[]{"1","","林思远",""}),
                new JadeVoiceInfo("j_scene29_3_jellyfishleader", "", "就是这张有我们的名字/jjj/jellyfish, 水母，的能量卡片。", "", "", new String[]{"1","","林思远",""}),
                new JadeVoiceInfo("j_scene29_7_z", "", "嗯，卡片我们收好了，谢谢你， jellyfish 领主, thank you!", "", "", new String[]{"1","","kevin",""}),
                new JadeVoiceInfo("j_scene29_8_jellyfishleader", "", "不用谢，祝你们一路顺风！", "", "", new String[]{"1","","林思远",""}),
                new JadeVoiceInfo("j_scene29_jellyfish_yangyang", "", "jellyfish 水母", "", "responses", new String[]{"","","oliver",""}),
        };

    }

}
