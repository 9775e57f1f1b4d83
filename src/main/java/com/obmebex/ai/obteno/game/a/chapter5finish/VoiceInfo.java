/*
 * Lists the two voice lines of a.chapter5finish, each given as an id, a second field, the spoken
 * text, two empty fields and a four-item string array.
 */
package com.obmebex.ai.obteno.game.a.chapter5finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The _z entry carries joy and the _yangyang entry carries adam as the array's third item.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("a_chapter5finish_1_z", "", "我们接下来要找到蚌壳，去打听一下，alligator，的消息。", "", "", new String[]{"1", "", "joy", ""}),
			new JadeVoiceInfo("a_chapter5finish_2_yangyang", "", "嗯，这个任务非常重要，我们先休息一下，Let's take a break，养足精神再一起去找蚌壳吧。", "", "", new String[]{"1", "", "adam", ""}),
        };
    }
}
