/*
 * Holds the scene's two bilingual dialogue lines, each with a voice id, an optional speaker tag,
 * the spoken text, two empty strings and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.i.chapter7start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_chapter7start_1_yangyang", "[name]p1","____你来啦，准备好一起去北极, North Pole, 的冰屋基地，抓住那个逃走了的昆虫学家吗？Are you ready to go?","","",new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_chapter7start_2_z", "","嗯，准备好了，我们快去抓住他！I'm ready! Let’s go catch him！","","",new String[]{"","","joy",""}),
        };
    }
}
