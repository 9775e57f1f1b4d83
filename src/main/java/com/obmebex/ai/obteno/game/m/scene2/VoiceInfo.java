/*
 * Holds the scene 2 dialogue. Each entry has an id ending in a speaker suffix, spoken text that
 * mixes Chinese and English, and a four-string array. The array's first string is "1" for the
 * first four entries and "2" for the last five. Its third string is the same for every id that
 * shares a speaker suffix.
 */
package com.obmebex.ai.obteno.game.m.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries follow the numbering in their ids, and m_scene2_1aa_z sits between m_scene2_1_z
        // and m_scene2_2_localman.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_scene2_1_z", "", "阳阳你看！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("m_scene2_1aa_z", "" , "那不是大小M精灵吗！It's the M fairies!","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("m_scene2_2_localman","", "嗯，这两位是我们这里著名的魔术师，magicians。他们之后会在一个盛会上给大家表演节目。","","",new String[]{"1","","Charlie",""}),
                new JadeVoiceInfo("m_scene2_3_z", "","wow，原来他们是魔术师，/mmm/magicians 。I didn’t even know!","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("m_scene2_4_yangyang","","大叔，那你知道这两位魔术师现在在哪里吗？","","",new String[]{"2","","adam",""}),
                new JadeVoiceInfo("m_scene2_5_localman","", "他们应该在月亮金字塔，Pyramid of the Moon，为表演做准备。","","",new String[]{"2","","Charlie",""}),
                new JadeVoiceInfo("m_scene2_6_yangyang","", "小z，那我们现在就去找大小M精灵吧。","","",new String[]{"2","","adam",""}),
                new JadeVoiceInfo("m_scene2_7_z","", "嗯，M精灵教过我一个传送魔法。我们先要去找一份地图，/mmm/map。","","",new String[]{"2","","joy",""}),
                new JadeVoiceInfo("m_scene2_8_yangyang","", "okay！","","",new String[]{"2","","adam",""}),
        };
    }
}
