/*
 * Holds the ten j.scene1 voice lines in the inherited data array. JScene1World refers to two of
 * them by key, with an "audio/" prefix.
 */
package com.obmebex.ai.obteno.game.j.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Keys use suffixes such as 3a0, 3aaa and 3aa, so the array gives the order, not the number in the
 * key. Every type tag is empty.
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The first array element groups lines as "1" or "2". The third names the voice: "adam"
        // for the yangyang keys and "joy" for the z keys. Only j_scene1_3ac_z has a non-empty
        // note.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("j_scene1_1_yangyang", "","yay，我们到了日本 Japan。","","",new String[]{"1","","adam",""}),
            new JadeVoiceInfo("j_scene1_2_z", "","哇！天空中飘着好多花瓣呀，就像在下花瓣雨！What a sight!","","",new String[]{"1","","joy",""}),
            new JadeVoiceInfo("j_scene1_3_yangyang", "","嗯！这些是日本的国花，樱花，Cherry blossom。现在正好是春天，是樱花，Cherry blossom， 盛开的时候。","","",new String[]{"1","","adam",""}),
            new JadeVoiceInfo("j_scene1_3a0_yangyang", "","它开花的时间很短，每年只有1到2周左右，大家都会赶来观赏。","","",new String[]{"1","","adam",""}),
            new JadeVoiceInfo("j_scene1_3aaa_z", "","嗯，樱花真的好漂亮呀！","","",new String[]{"2","","joy",""}),
            new JadeVoiceInfo("j_scene1_3aa_z", "","阳阳你看！那边是不是日本著名的富士山呀。Is that Mount Fuji?","","",new String[]{"2","","joy",""}),
            new JadeVoiceInfo("j_scene1_3ab_yangyang", "","That's right，富士山，Mount Fuji，是日本著名的旅游胜地，它的形状很优美，冬天山上还会有积雪，大家都很喜欢去那里玩。","","",new String[]{"2","","adam",""}),
            new JadeVoiceInfo("j_scene1_3ac_z", "","哦，难怪我在好多明信片里都看到过富士山！","","",new String[]{"2","加个泡泡","joy",""}),
            new JadeVoiceInfo("j_scene1_5_yangyang", "","我们现在去试试，用追踪蜡烛 finder candle，看看J精灵在哪里吧。Let's use the finder candle to find the J fairies.","","",new String[]{"2","","adam",""}),
            new JadeVoiceInfo("j_scene1_6_z", "","好！","","",new String[]{"2","","joy",""}),
        };
    }
}
