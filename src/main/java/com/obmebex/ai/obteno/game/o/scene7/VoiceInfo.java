/*
 * Lists the voice lines of scene 7 by key. Each entry has a subtitle text, a category such as
 * game, hint or responses, and a four-element string array. The game and hint lines carry [name]p1
 * in their second field, and their text begins with a blank.
 */
package com.obmebex.ai.obteno.game.o.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys used by OScene7World are o_scene7_3 and o_scene7_4 in the camera stage and
        // o_scene7_6 and o_scene7_7 in the matching stage. The matching stage also uses the two
        // game2_wrong lines, picked by whether the failed slot's tag is 2.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("o_scene7_1_z", "", "wow，公主好漂亮呀！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene7_2_princess", "", "你们好呀，帅气的鱼鹰和可爱的小鱼！我们来合个影吧！let's take a photo together!", "", "", new String[]{"1", "", "公主", ""}),
                new JadeVoiceInfo("o_scene7_3_yangyang", "[name]p1", "_____来点一点照相机，帮我们跟公主拍张合照吧。Can you tap the camera and take a photo for us?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene7_4_yangyang", "[name]p1", "_____点一点照相机给我们拍张合照。Tap the camera to take a photo!", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene7_5_z", "", "yay！拍了三张照片，我们来选一张吧。", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("o_scene7_6_yangyang", "[name]p1", "_____看一看这3张照片，来选一张拍得最好的。Which photo here is the best one?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene7_7_yangyang", "[name]p1", "_____选一张拍得最好的照片。Find the best photo.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene7_8_z", "", "哈哈！真好玩！It’s so much fun！", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("o_scene7_9a_bigo", "", "我们去别的地方玩玩吧。", "", "", new String[]{"3", "", "小女孩1", ""}),
                new JadeVoiceInfo("o_scene7_10_z", "", "好呀好呀！", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("o_scene7_game2_wrong1_z", "", "这张照片糊掉了！换一张吧。", "", "responses", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("o_scene7_game2_wrong2_z", "", "这张照片怎么没把我拍进去呀！Try again", "", "responses", new String[]{"", "", "joy", ""}),

        };
    }
}
