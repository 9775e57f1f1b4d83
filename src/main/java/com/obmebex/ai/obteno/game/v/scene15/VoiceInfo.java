/*
 * Holds the scene's voice-line table. The constructor fills the inherited data array with one
 * JadeVoiceInfo per line. Each entry starts with a key of the same form as those VScene15World
 * passes to playEffectNamed, followed by the spoken text in Chinese and English, a category field
 * and a four-string array.
 */
package com.obmebex.ai.obteno.game.v.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_scene15_1_carrentalagent", "", "你们来登记一下信息吧。Please register your information here.", "", "", new String[] { "1", "", "租车经理，男成人4", "" }),
                new JadeVoiceInfo("v_scene15_2_carrentalagent", "", "先在电脑上选出你们要租的面包车，van。choose the van you want to rent on the computer!", "", "game", new String[] { "", "", "租车经理，男成人4", "" }),
                new JadeVoiceInfo("v_scene15_3_yangyang", "[name]p1", "____来选出面包车，van。find the van picture.", "", "hint", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("v_scene15_4_carrentalagent", "", "接下来要输入乘客的信息，你们在这个文件夹里把自己的照片找出来吧。Find your pictures in this folder!", "", "game", new String[] { "", "", "租车经理，男成人4", "" }),
                new JadeVoiceInfo("v_scene15_5_yangyang", "p1[name]p2", "好，_____来把我和小z的照片找出来。Can you find the pictures of z and me?", "", "game", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("v_scene15_6_yangyang", "[name]p1", "_____把我和小z的照片找出来, find our pictures.", "", "hint", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("v_scene15_7_carrentalagent", "", "very good! 最后输入你们的目的地。Finally, enter your destination.", "", "game", new String[] { "", "", "租车经理，男成人4", "" }),
                new JadeVoiceInfo("v_scene15_8_yangyang", "", "最后，输入代表目的地，village，的字母V。Enter the letter 'V' for our destination", "", "game", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("v_scene15_9_yangyang", "[name]p1", "_____来输入代表，village，的字母v。Type 'V' for Village!", "", "hint", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("v_scene15_10_carrentalagent", "", "great! 信息已经填好了。You are all set now!", "", "", new String[] { "2", "", "租车经理，男成人4", "" }),
                new JadeVoiceInfo("v_scene15_11_carrentalagent", "", "我们还随车赠送一张，/vvv/van，面包车，的能量卡片。你们拿好哦。", "", "", new String[] { "2", "", "租车经理，男成人4", "" }),
                new JadeVoiceInfo("v_scene15_12_z", "", "fantastic！van，面包车", "", "", new String[] { "2", "", "tess", "" }),
                new JadeVoiceInfo("v_scene15_13_carrentalagent", "", "这位是你们的司机师傅，here is your driver，祝你们旅途愉快！", "", "", new String[] { "2", "这时候司机出来", "租车经理，男成人4", "" }),
                new JadeVoiceInfo("v_scene15_14_driver1", "", "我们出发吧！Let's go shall we?", "", "", new String[] { "2", "", "司机，男成人3", "" }),
                new JadeVoiceInfo("v_scene15_15_all", "", "嗯，Let’s go！", "", "", new String[] { "2", "", "milo&tess", "" }),
                new JadeVoiceInfo("v_scene15_game1_truck_yangyang", "", "no no 这是卡车 truck，look closer", "", "response", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("v_scene15_game1_car_yangyang", "", "nope，这是小汽车 car，try another one", "", "response", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("<van_en>", "", "van", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("v_scene15_game2_wrong1_yangyang", "", "不对哦，这不是我的照片，try again", "", "response", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("v_scene15_game2_wrong2_yangyang", "", "no no，这不是小z的照片，look carefully", "", "response", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("v_scene15_game2_wrong3_yangyang", "", "nope，要找到我和小z的照片，try harder", "", "response", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("v_scene15_game2_yangyang_all", "", "阳阳", "", "response", new String[] { "", "找对照片", "合音", "" }),
                new JadeVoiceInfo("v_scene15_game2_z_all", "", "小z", "", "response", new String[] { "", "找对照片", "合音", "" }),
                new JadeVoiceInfo("v_scene15_game3_wrong1_yangyang", "", "no no，这不是字母V，try another one", "", "response", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("v_scene15_game3_wrong2_yangyang", "", "nope，要找到字母V ，look carefully", "", "response", new String[] { "", "", "milo", "" }),
        };
    }
}
