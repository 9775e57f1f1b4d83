/*
 * Holds the single voice line of scene 28, a mixed Chinese and English narration keyed
 * n_scene28_1_pirateswabbie, with the same four-string tail as the scene 27 lines.
 */
package com.obmebex.ai.obteno.game.n.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("n_scene28_1_pirateswabbie", "", "我们为了躲避风浪，来到一个地图上没有标记的小岛。we found a secret island. 在这个岛上，我们碰到了一种奇怪的生物，叫做，/nnn/naga，它们的上半身是人，下半身是蛇。", "", "", new String[] { "1", "", "张晓明（男童）", "" }),
        };
    }
}
