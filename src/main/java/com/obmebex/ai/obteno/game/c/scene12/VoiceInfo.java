package com.obmebex.ai.obteno.game.c.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo only to supply the data table; every entry is itself a JadeVoiceInfo
 * built with the same six-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("c_scene12_1_yangyang", "", "little beaver，水坝的破洞都是什么形状的呀？Do you remember what shape of the holes on the dam are?", "", "", new String[] { "1", "", "ben", "" }),
            new JadeVoiceInfo("c_scene12_2_beaver", "", "我记得有一个正方形的, one of them is a square。", "", "", new String[] { "1", "", "林小溪", "" }),
            new JadeVoiceInfo("c_scene12_3_yangyang", "p1[name]p2", "好的，____你来按照我画的线，用锯子来，cut，木头，做出一块正方形。Can you cut the wood according to the line I drew?", "", "game", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("c_scene12_4_yangyang", "[name]p1", "_____来用锯子，沿着线，cut，木头。Let’s cut the wood along the line with the saw!", "", "hint", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("c_scene12_5_z", "", "great！第一块正方形的木头准备好了, we made a square piece of wood!", "", "", new String[] { "2", "", "lucy", "" }),
            new JadeVoiceInfo("c_scene12_6_beaver", "", "还要一块平行四边形的。There’s also a parallelogram!", "", "", new String[] { "2", "", "林小溪", "" }),
            new JadeVoiceInfo("c_scene12_7_yangyang", "p1[name]p2", "嗯，_____继续用锯子，沿着线，cut，木头。Let’s cut another wood along the line with the saw!", "", "game", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("c_scene12_8_yangyang", "[name]p1", "_____来用锯子，沿着线，cut，木头。Can you cut the wood according to the line?", "", "hint", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("c_scene12_9_beaver", "", "这次要一块三角形的木头。the next one would be a triangle!", "", "game", new String[] { "", "", "林小溪", "" }),
            new JadeVoiceInfo("c_scene12_10_yangyang", "[name]p1", "_____来用锯子，沿着线，cut，木头。Let’s cut the wood according to the line.", "", "hint", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("c_scene12_11_beaver", "", "再来，cut，一块梯形的木头。Can you cut a trapezoid？", "", "game", new String[] { "", "", "林小溪", "" }),
            new JadeVoiceInfo("c_scene12_12_yangyang", "[name]p1", "_____来用锯子，沿着线，cut，木头。Can you use the saw to cut the wood along the line?", "", "hint", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("c_scene12_13_beaver", "", "最后，再要一块菱形的。The last one would be a diamond shape!", "", "game", new String[] { "", "", "林小溪", "" }),
            new JadeVoiceInfo("c_scene12_14_yangyang", "[name]p1", "_____来用锯子，沿着线，cut，木头。Let’s cut along the line with the saw!", "", "hint", new String[] { "", "", "ben", "" }),
            new JadeVoiceInfo("c_scene12_15_yangyang", "", "哇，刚才用来切木头的锯子，变成了一张，/kkk/cut，切开，的能量卡片。", "", "", new String[] { "3", "", "ben", "" }),
            new JadeVoiceInfo("c_scene12_16_z", "", "great！Cut，切开。", "", "", new String[] { "3", "", "lucy", "" }),
            new JadeVoiceInfo("c_scene12_17_beaver", "", "well done！木头都准备好了，我们现在去修水坝。We can fix the dam now!", "", "", new String[] { "3", "", "林小溪", "" }),
            new JadeVoiceInfo("c_scene12_18_all", "", "yay! Let’s go!", "", "", new String[] { "3", "", "ben&lucy&oscar", "" }),

            new JadeVoiceInfo("c_scene12_game1_right1_all", "", "square 正方形", "", "responses", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("c_scene12_game2_right1_all", "", "parallelogram 平行四边形", "", "responses", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("c_scene12_game3_right1_all", "", "triangle 三角形", "", "responses", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("c_scene12_game4_right1_all", "", "trapezoid 梯形", "", "responses", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("c_scene12_game5_right1_all", "", "diamond 菱形", "", "responses", new String[] { "", "", "合音", "" }),

            new JadeVoiceInfo("<cut_en>", "", "cut", "", "responses", new String[] { "", "手拖着的时候循环播放", "合音", "" }),
        };
    }

}
