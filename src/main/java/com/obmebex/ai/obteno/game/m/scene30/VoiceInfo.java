/*
 * Holds the scripted lines for level 30 of m, an ending scene with no game, hint or response
 * entries. Every category field is empty. The group label is "1" for the opening four lines and
 * "2" for all the lines after them. In some entries the second array element holds a short note
 * about the action on screen at that moment.
 */
package com.obmebex.ai.obteno.game.m.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * m | 关卡 30 数据文件
 */
public class VoiceInfo extends JadeVoiceInfo{
    public VoiceInfo() {
        // Keys run in order from m_scene30_0 to m_scene30_12 but skip 9. The speakers here include
        // oscar, tess and Nina, who do not appear in scene 3.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_scene30_0_z", "", "看！月蚀开始了，", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("m_scene30_0a_z", "", "月亮被遮住了！", "", "", new String[]{"1", "", "mia", ""}),

                new JadeVoiceInfo("m_scene30_1_bigm","","召唤仪式现在开始！","","",new String[]{"1","","oscar",""}),
                new JadeVoiceInfo("m_scene30_2_smallm","","神圣的月光石，伟大的自然之力，在我周围闪耀光芒吧。","","",new String[]{"1","","tess",""}),

                new JadeVoiceInfo("m_scene30_3_z","","wow ，他们召唤出了一条美人鱼，a mermaid！好神奇啊！","","",new String[]{"2","","mia",""}),

                new JadeVoiceInfo("m_scene30_4_girl","","她好漂亮！","","",new String[]{"2","站在左边的女孩","Nina",""}),

                new JadeVoiceInfo("m_scene30_5_girl","","wow~~~","","",new String[]{"2","蝴蝶落在小女孩身上","Nina",""}),
                new JadeVoiceInfo("m_scene30_6_yangyang","","这么多蝴蝶，好厉害呀！","","",new String[]{"2","蝴蝶飞走的时候，阳阳往上看的时候","leo",""}),
                new JadeVoiceInfo("m_scene30_6a_bigm","","我们一起来跳舞吧。","","",new String[]{"2","蜡烛落下来以后","oscar",""}),
                new JadeVoiceInfo("m_scene30_6b_z","","好开心呀！I am having so much fun!","","",new String[]{"2","跳了一会以后","mia",""}),
                new JadeVoiceInfo("m_scene30_7_bigm","","召唤仪式圆满完成！感谢大家的参与！Thank you for your participation in the ceremony.","","",new String[]{"2","","oscar",""}),
                new JadeVoiceInfo("m_scene30_8_z","","今天可真是一个美妙的夜晚！","","",new String[]{"2","","mia",""}),

                new JadeVoiceInfo("m_scene30_10_smallm","","好了，我们一起回魔法学院吧！","","",new String[]{"2","","tess",""}),
                new JadeVoiceInfo("m_scene30_11_z","","太好了 ！","","",new String[]{"2","","mia",""}),
                new JadeVoiceInfo("m_scene30_12_yangyang","","let's go！","","",new String[]{"2","","leo",""}),
        };
    }
}
