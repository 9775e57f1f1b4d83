/*
 * Lists the four voice lines of scene 21, each with a key, Chinese subtitle text and a string
 * array whose third item is a voice name.
 */
package com.obmebex.ai.obteno.game.k.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys follow k_scene21_, order, speaker; the last line uses owen&tess, two voice names
        // joined by an ampersand.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("k_scene21_1_koala", "", "这里就是梨花洞壁画村了。", "", "", new String[] {"1", "", "mira", ""}),
                new JadeVoiceInfo("k_scene21_2_z", "", "你们看，台阶上有好多漂亮的图案。", "", "", new String[] {"1", "", "tess", ""}),
                new JadeVoiceInfo("k_scene21_3_koala", "", "别看了，我们快去找人问问，Kim，住在哪里吧。", "", "", new String[] {"1", "", "mira", ""}),
                new JadeVoiceInfo("k_scene21_4_all", "", "好！", "", "", new String[] {"1", "", "owen&tess", ""}),
        };
    }
}
