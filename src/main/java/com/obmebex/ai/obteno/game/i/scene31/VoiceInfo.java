/*
 * Supplies the voice table for this scene through an instance initializer that fills the inherited
 * data array with one JadeVoiceInfo per line. The first argument of each entry is the audio name.
 * These match the ids passed to playTalkAudio in IScene31World, such as i_scene31_4_yangyang, and
 * the names held in its two wrong-answer ShuffleBags. The third argument holds the spoken text,
 * and the last is a four-element string array.
 */
package com.obmebex.ai.obteno.game.i.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // The array is assigned on every new VoiceInfo, after the JadeVoiceInfo constructor runs.
        // The lines IScene31World plays as intros and idle hints carry "game" or "hint" as the
        // fifth argument. The six wrong-answer lines and the bingo entry carry "responses".
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_scene31_1_z", "", "look，这个igloo的门口有一个insect冰雕！昆虫学家的基地应该就在这里。", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("i_scene31_3_bigi", "", "咦？门口的这个insect冰雕怎么有三根触角呀。Insect，应该只有两根触角的。", "", "", new String[] { "1", "", "charlie", "" }),
                new JadeVoiceInfo("i_scene31_4_yangyang", "", "嗯，这个冰雕有古怪！", "", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("i_scene31_5_yangyang", "[name]p1", "_____我们一起来试试，拨动，insect，冰雕多出来的触角看看。Let's try tapping the ice sculpture's extra antenna.", "", "game", new String[] { "", "鼻子很塞", "adam", "" }),
                new JadeVoiceInfo("i_scene31_6_yangyang", "[name]p1", "_____点一点，insect，冰雕多出来的触角。tap the ice sculpture's extra antenna.", "", "hint", new String[] { "", "鼻子很塞", "adam", "" }),
                new JadeVoiceInfo("i_scene31_7_z", "", "look！是一把钥匙！There's a key in here!", "", "game", new String[] { "", "", "joy", "" }),
                new JadeVoiceInfo("i_scene31_8_yangyang", "p1[name]p2", "太好了 _____我们试试用钥匙来打开门吧。 Let's use the key to open the door!", "", "game", new String[] { "", "鼻子很塞", "adam", "" }),
                new JadeVoiceInfo("i_scene31_9_yangyang", "[name]p1", "_____用钥匙把门打开。Open the door with the key.", "", "hint", new String[] { "", "鼻子很塞", "adam", "" }),
                new JadeVoiceInfo("i_scene31_9a_all", "", "yay！", "", "", new String[] { "3", "", "adam&joy", "" }),
                new JadeVoiceInfo("i_scene31_10_z", "", "let's go inside！", "", "", new String[] { "3", "", "joy", "" }),
                new JadeVoiceInfo("i_scene31_game1_wrong1_yangyang", "", "no no 这不是insect多出来的触角，try again", "", "responses", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("i_scene31_game1_wrong2_yangyang", "", "不对哦，要点击insect多出来的触角，look again", "", "responses", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("i_scene31_game1_wrong3_yangyang", "", "nope，再找一找insect多出来的触角在哪里", "", "responses", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "responses", new String[] { "", "找对触角", "合音", "" }),

                new JadeVoiceInfo("i_scene31_game2_wrong1_yangyang", "", "要把钥匙插进锁孔里，try again", "", "responses", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("i_scene31_game2_wrong2_yangyang", "", "不对哦，钥匙不能插进这里，look again", "", "responses", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("i_scene31_game2_wrong3_yangyang", "", "nope，这里不是插钥匙的锁孔，再看看", "", "responses", new String[] { "", "", "adam", "" }),
        };
    }
}
