/*
 * Registers the scene's voice lines by key, each with a subtitle that mixes Chinese and English.
 * The fifth field groups the entries. "game" marks each step's opening line and "hint" the prompt
 * that a step registers as its primary action. "responses" marks match and wrong-answer lines, and
 * the field is empty for keys _1 and _8 to _10. Those four entries are the only ones with a false
 * boolean, and their last array starts with "1" or "2".
 */
package com.obmebex.ai.obteno.game.c.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Keys _2, _3, _5 and _7 carry "[name]p1" in the second field, and their subtitles begin
        // with a run of underscores; no other entry fills that field. Response keys follow
        // c_scene27_game<n>_<part>. matchAction plays the three "_all" entries by tag: 1 for
        // shutter, 2 for lens and 3 for flash. wrongAnswerAction picks a step's shutter, flash or
        // fail line. The last array's third string labels the speaker, using one label for most
        // entries, another for _8 and _10, and a third for the three "_all" lines.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo( "c_scene27_1_yangyang", "", "嗯，我们来把，camera，组装起来吧。Let’s put the camera together!", "", "", false, new String[]{"1","","adam",""}),
                new JadeVoiceInfo( "c_scene27_2_yangyang", "[name]p1", "____先装上，camera，的镜头。We should put the lens on first.", "", "game", true, new String[]{"","","adam",""}),
                new JadeVoiceInfo( "c_scene27_3_yangyang", "[name]p1", "____先装上，camera，的镜头。Can you drag the lens onto the camera?", "", "hint", true, new String[]{"","","adam",""}),
                new JadeVoiceInfo( "c_scene27_4_yangyang", "", "然后装上闪光灯。The flash would be next!", "", "game", true, new String[]{"","","adam",""}),
                new JadeVoiceInfo( "c_scene27_5_yangyang", "[name]p1", "_____然后装上闪光灯。Can you drag the flash onto the camera?", "", "hint", true, new String[]{"","","adam",""}),
                new JadeVoiceInfo( "c_scene27_6_yangyang", "", "最后给，Camera，装上快门。Add the shutter button and the camera will be complete!", "", "game", true, new String[]{"","","adam",""}),
                new JadeVoiceInfo( "c_scene27_7_yangyang", "[name]p1", "_____最后给，camera，装上快门。Can you drag the shutter button onto the camera?", "", "hint", true, new String[]{"","","adam",""}),
                new JadeVoiceInfo( "c_scene27_8_z", "", "well done！Camera，组装好了。The camera is complete!", "", "", false, new String[]{"2","","joy",""}),
                new JadeVoiceInfo( "c_scene27_9_yangyang", "", "哇，盒子里面还出来了一张，照相机，/kkk/camera，的能量卡片。", "", "", false, new String[]{"2","","adam",""}),
                new JadeVoiceInfo( "c_scene27_10_z", "", "fantastic，camera，照相机。", "", "", false, new String[]{"2","","joy",""}),
                new JadeVoiceInfo( "c_scene27_game1_lens_all", "", "camera，的镜头", "", "responses", true, new String[]{"","","合音",""}),
                new JadeVoiceInfo( "c_scene27_game1_flash_yangyang", "", "不对哦，这是，camera，的闪光灯，look carefully", "", "responses", true, new String[]{"","","adam",""}),
                new JadeVoiceInfo( "c_scene27_game1_shutter_yangyang", "", "no no，这不是，camera，的镜头，try another one", "", "responses", true, new String[]{"","","adam",""}),
                new JadeVoiceInfo( "c_scene27_game1_fail1_yangyang", "", "nope，镜头不能放在这里", "", "responses", true, new String[]{"","","adam",""}),
                new JadeVoiceInfo( "c_scene27_game1_fail2_yangyang", "", "要把镜头放进虚线框里，try harder", "", "responses", true, new String[]{"","","adam",""}),
                new JadeVoiceInfo( "c_scene27_game2_flash_all", "", "camera，的闪光灯", "", "responses", true, new String[]{"","","合音",""}),
                new JadeVoiceInfo( "c_scene27_game2_shutter_yangyang", "", "no no，这是，camera，的快门", "", "responses", true, new String[]{"","","adam",""}),
                new JadeVoiceInfo( "c_scene27_game2_fail1_yangyang", "", "nope，闪光灯不能放在这里", "", "responses", true, new String[]{"","","adam",""}),
                new JadeVoiceInfo( "c_scene27_game2_fail2_yangyang", "", "要把，camera，的闪光灯放进虚线框里，try again", "", "responses", true, new String[]{"","","adam",""}),
                new JadeVoiceInfo( "c_scene27_game3_shutter_all", "", "camera，的快门", "", "responses", true, new String[]{"","","合音",""}),
                new JadeVoiceInfo( "c_scene27_game3_fail1_yangyang", "", "no no，快门不能放在这里，look closer", "", "responses", true, new String[]{"","","adam",""}),
                new JadeVoiceInfo( "c_scene27_game3_fail2_yangyang", "", "要把，camera，的快门放进虚线框里，再试试", "", "responses", true, new String[]{"","","adam",""}),
        };
    }
}
