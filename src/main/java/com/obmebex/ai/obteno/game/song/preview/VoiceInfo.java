/*
 * Holds the narration for the two preview tutorial guides under the ids guide_1 and guide_2, which
 * SongPreviewWorld plays through playEffectNamed in showTutorial.
 */
package com.obmebex.ai.obteno.game.song.preview;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("guide_1", "", "你唱得真好听，来点一点这里，把你刚才唱的儿歌，拿给爸爸妈妈听听吧。", "", "", true,
                        new String[] { "", "", "adam", "", "", "", "" }),

                new JadeVoiceInfo("guide_2", "", "如果还想再听一遍，可以再点一点这里。或者点一点这里回到主界面。", "", "", true,
                        new String[] { "", "", "adam", "", "", "", "" }),
        };
    }
}
