package com.obmebex.ai.obteno.game.o.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The single-word keys <ox_en>, <otter_en> and <octopus_en> share their stems with the
        // ox_en_$, otter_en_$ and octopus_en_$ names that the world's word cutscene passes to
        // playEffectNamed.
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("o_scene26_1_bigo", "", "过山车终于找回来了。the roller coaster is back!", "", "", new String[] { "1", "", "小女孩1", "" }) ,
            new JadeVoiceInfo("o_scene26_2_yangyang", "", "我们来把它擦干吧！", "", "", new String[] { "1", "", "kevin", "" }) ,
            new JadeVoiceInfo("o_scene26_3_yangyang", "[name]p1", "_____试一试用海绵，把过山车上的水都擦干吧。Can you dry the roller coaster with a sponge?", "", "game", new String[] { "", "", "kevin", "" }) ,
            new JadeVoiceInfo("o_scene26_4_yangyang", "[name]p1", "_____用海绵把过山车上的水擦干, use the sponge to dry the roller coaster.", "", "hint", new String[] { "", "", "kevin", "" }) ,
            new JadeVoiceInfo("o_scene26_5_yangyang", "", "great！擦干净了。", "", "", new String[] { "2", "", "kevin", "" }) ,
            new JadeVoiceInfo("o_scene26_6_z", "", "yay！过山车开起来了。", "", "", new String[] { "2", "", "lucy", "" }) ,
            new JadeVoiceInfo("o_scene26_7_smallo", "", "look，烟花表演也开始了！", "", "", new String[] { "2", "", "小女孩2", "" }) ,
            new JadeVoiceInfo("o_scene26_8_z", "", "wow，好漂亮啊！", "", "", new String[] { "2", "", "lucy", "" }) ,
            new JadeVoiceInfo("o_scene26_9_yangyang", "", "你们看，烟花组成了两个字母O", "", "", new String[] { "2", "", "kevin", "" }) ,
            new JadeVoiceInfo("o_scene26_10_z", "", "还有 Orlando 耶", "", "", new String[] { "2", "", "lucy", "" }) ,
            new JadeVoiceInfo("<ox_en>", "", "ox", "", "", new String[] { "2", "", "合音", "" }) ,
            new JadeVoiceInfo("<otter_en>", "", "otter", "", "", new String[] { "2", "", "合音", "" }) ,
            new JadeVoiceInfo("<octopus_en>", "", "octopus", "", "", new String[] { "2", "", "合音", "" }) ,
            new JadeVoiceInfo("o_scene26_12_yangyang", "", "烟花表演好棒呀！The fireworks are spectacular!", "", "", new String[] { "2", "", "kevin", "" }) ,
            new JadeVoiceInfo("o_scene26_13_bigo", "", "今天好开心呀。我们一起回魔法学院吧！", "", "", new String[] { "2", "", "小女孩1", "" }) ,
            new JadeVoiceInfo("o_scene26_14_z", "", "great！Let’s go！", "", "", new String[] { "2", "", "lucy", "" })
        };
    }

}
