/*
 * Lists the scene's voice lines in the inherited data array, each with an id, its mixed Chinese
 * and English text, and a four-element string array.
 */
package com.obmebex.ai.obteno.game.f.scene1a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();

        // An id ends in _z or _yangyang to match the third array element, "joy" or "adam". For
        // example, "f_scene1a_8_z" has "joy". The first element rises 1, 2, 3 through the list,
        // and entries that share it sit next to each other. FScene1aWorld refers to
        // f_scene1a_2_yangyang and f_scene1a_8_z with an "audio/" prefix, so those ids must stay
        // unchanged.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene1a_1_z", "", "yay！我们到了法国，/fff/France。", "", "", new String[] { "1", "", "joy", ""}),
                new JadeVoiceInfo("f_scene1a_2_yangyang", "", "小z你看！那边的就是法国，France，著名的埃菲尔铁塔，the Eiffel tower.", "", "", new String[] { "1", "", "adam", ""}),
                new JadeVoiceInfo("f_scene1a_2a_z", "", "好漂亮呀！", "", "", new String[] { "1", "", "joy", ""}),
                new JadeVoiceInfo("f_scene1a_4_yangyang", "", "这里是巴黎凯旋门！是200多年前，拿破仑为纪念战争胜利而修建的, the Arc de Triomphe was built to honor those who fought for France during war!", "", "", new String[] { "2", "", "adam", ""}),
                new JadeVoiceInfo("f_scene1a_5_z", "", "真气派！", "", "", new String[] { "2", "", "joy", ""}),
                new JadeVoiceInfo("f_scene1a_6_z", "", "咦？这里有一座玻璃房子？This house is made of glass!", "", "", new String[] { "3", "", "joy", ""}),
                new JadeVoiceInfo("f_scene1a_7_yangyang", "", "那是卢浮宫的一个入口，that's the entrance of the Louvre Museum! 卢浮宫是世界上最大的艺术博物馆之一。里面有雕塑、绘画、珠宝等等。著名的油画，蒙娜丽莎的微笑，就放在这里展览。", "", "", new String[] { "3", "", "adam", ""}),
                new JadeVoiceInfo("f_scene1a_8_z", "", "哇，这么厉害呀！That sounds amazing!", "", "", new String[] { "3", "", "joy", ""}),
                new JadeVoiceInfo("f_scene1a_9_yangyang", "", "那边好像在举办活动，牌子上写着，Film Festival，电影节。", "", "", new String[] { "3", "", "adam", ""}),
                new JadeVoiceInfo("f_scene1a_10_z", "", "啊，我记得大F精灵很喜欢拍电影，要不我们去打听一下吧。Maybe someone there would know where the f fairies are.", "", "", new String[] { "3", "", "joy", ""}),
                new JadeVoiceInfo("f_scene1a_11_yangyang", "", "嗯！", "", "", new String[] { "3", "", "adam", ""}),
        };
    }

}
