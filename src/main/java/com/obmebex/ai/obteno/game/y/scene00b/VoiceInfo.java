/*
 * Holds the ten spoken lines of scene 00b, numbered 1 to 10 within their keys, each with its text
 * and a five-element string array. The key suffix names the speaker and tracks the array's third
 * value: _z goes with joy, _yeti with dora and _yangyang with adam.
 */
package com.obmebex.ai.obteno.game.y.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each array starts with 1 and leaves slots two, four and five empty. For example,
        // y_scene00b_3_yeti carries dora and y_scene00b_6_yangyang carries adam. Some lines, such
        // as y_scene00b_4_z and y_scene00b_9_z, hold only Chinese text and no English part.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("y_scene00b_1_z", "", "哦，是一只雪怪，yeti，在烤红薯。It's a Yeti.", "", "", new String[]{"1", "", "joy", "", ""}),
            new JadeVoiceInfo("y_scene00b_2_z", "", "它后面的黄色，yellow，的小房子就是Y精灵的家。", "", "", new String[]{"1", "", "joy", "", ""}),
            new JadeVoiceInfo("y_scene00b_3_yeti", "", "你们要找Y精灵吗？他们出去了。They're out.", "", "", new String[]{"1", "", "dora", "", ""}),
            new JadeVoiceInfo("y_scene00b_4_z", "", "啊？", "", "", new String[]{"1", "", "joy", "", ""}),
            new JadeVoiceInfo("y_scene00b_5_yeti", "", "要尝尝这个烤红薯吗？Yam! 是Y精灵教我的。", "", "", new String[]{"1", "", "dora", "", ""}),
            new JadeVoiceInfo("y_scene00b_6_yangyang", "", "他们去哪儿了呀，我们有急事要找他们帮忙。We need their help!", "", "", new String[]{"1", "", "adam", "", ""}),
            new JadeVoiceInfo("y_scene00b_7_yeti", "", "哦，他们去yummy town 美味小镇，参加厨神大赛了。希望他们能取得好成绩。", "", "", new String[]{"1", "", "dora", "", ""}),
            new JadeVoiceInfo("y_scene00b_8_yeti", "", "应该也会给我带些好吃的回来吧。Maybe they'll bring me some yummy treats!", "", "", new String[]{"1", "", "dora", "", ""}),
            new JadeVoiceInfo("y_scene00b_9_z", "", "那你知道怎么去，yummy town吗？", "", "", new String[]{"1", "", "joy", "", ""}),
            new JadeVoiceInfo("y_scene00b_10_yeti", "", "这个我最熟了，I know! 你们先在红薯，yam，上写一写Y精灵的名字。", "", "", new String[]{"1", "", "dora", "", ""}),
        };
    }
}
