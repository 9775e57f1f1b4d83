/*
 * Registers scene 30's voice lines. Each entry holds a key, the spoken Chinese text and a string
 * array whose first item is a number from "1" to "3" and whose third item is a speaker label.
 */
package com.obmebex.ai.obteno.game.n.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries follow the numbers in their keys: 1, 7, 8, 9, 14.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("n_scene30_1_pirateswabbie", "", "后来我们逃离了小岛。但是身体却一直无法恢复。因为变成了这个样子，我们一上岸就被当成妖怪。为了活下去 ，就只好做起了海盗。", "", "", new String[]{"1", "", "speaker_a（男童）", ""}),
                new JadeVoiceInfo("n_scene30_7_bign", "", "这块从你身上掉出来的布上画的是什么？", "", "", new String[]{"2", "", "speaker_b", ""}),
                new JadeVoiceInfo("n_scene30_8_pirateswabbie", "", "是Naga，王子，Naga Prince。", "", "", new String[]{"2", "", "speaker_a（男童）", ""}),
                new JadeVoiceInfo("n_scene30_9_pirateswabbie", "", "据说，Naga prince，的歌声，具有神奇的治疗效果，可以解除魔法。我们一直在找他。", "", "", new String[]{"2", "", "speaker_a（男童）", ""}),
                new JadeVoiceInfo("n_scene30_14_yangyang", "", "有了，我们用大F精灵给我们的追踪蜡烛，finder candle，应该可以找到，Naga prince，的下落！", "", "", new String[]{"3", "", "speaker_c", ""}),
        };
    }
}
