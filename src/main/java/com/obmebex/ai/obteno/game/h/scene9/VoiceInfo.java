/*
 * Declares the voice lines of scene 9 as an ordered dialogue. Each entry pairs a clip key with its
 * subtitle text, which mixes Chinese and English.
 */
package com.obmebex.ai.obteno.game.h.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Keys follow h_scene9_<step>_<role>, and the steps skip 4, 5 and 7. Each trailing array
        // starts with "1" and names who speaks the line. Only h_scene9_9_yangyang fills the
        // array's second slot.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("h_scene9_1_bigh", "", "你们好呀！", "", "", new String[]{"1","","Lena",""}),
                new JadeVoiceInfo("h_scene9_1a_z", "", "我们是跟着寻马启示上的地图找过来的。", "", "", new String[]{"1","","Ruth",""}),
                new JadeVoiceInfo("h_scene9_2_yangyang", "", "大小H精灵，你们是丢了马吗？ /hhh/horse.", "", "", new String[]{"1","","Oscar",""}),
                new JadeVoiceInfo("h_scene9_3_bigh", "", "是呀，我们马场里最出色的那匹冠军马不见了。The champian horse has gone.", "", "", new String[]{"1","","Lena",""}),
                new JadeVoiceInfo("h_scene9_6_smallh", "", "唉！现在一点线索也没有。", "", "", new String[]{"1","","Nadia",""}),
                new JadeVoiceInfo("h_scene9_8_z", "", "oh right! 我们有一个加拿大的北极狐叔叔阿姨送的魔法相机，magic camera.", "", "", new String[]{"1","","Ruth",""}),
                new JadeVoiceInfo("h_scene9_9_yangyang", "", "嗯，它可以拍到过去发生的事情。", "", "", new String[]{"1","重音","Oscar",""}),
                new JadeVoiceInfo("h_scene9_10_bigh", "", "那太好了，我们现在就去马房里，你们用魔法相机拍拍看。", "", "", new String[]{"1","","Lena",""}),
                new JadeVoiceInfo("h_scene9_11_all", "", "okay~", "", "", new String[]{"1","","Oscar&Ruth",""}),
        };
    }
}
