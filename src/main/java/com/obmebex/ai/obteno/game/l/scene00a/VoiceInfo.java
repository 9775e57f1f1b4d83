/*
 * Holds the scene00a dialogue. Each entry pairs a key of the form l_scene00a_<number>_<speaker>
 * with its spoken text, in Chinese, English or both, and a four-item string array.
 */
package com.obmebex.ai.obteno.game.l.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries run in key order 1 to 11, with 2a between 2 and 3. Every array starts with "1"
        // and has empty second and fourth items. The third item follows the key suffix: the five
        // _z lines share one value, the three _yangyang lines another, the three _lamb lines a
        // third. The single _all line joins the _yangyang and _z values with &.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("l_scene00a_1_z", "", "L精灵平时常呆在图书馆，library，里面。The L fairies spent most of their time in this library!","","", new String[]{"1","","joy",""}),
                new JadeVoiceInfo("l_scene00a_2_yangyang", "", "这间，library，好大呀。","","", new String[]{"1","","adam",""}),
                new JadeVoiceInfo("l_scene00a_2a_lamb", "", "小z！","","", new String[]{"1","","dora",""}),
                new JadeVoiceInfo("l_scene00a_3_z", "", "mr. lamb，你有看到L精灵吗？Have you seen the L fairies?","","", new String[]{"1","","joy",""}),
                new JadeVoiceInfo("l_scene00a_4_lamb", "", "哦，她们不在。","","", new String[]{"1","","dora",""}),
                new JadeVoiceInfo("l_scene00a_5_lamb", "", "这是她们留下的信！Here’s a letter they sent you.","","", new String[]{"1","","dora",""}),
                new JadeVoiceInfo("l_scene00a_6_all", "", "thank you！","","", new String[]{"1","","adam&joy",""}),
                new JadeVoiceInfo("l_scene00a_7_z", "", "快来看看。Let’s open it!","","", new String[]{"1","","joy",""}),
                new JadeVoiceInfo("l_scene00a_8_z", "", "please come to Luxembourg quickly!","","", new String[]{"1","","joy",""}),
                new JadeVoiceInfo("l_scene00a_9_yangyang", "", "L精灵让我们快去卢森堡，Luxembourg。","","", new String[]{"1","","adam",""}),
                new JadeVoiceInfo("l_scene00a_10_z", "", "我知道图书馆，library，有个传送石，可以送我们过去。We can use the library’s portal, follow me!","","", new String[]{"1","","joy",""}),
                new JadeVoiceInfo("l_scene00a_11_yangyang", "", "嗯","","", new String[]{"1","","adam",""}),
        };
    }
}
