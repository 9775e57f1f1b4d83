/*
 * Defines the chapter-five start scene's two voice lines in the inherited data array.
 */
package com.obmebex.ai.obteno.game.g.chapter5start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {


    public VoiceInfo() {
        // Only the first entry sets [name]p1, and its text starts with a run of blanks.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_chapter5start_1_yangyang", "[name]p1", "____ 你休息好了吗？我们一起来帮园丁爷爷种花，等丰收女神回来吧。", "", "", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("g_chapter5start_2_z", "", "嗯！我们应该很快就能借到，金蛋，golden egg 了！Let’s go！", "", "", new String[] { "", "", "joy", "" }),
        };
    }
}
