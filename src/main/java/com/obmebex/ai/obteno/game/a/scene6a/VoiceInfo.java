/*
 * Declares every voice line of scene6a as JadeVoiceInfo rows in the same layout as scene32: key,
 * name-slot pattern, text, empty fourth field, category, flag, and an array of group, note,
 * speaker and an empty string. Story rows carry groups 1 to 5 in order, with a false flag and an
 * empty category. Between them come game and hint pairs for four tasks: wiping dust off the wall,
 * handing letter A gems to the dust spirits, placing A on the door and turning the wheel. Response
 * rows follow after the prompts.
 */
package com.obmebex.ai.obteno.game.a.scene6a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The rows keyed 33 and 40 use "p1[name]p2", and their underscore run comes after an opening word.
 * The other game and hint rows use "[name]p1" and open with the underscores.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Only assigns the inherited data field. The two headings inside the table mark the general
     * responses and the responses for level seven.
     */
    public VoiceInfo() {
        // The notes, in English: <a> plays when A is found correctly on the wall. Of the four
        // chorus wrong rows, only <wrong_no_no> has a note, for a wrong find. Of the five chorus
        // right rows, only <right_bingo> has one: it is said after all three little monsters have
        // their gems, and after every door gem is placed right. The game7 right rows pair a sound
        // marker with Africa, ant and apple. The game7 wrong rows say the piece won't fit here, to
        // try another place, and that the shape is wrong.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_scene6a_29_z", "", "咦？这里有扇门。", "", "", false, new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("a_scene6a_30_z", "", "啊呀，锁住了，It’s locked.", "", "", false, new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("a_scene6a_31_yangyang", "", "嗯，上面有些字母 Letters，还有 3 个洞。", "", "", false, new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("a_scene6a_32_z", "", "阳阳 look！这边墙上好像有东西", "", "", false, new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("a_scene6a_33_yangyang", "p1[name]p2", "嗯，____，我们来把灰尘擦掉，看看墙上是什么。Let’s wipe the dusk!", "", "game", true, new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("a_scene6a_34_yangyang", "[name]p1", "____ ，把墙上的灰尘都擦掉。Wipe the dusk。", "", "hint", true, new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("a_scene6a_35_z", "", "wow~~是宝石 gems！", "", "", false, new String[] { "2", "", "joy", "" }),
                new JadeVoiceInfo("a_scene6a_36_dust1", "", "/aaaaaaaaa/", "", "", false, new String[] { "2", "", "合音", "" }),
                new JadeVoiceInfo("a_scene6a_39_z", "", "/aaa/? 啊，我知道了，/aaa/，A， 他们想要墙上字母 A 的宝石！", "", "", false, new String[] { "2", "", "joy", "" }),
                new JadeVoiceInfo("a_scene6a_40_yangyang", "p1[name]p2", "好，____，把墙上字母A的宝石，拿给灰尘精灵吧。Let’s find letter A.", "", "game", true, new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("a_scene6a_41_yangyang", "[name]p1", "____ ，把字母A的宝石，给灰尘精灵。Find letter A.", "", "hint", true, new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("a_scene6a_42_dust1", "", "/aaa/", "", "", false, new String[] { "3", "", "合音", "" }),
                new JadeVoiceInfo("a_scene6a_43_yangyang", "", "他们要我们把宝石放到墙上的洞里。", "", "", false, new String[] { "3", "", "adam", "" }),
                new JadeVoiceInfo("a_scene6a_44_yangyang", "[name]p1", "____ ，把字母A，按照宝石的形状，放到门上的洞里。Let‘s place letter A.", "", "game", true, new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("a_scene6a_45_yangyang", "[name]p1", "____, 把字母 A 放到门上。Place letter A.", "", "hint", true, new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("a_scene6a_46_z", "", "Look! 转盘！", "", "", false, new String[] { "4", "", "joy", "" }),
                new JadeVoiceInfo("a_scene6a_47_yangyang", "[name]p1", "____ ，来沿着虚线的方向，转动转盘。Let’s turn the wheel.", "", "game", true, new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("a_scene6a_48_yangyang", "[name]p1", "____ , 来转动转盘。Turn the wheel.", "", "hint", true, new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("a_scene6a_49_z", "", "Yeah，门开了 The door is open!", "", "", false, new String[] { "5", "", "joy", "" }),
                new JadeVoiceInfo("a_scene6a_50_all", "", "let's go！", "", "", false, new String[] { "5", "", "adam&joy", "" }),

                //响应
                new JadeVoiceInfo("<a>", "", "a", "", "responses", true, new String[] { "", "墙上找A找对", "合音", "" }),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "responses", true, new String[] { "", "找错", "合音", "" }),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "responses", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "responses", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "responses", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", true, new String[] { "", "1.3个小怪物都拿到宝石以后说2.门上的宝石都放对了以后说", "合音", "" }),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<right_great>", "", "great", "", "response", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", true, new String[] { "", "", "合音", "" }),

                //响应第七关
                new JadeVoiceInfo("a_scene6a_game7_right1_all", "", "/aaa/Africa", "", "responses", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("a_scene6a_game7_right2_all", "", "/aaa/ant", "", "responses", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("a_scene6a_game7_right3_all", "", "/aaa/apple", "", "responses", true, new String[] { "", "", "合音", "" }),

                new JadeVoiceInfo("a_scene6a_game7_wrong1_yangyang", "", "oops 这里放不进去", "", "responses", true, new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("a_scene6a_game7_wrong2_yangyang", "", "换个地方再试试", "", "responses", true, new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("a_scene6a_game7_wrong3_yangyang", "", "形状不对，try again", "", "responses", true, new String[] { "", "", "adam", "" }),
        };
    }
}
