/*
 * Holds this scene's two voice lines. The third string of each array matches its id suffix: joy
 * goes with _z and adam with _yangyang.
 */
package com.obmebex.ai.obteno.game.j.chapter6finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Both entries leave the second field empty, so neither carries a name pattern.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_chapter6finish_1_z","","太好了，This is great! 我们找到了大J精灵和宝藏，jaguar，也被我们抓住了。","","",new String[]{"","","joy",""}),
                new JadeVoiceInfo("j_chapter6finish_2_yangyang","","嗯，我们来休息一下，Let‘s take a break. 再一起把宝藏带回去吧。","","",new String[]{"","","adam",""}),
        };
    }
}
