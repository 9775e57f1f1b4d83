/*
 * Lists the five dialogue lines of scene 8, in which the characters reach the train station's
 * dispatch room, find the staff tied up with rope and decide to untie them. Each entry holds a
 * key, the line text and a four-string array that names a voice actor.
 */
package com.obmebex.ai.obteno.game.r.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 对话管理器
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_scene8_1_bigr", "", "这里就是火车站的调度室了。", "", "", new String[] { "1", "", "voice_actor_1", "" }),
                new JadeVoiceInfo("r_scene8_2_z", "", "咦？他们怎么都被绳子，rope，绑起来了？The staffs are all tied up!", "", "",
                        new String[] { "1", "", "voice_actor_2", "" }),
                new JadeVoiceInfo("r_scene8_3_staff1", "", "嗯。。。。嗯。。。。", "", "", new String[] { "1", "", "voice_actor_3", "" }),
                new JadeVoiceInfo("r_scene8_5_smallr", "", "我们快帮他们松绑吧。", "", "", new String[] { "1", "", "voice_actor_4", "" }),
                new JadeVoiceInfo("r_scene8_6_yangyang", "", "好！", "", "", new String[] { "1", "", "voice_actor_5", "" }), };
    }
}
