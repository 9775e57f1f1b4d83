/*
 * Builds this scene's table of voice lines for a dressing sequence by replacing the inherited data
 * array with one entry per line. Each garment step (shirt, bowtie, kilt, vest, jacket, socks,
 * shoes, pouch) gets a prompt marked "game", a shorter repeat marked "hint" and an unmarked reply.
 * Closing lines follow, then a camera-tap prompt with its own hint, then two final lines.
 */
package com.obmebex.ai.obteno.game.e.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The container and every entry in its table are JadeVoiceInfo objects, so the table holds the
 * same type this subclass extends; the only thing added here is the no-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Java runs the inherited no-argument constructor first, so the assignment below happens
     * afterwards and overrides whatever that constructor left in data; each new VoiceInfo also
     * builds its own fresh array.
     */
    public VoiceInfo() {
        // Entries follow the key numbering, for example e_scene7_0_guard, then 0a, then 0aa for
        // the first garment. The fifth argument is "game", "hint" or empty. The last argument is a
        // four-slot array: its first slot is empty for the dressing steps and the camera prompts,
        // "2" from the 6ab entry through 9, and "3" for the final two entries. Its third slot
        // holds one of three names that matches the key's suffix. Only the two camera-tap entries,
        // whose text starts with a blank, carry "[name]p1" as the second argument.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene7_00a_guard", "", "这里是试衣间，我们就在这里换装吧。", "", "", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_0_guard", "", "先穿上白色的衬衣, put on the white shirt first", "", "game", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_0a_guard", "", "先穿上白色的衬衣", "", "hint", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_0aa_yangyang", "", "a white shirt", "", "", new String[]{
                        "", "", "adam", ""
                }),
                new JadeVoiceInfo("e_scene7_0b_guard", "", "再打个领结 then put on a bowtie", "", "game", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_0c_guard", "", "再打个领结", "", "hint", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_0ca_yangyang", "", "I like the bowtie", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene7_1_guard", "", "接下来穿上格子裙, now let us put on the kilt", "", "game", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_1a_guard", "", "接下来穿上格子裙", "", "hint", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_1aa_yangyang", "", "it’s a skirt", "", "", new String[]{
                        "", "", "adam", ""
                }),
                new JadeVoiceInfo("e_scene7_2_guard", "", "再穿上马夹, then put on a vest", "", "game", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_2a_guard", "", "再穿上马夹", "", "hint", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_2aa_yangyang", "", "a blue vest", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene7_3_guard", "", "再配一件夹克, now the jacket", "", "game", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_3a_guard", "", "再配一件夹克", "", "hint", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_3aa_yangyang", "", "a cool jacket", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene7_4_guard", "", "接下来穿上一双长筒袜, put on a pair of long socks", "", "game", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_4a_guard", "", "接下来穿上一双长筒袜", "", "hint", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_4aa_yangyang", "", "a pair of warm socks", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene7_5_guard", "", "再把鞋子穿上, put on a pair of shoes", "", "game", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_5a_guard", "", "再把鞋子穿上", "", "hint", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_5aa_yangyang", "", "a pair of shiny shoes", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene7_6_guard", "", "最后配上一个腰包，挂在格子裙的正前方", "", "game", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_6a_guard", "", "最后配上一个腰包", "", "hint", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_6aa_yangyang", "", "a cute pouch", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene7_6ab_guard", "", "这样就打扮好了！ Now you are all ready", "", "", new String[]{"2", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_6b_yangyang", "", "苏格兰传统服饰真好看！", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("e_scene7_7_z", "", "阳阳你现在真像个苏格兰勇士", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("e_scene7_8_guard", "", "你们还可以拍张照片留念哦, feel free to take a photo!", "", "", new String[]{"2", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene7_9_yangyang", "", "太好了", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("e_scene7_10_yangyang", "[name]p1", "_____ 可以点一点照相机，帮我拍张照吗？Can you tap the camera and take a picture for me?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene7_11_yangyang", "[name]p1", "_____ 点一点照相机，帮我拍张照吧, take a picture for me by tapping the camera.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene7_12_z", "", "yay！拍好了，great picture！", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("e_scene7_13_guard", "", "好了，现在你们跟我进入下一个挑战吧, one more challenge to go!", "", "", new String[]{"3", "", "kelvin", ""}),
        };
    }
}
