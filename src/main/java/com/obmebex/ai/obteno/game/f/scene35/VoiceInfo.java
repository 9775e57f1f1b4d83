/*
 * Holds scene 35's seven voice lines as JadeVoiceInfo records. A guard suffix joins bigf and z,
 * and the guard lines pair with pebble in the third slot of the trailing array. The first slot is
 * 1 for the first four lines and 2 for the last three.
 */
package com.obmebex.ai.obteno.game.f.scene35;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * f.scene35
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        super();
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("f_scene35_2_guard","","你们来养蜂场有什么事吗？","","",new String[]{"1","","pebble",""}),
                new JadeVoiceInfo("f_scene35_3_bigf","","我们是来找小狐狸fox的 ，它做了坏事，还偷了我的东西。","","",new String[]{"1","","mira",""}),
                new JadeVoiceInfo("f_scene35_4_guard","","可是这里只有可爱的小蜜蜂 buzzzzz bees，没有什么小狐狸啊 。要不你们自己进去看看吧。","","",new String[]{"1","","pebble",""}),
                new JadeVoiceInfo("f_scene35_4a_z","","好的。","","",new String[]{"1","","nina",""}),
                new JadeVoiceInfo("f_scene35_5_bigf","","这只狡猾的fox溜得很快，要不你们俩进去找它，我和小f精灵守在门口，防止它逃走。","","",new String[]{"2","","mira",""}),
                new JadeVoiceInfo("f_scene35_8_bigf","","我有一颗感应宝石，当靠近魔法戒指时，它就会发光。你们带着它就能找到，fox 。","","",new String[]{"2","","mira",""}),
                new JadeVoiceInfo("f_scene35_10_z","","好的，我们去了。","","",new String[]{"2","","nina",""}),
        };
    }

}
