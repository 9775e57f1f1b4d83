/*
 * Builds the voice-line table for this scene: the constructor replaces the inherited data field
 * with an array of JadeVoiceInfo entries, each pairing a clip key with its spoken text. The fifth
 * argument tags an entry as game, hint or response, or is left empty for plain dialogue. Only
 * untagged dialogue entries carry a group number, from "1" to "7", in the first slot of the
 * trailing string array, and those numbers never decrease down the list. The third slot of that
 * array names the speaker: adam for keys ending in _yangyang, joy for keys ending in _z, and 合音
 * for the angle-bracket keys.
 */
package com.obmebex.ai.obteno.game.r.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo, so the table is itself a JadeVoiceInfo whose data array holds further
 * JadeVoiceInfo entries built with the six-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * The implicit no-argument JadeVoiceInfo constructor runs first; the assignment below then
     * overwrites data, so whatever the superclass placed in that field is replaced by this scene's
     * list.
     */
    public VoiceInfo() {
        // Where the second argument contains [name], the text has a _____ blank at the matching
        // position: "[name]p1" puts it at the start, while "p1[name]p2" in r_scene1_17 puts it
        // after the opening 嗯，. Each hint entry directly follows a game prompt with similar
        // wording, for example r_scene1_12 after r_scene1_11. The entries after the blank lines
        // are tagged response and hold short English words. Among them,
        // r_scene1_game3_last_yangyang is keyed like the dialogue entries and voiced by adam
        // instead of 合音. The trailing comma after the last element is legal in a Java array
        // initializer.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("r_scene1_1_yangyang", "", "yay！我们到了俄罗斯，/rrr/Russia!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_2_z", "", "阳阳你看，那边有人在拉手风琴，真好听！The music is lovely!", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("r_scene1_3_yangyang", "", "嗯，这是著名的芭蕾舞，天鹅湖中的一段曲子，它是由，Russia，著名的作曲家，柴可夫斯基创作的。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_4_z", "", "wow~好好听啊！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("r_scene1_5_yangyang", "", "嗯！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_5a_yangyang", "", "我们来想想去哪里找大小R精灵吧。Let’s go find the R fairies.", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_6_z", "", "这是刚才那朵玫瑰花 /rrr/rose.", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("r_scene1_9_z", "", "rabbit 说剥掉它的花瓣，会有R精灵的线索。", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("r_scene1_10_yangyang", "", "太好了！Let’s have a try!", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_11_yangyang", "[name]p1", "_____来把玫瑰花，rose，的花瓣剥掉看看吧。Can you peel off the rose petals?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_12_yangyang", "[name]p1", "_____点一点，来把玫瑰花，rose，的花瓣剥掉。Let's peel off all the rose petals.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_14_z", "", "Look！玫瑰花，/rrr/rose，的花心变成了一个发光的圆盘，花瓣也变了样子。", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("r_scene1_17_yangyang", "p1[name]p2", "嗯，_____我们来试试，把花瓣按照缺口的形状拼在圆盘上吧。Put the rose petals back.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_18_yangyang", "[name]p1", "_____来把花瓣按照缺口的形状拼在圆盘上。Let’s put the rose petals back.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_19_z", "", "yay！都拼好了！Good work!", "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("r_scene1_19a_yangyang", "", "look，花心里出来了一张，/rrr/rose，玫瑰花，的能量卡片。An energy card!", "", "", new String[]{"4", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_19b_z", "", "great！Rose，玫瑰花", "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("r_scene1_20_yangyang", "", "wow，rose 的花心变大了，上面还有字。", "", "", new String[]{"4", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_21_z", "", "我来看看！Rose rose, Rising in the air, Rays of light, such a sight!", "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("r_scene1_22_yangyang", "", "这是一首关于玫瑰花，rose，的小诗，意思是说：玫瑰玫瑰，向阳生长，光芒四射，迷人景象！", "", "", new String[]{"4", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_23_z", "", "rabbit 说，我们要把小诗里，代表 R精灵的字母 R都找出来。", "", "game", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("r_scene1_24_yangyang", "", "okay!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_25_yangyang", "[name]p1", "_____试一试来把小诗里的字母R都找出来。Let's find all the letter R.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_26_yangyang", "[name]p1", "_____找到小诗里的字母R, can you find all the letter R?", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_27_z", "", "超棒！We found them all!", "", "", new String[]{"5", "", "joy", ""}),
                new JadeVoiceInfo("r_scene1_28_yangyang", "", "look！圆盘上出现了一个地方。Where is this place?", "", "", new String[]{"5", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_29_z", "", "I know，这是精灵护卫队大楼!", "", "", new String[]{"5", "", "joy", ""}),
                new JadeVoiceInfo("r_scene1_30_z", "", "你看！就在这里！Right here!", "", "", new String[]{"5", "", "joy", ""}),
                new JadeVoiceInfo("r_scene1_31_yangyang", "", "嗯，我们用指南针来确定一下方向吧。", "", "", new String[]{"5", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_39_yangyang", "", "还记得吗？红色的指针指的就是北方 north。要让它对准字母N。", "", "", new String[]{"6", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_40_yangyang", "[name]p1", "_____我们来转动表盘，让红色的指针对准代表北方，north，的字母N。Let's turn the compass.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_41_yangyang", "[name]p1", "_____转动表盘让红色的指针对准代表北方，north，的字母N。turn the compass.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_42_z", "", "well done！", "", "", new String[]{"7", "", "joy", ""}),
                new JadeVoiceInfo("r_scene1_43_yangyang", "", "现在表盘上字母W的指向，就是我们要去的西面 west。The letter 'W' is pointing to the West", "", "", new String[]{"7", "", "adam", ""}),
                new JadeVoiceInfo("r_scene1_44_z", "", "great！我们走吧。Let’s go！", "", "", new String[]{"7", "", "joy", ""}),

                new JadeVoiceInfo("<rose_en>", "", "rose", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<rose_petal_en>", "", "rose petal", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("r_scene1_game3_last_yangyang", "", "last one", "", "response", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("<r>", "", "r", "", "response", new String[]{"", "", "合音", ""}),

        };
    }
}
