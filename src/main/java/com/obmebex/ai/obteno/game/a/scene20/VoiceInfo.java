/*
 * Declares the spoken lines of scene 20, keyed by ids of the form a_scene20_<number>_<speaker>.
 * The third argument holds each line's text, followed by a four-string array whose first element
 * is "1" in every entry.
 */
package com.obmebex.ai.obteno.game.a.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_scene20_1_applefairy", "", "太好了，雨停了，太阳公公也出来了，谢谢你们，thank you! 厉害的小魔法师。", "", "", false, new String[]{"1", "", "Amelia", ""}),
                new JadeVoiceInfo("a_scene20_2_yangyang", "", "不用客气。", "", "", false, new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("a_scene20_3_yangyang", "", "现在我们要快点出发去找，Alligator。地图上面说，我们需要找到一条河。Annie Apple，你能带我们去河边吗? Can you take us to the river?", "", "", false, new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("a_scene20_4_applefairy", "", "当然可以, of course!", "", "", false, new String[]{"1", "", "Amelia", ""}),
                new JadeVoiceInfo("a_scene20_6_applefairy", "", "跟我来吧。Come with me。", "", "", false, new String[]{"1", "", "Amelia", ""}),

        };
    }

}
