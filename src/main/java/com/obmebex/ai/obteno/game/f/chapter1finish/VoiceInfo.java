/*
 * Voice table for f.chapter1finish with two spoken lines, whose ids are numbered 1 and 2. Each
 * gives its text but leaves the second argument empty, while FDialogueAsset's voice entry puts an
 * mp3 path there.
 */
package com.obmebex.ai.obteno.game.f.chapter1finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("f_chapter1finish_1_z", "", "太好了，我们追上了大F精灵的车子。",
                        "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("f_chapter1finish_2_yangyang", "", "嗯，等一会休息回来，我们就一起去找他吧。 We'll find him after the break.",
                        "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
