/*
 * Registers the scene's voice lines by id, each with its text and a string array of further
 * settings. The world plays them by id: 5 and 8 when the color and trace steps are defined, 6 and
 * 9 as those steps' pre-actions, 7_z on the sz fairy, and d_other through playEffectNamed on a
 * correct trace press or step.
 */
package com.obmebex.ai.obteno.game.d.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Each id must match the string passed to talk, playTalkAudio or playEffectNamed. The
        // fifth argument tags 5 and 8 as game, 6 and 9 as hint, 7 as story and d_other as
        // responses.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene22_1_yangyang", "", "嘿！", "", "", new String[]{"1", "", "adam", "", "voice_9"}),
                new JadeVoiceInfo("d_scene22_2_yangyang", "", "我召唤了一间魔法变装屋, I'll summon the magic closet!", "", "", new String[]{"1", "", "adam", "", "voice_9"}),
                new JadeVoiceInfo("d_scene22_3_z", "", "太好了！", "", "", new String[]{"1", "", "joy", "", "voice_9"}),
                new JadeVoiceInfo("d_scene22_4_yangyang", "", "在进去之前，我们只要在门上标出小d精灵的名字，这样魔法变装屋，就会准备适合小d精灵变装的东西了。", "", "", new String[]{"1", "", "adam", "", "voice_9"}),
                new JadeVoiceInfo("d_scene22_5_yangyang", "[name]p1", "___先来点一点小球，让它们互换位子，我们要让小球和它所在的小方块颜色一样。Can you tap the circles on the door to swap their places and match them with the squares!?", "", "game", new String[]{"", "", "adam", "", "voice_9"}),
                new JadeVoiceInfo("d_scene22_6_yangyang", "[name]p1", "___点一点小球互换位子，让小球和小方块的颜色一样。Match the circle with the squares! You can tap the circles to swap places.", "", "hint", new String[]{"", "", "adam", "", "voice_9"}),
                new JadeVoiceInfo("d_scene22_7_z", "", "不错！字母小d出现了。", "", "story", new String[]{"", "", "joy", "", "voice_9"}),
                new JadeVoiceInfo("d_scene22_8_yangyang", "[name]p1", "____现在来用一笔把字母小d连起来，就能设置好小d精灵的专属变装屋了。Let's connect all the letter d in one stroke to set the closet for the small d fairy!", "", "game", new String[]{"", "", "adam", "", "voice_9"}),
                new JadeVoiceInfo("d_scene22_9_yangyang", "[name]p1", "____用一笔把字母小d都连起来。Connect all the letter d in one stroke!", "", "hint", new String[]{"", "", "adam", "", "voice_9"}),
                new JadeVoiceInfo("d_scene22_10_smalld", "", "yay！门打开了！You did it!", "", "", new String[]{"2", "", "dora", "", "voice_9"}),
                new JadeVoiceInfo("d_scene22_11_yangyang", "", "我们进去开始变装吧。Let's go!", "", "", new String[]{"2", "", "adam", "", "voice_9"}),

                new JadeVoiceInfo("d_other", "/audio/voice/letter/d_other.mp3", "d", "", "responses", new String[]{"", "", "other", "", "voice_9"})
        };
    }
}
