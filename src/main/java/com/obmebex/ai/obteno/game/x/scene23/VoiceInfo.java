/*
 * Registers the scene's voice lines in the inherited data array: narration for three rooms, each
 * followed by a game prompt and a hint, two wrong-move responses for the first room, and five
 * shared cheer responses. Each entry gives a key, a fill pattern, the spoken text, an empty field,
 * a category of game, hint, response or empty, and a four-item string array.
 */
package com.obmebex.ai.obteno.game.x.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene23_1_z", "", "阳阳 look，over there，那个盒子，/xx/box，会不会就是传说中的宝物。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene23_2_yangyang", "", "嗯，有可能，我们把它拿出去看看吧。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("x_scene23_3_z", "", "好！那扇门打开了，我们从那里出去。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene23_4_yangyang", "p1[name]p2", "okay，_____ 来用方向按钮帮我把 /xx/ box 推到打开的门口。Help me push the box to the door", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene23_5_yangyang", "[name]p1", "_____ 用方向按钮帮我把 /xx/box 推到门口试试。Use the direction buttons to push the box to the door.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene23_game1_wrong1_yangyang", "", "推不动了，try again", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene23_game1_wrong2_yangyang", "", "oops，推到墙角了，再试试", "", "response", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("x_scene23_6_z", "", "yay！我们出去了！We can go out!", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("x_scene23_7_z", "", "咦？怎么又是个房间。Another room？", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("x_scene23_8_yangyang", "", "Don't worry，我们跟之前一样，把箱子从打开的门推出去。", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("x_scene23_9_yangyang", "[name]p1", "_____ 要注意别碰到火堆哦。Be careful not to touch the fire!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene23_10_yangyang", "[name]p1", "_____ 用方向按钮，帮我把 /xx/box 推到门口。Be careful not to touch the fire!", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("x_scene23_11_yangyang", "", "又到了一个房间，我们跟之前一样做吧。Let's do it like before.", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("x_scene23_12_yangyang", "[name]p1", "_____ 地上带尖刺的不能走哦。Watch out for the spiky floor!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene23_13_yangyang", "[name]p1", "_____ 用方向按钮，帮我把 /xx/box 推到门口。Use the direction buttons to push the box to the door.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "", "合音", ""}),
        };
    }
}
