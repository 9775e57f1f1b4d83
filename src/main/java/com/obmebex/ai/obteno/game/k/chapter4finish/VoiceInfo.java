/*
 * Two voice lines for the chapter-four finish scene, in array order. Each has a clip key, text and
 * a four-slot string array.
 */
package com.obmebex.ai.obteno.game.k.chapter4finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Neither entry fills the second string, matching the other finish scene.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_chapter4finish_1_z", "", "订蛋糕的人也不在首尔塔，我们在去最后一个地点，梨花洞壁画村的路上了。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("k_chapter4finish_2_yangyang", "", "嗯，我们来休息一会，Let‘s take a quick break。等到了那里看看能不能找到K精灵的线索。", "", "", new String[]{"", "", "adam", ""})
        };
    }
}
