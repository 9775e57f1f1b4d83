/*
 * Two voice lines for the chapter-two start scene. Each has a clip key, display text and a
 * four-slot string array.
 */
package com.obmebex.ai.obteno.game.k.chapter2start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry fills the second string with "[name]p1", and its text opens with
        // underscores.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_chapter2start_1_yangyang", "[name]p1", "_____ 休息好了吗？我们马上就到 kk kindergarten了，快点一起去找蛋糕的主人吧。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("k_chapter2start_2_z", "", "嗯，我们都准备好了。We are ready！", "", "", new String[]{"", "", "joy", ""})
        };
    }
}
