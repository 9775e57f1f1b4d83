package com.obmebex.ai.obteno.game.e.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Three lines, numbered 1 to 3 in their keys. Both yangyang lines use speaker_b, and the
        // elf line uses speaker_c.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("e_scene00b_1_yangyang",
                        "",
                        "是这里吗？Are you sure? 好像没有人呀。It looks pretty empty up here.",
                        "", "",
                        new String[]{ "1", "", "speaker_b", "" }),

                new JadeVoiceInfo("e_scene00b_2_elf",
                        "",
                        "hello there！",
                        "", "",
                        new String[]{ "1", "", "speaker_c", "" }),

                new JadeVoiceInfo("e_scene00b_3_yangyang",
                        "",
                        "咦？有人在说话。Who is that?",
                        "", "",
                        new String[]{ "1", "", "speaker_b", "" }),
        };
    }
}
