/*
 * Supplies the voice-line table for this game: the constructor fills the inherited data array with
 * one JadeVoiceInfo record per spoken line. Each record gives a key, a second field, the spoken
 * text, an empty field, a category tag and a five-string array whose third string labels the
 * voice.
 */
package com.obmebex.ai.obteno.game.review.game132;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, so each instance is itself a record and also carries the data array that
 * the constructor fills.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Holds fifteen records, and their order here is their order in data. The category tag is
        // empty, game, hint, story or response. The five response entries include one keyed
        // <car_en> in angle brackets, while the others use file-style keys. The three texts that
        // start with underscores are exactly the records that carry [name]p1 in their second
        // field. The first trailing string is 0, 1, 2 or empty, and the last is C in every record.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("c_game132_0a_all","","c, car, 小汽车。/ccc/ car","","",new String[]{"0","","合音","","C"}),
            new JadeVoiceInfo("c_game132_0b_yangyang","","car 的第一个字母是 c","","",new String[]{"0","","adam","","C"}),
            new JadeVoiceInfo("c_game132_1a_yangyang","","我们用，car  去玩个赛车游戏吧。","","",new String[]{"1","","adam","","C"}),
            new JadeVoiceInfo("c_game132_2_yangyang","[name]p1","____先来在架子上选出两辆，cars。Let's find two cars on the shelf.","","game",new String[]{"","","adam","","C"}),
            new JadeVoiceInfo("c_game132_3_yangyang","[name]p1","____选出两辆，cars。Find two cars on the shelf.","","hint",new String[]{"","","adam","","C"}),
            new JadeVoiceInfo("c_game132_4_z","","well done！我们就用这两辆，cars，去玩赛车吧。","","",new String[]{"2","","joy","","C"}),
            new JadeVoiceInfo("c_game132_5_yangyang","","好，let’s go play！","","",new String[]{"2","","adam","","C"}),
            new JadeVoiceInfo("c_game132_6_yangyang","","我们像这样，移动这两辆，cars，躲开路上的障碍，收集金币。准备好了吗？are you ready?","","",new String[]{"2","","adam","","C"}),
            new JadeVoiceInfo("c_game132_7_yangyang","[name]p1","_____移动，cars，躲开障碍，收集金币。move the cars to collect the coins.","","hint",new String[]{"","","adam","","C"}),
            new JadeVoiceInfo("c_game132_8_yangyang","","game over 一起来看看你的比赛成绩吧。","","story",new String[]{"","","adam","","C"}),
            new JadeVoiceInfo("<car_en>","","car","","response",new String[]{"","","合音","","C"}),
            new JadeVoiceInfo("c_game132_game1_bus_yangyang","","nope，这是公交车，bus，try again","","response",new String[]{"","","adam","","C"}),
            new JadeVoiceInfo("c_game132_game1_plane_yangyang","","不对哦，这是飞机，plane，look closer","","response",new String[]{"","","adam","","C"}),
            new JadeVoiceInfo("c_game132_game1_ship_yangyang","","no no，这是轮船，ship，try another one","","response",new String[]{"","","adam","","C"}),
            new JadeVoiceInfo("c_game132_game1_truck_yangyang","","no no，这是卡车 truck，look carefully","","response",new String[]{"","","adam","","C"}),
        };
    }
}
