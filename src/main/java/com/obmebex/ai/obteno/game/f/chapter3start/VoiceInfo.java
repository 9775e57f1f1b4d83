/*
 * Lists two voice entries for this scene, each with an id, bilingual Chinese and English text, and
 * a four-slot string array.
 */
package com.obmebex.ai.obteno.game.f.chapter3start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Only the first entry fills the second field, and its text begins with an underscore run;
        // ids read like f_chapter3start_1_yangyang.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo(
                "f_chapter3start_1_yangyang",
                "[name]p1",
                "____ 欢迎回来，Welcome back 我们发现了假的大F精灵，快点一起继续在城堡里追查有关真的大F精灵的线索吧。",
                "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                "f_chapter3start_2_z",
                "",
                "嗯，我们一定要找到真的大F精灵。 We have to find the real one!",
                "", "", new String[]{"", "", "joy", ""}),
        };
    }
}
