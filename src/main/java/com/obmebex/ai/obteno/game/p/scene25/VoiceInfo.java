/*
 * Lists the five voice lines of scene 25 in dialogue order. Each entry has a key, a line of
 * Chinese text with some English, and a four-string array whose third element is either speaker_a
 * or speaker_b.
 */
package com.obmebex.ai.obteno.game.p.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音管理类
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Key suffixes match the array: the _bigp keys (1, 3, 4) pair with speaker_a and the _z
        // keys (2, 5) with speaker_b. The dialogue explains why it is still light at night in the
        // Antarctic.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_scene25_1_bigp",
                        "",
                        "时间不早了，我们在这里住一晚吧, let's stay here for the night.",
                        "",
                        "",
                        new String[]{"1", "", "speaker_a", ""}
                ),
                new JadeVoiceInfo("p_scene25_2_z",
                        "",
                        "啊？可是现在天不是还亮着吗？",
                        "",
                        "",
                        new String[]{"1", "", "speaker_b", ""}
                ),
                new JadeVoiceInfo("p_scene25_3_bigp",
                        "",
                        "嗯，这是因为我们现在在南极。在这里每年夏天都会有一段时间，太阳公公不下班，一直都是白天，没有晚上。",
                        "",
                        "",
                        new String[]{"1", "", "speaker_a", ""}
                ),
                new JadeVoiceInfo("p_scene25_4_bigp",
                        "",
                        "所以虽然现在已经是晚上 9 点，但是天还是亮着的。这就叫做极昼, the Midnight Sun。",
                        "",
                        "",
                        new String[]{"1", "", "speaker_a", ""}
                ),
                new JadeVoiceInfo("p_scene25_5_z",
                        "",
                        "哇，真的吗？大自然真是太奇妙了！That's amazing!",
                        "",
                        "",
                        new String[]{"1", "", "speaker_b", ""}
                ),
        };
    }
}
