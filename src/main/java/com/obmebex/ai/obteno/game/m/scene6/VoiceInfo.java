/*
 * Builds the scene6 voice-line table by filling the data array inherited from JadeVoiceInfo in the
 * constructor. Each entry is itself a JadeVoiceInfo and carries an id, a Chinese dialogue text and
 * a category tag. The tags are "game", "hint", "responses" or empty. The order of entries follows
 * the story, from the search for the lost moonstone through the magic camera photo game to setting
 * off for the mask shop. The three "responses" entries at the end are wrong-answer replies for the
 * photo game.
 */
package com.obmebex.ai.obteno.game.m.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The table is built fresh on each construction, so every VoiceInfo instance holds its own
     * array.
     */
    public VoiceInfo() {
        // The second field is "[name]p1" only on lines whose text has a "____" blank before the
        // address. In the four-element array, the first element is a group number from 1 to 4 for
        // untagged lines and empty for tagged ones. The second element is a note that appears on
        // two lines, the third is the speaker, and "adam&joy" marks a line spoken together. The id
        // suffix matches the speaker: z is joy, bigm is charlie, yangyang is adam and smallm is
        // shelly.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_scene6_1_z", "", "大小M精灵！终于找到你们了。", "", "", new String[] {"1", "", "joy", "",}),
                new JadeVoiceInfo("m_scene6_2_bigm", "", "小z，你怎么来了。", "", "", new String[] {"1", "", "charlie", "",}),
                new JadeVoiceInfo("m_scene6_3_z", "", "我们是来找你们回魔法学院修复小岛的。", "", "", new String[] {"1", "", "joy", "",}),
                new JadeVoiceInfo("m_scene6_4_bigm", "", "唉！我们遇到了一个难题。要用在庆祝活动上的月光石，moonstone，不见了。", "", "", new String[] {"1", "加个moonstone泡泡", "charlie", "",}),
                new JadeVoiceInfo("m_scene6_7_yangyang", "", "我有办法，加拿大的北极狐叔叔阿姨，送给了我们一台魔法相机，magic camera，它可以拍到过去发生的事情。", "", "", new String[] {"1", "", "adam", "",}),
                new JadeVoiceInfo("m_scene6_8_bigm", "", "那太好了, that would be great!", "", "", new String[] {"1", "", "charlie", "",}),
                new JadeVoiceInfo("m_scene6_9_yangyang", "[name]p1", "_____，我们一起来召唤魔法相机，跟我说 , /kkk/ camera", "", "game", new String[] {"", "", "adam", "",}),
                new JadeVoiceInfo("m_scene6_9a_z", "", "好棒！Magic camera，出来了。", "", "game", new String[] {"", "", "joy", "",}),

                new JadeVoiceInfo("m_scene6_10_yangyang", "[name]p1", "_____来点一点，camera，拍照吧, can you tap the camera to take some pictures?", "", "game", new String[] {"", "", "adam", "",}),
                new JadeVoiceInfo("m_scene6_11_yangyang", "[name]p1", "_____点一点，camera，拍张照片, take some pictures by tapping the camera.", "", "hint", new String[] {"", "", "adam", "",}),
                new JadeVoiceInfo("m_scene6_11a_z", "", "yay！Camera，拍出了4张照片！", "", "", new String[] {"2", "", "joy", "",}),
                new JadeVoiceInfo("m_scene6_11b_yangyang", "[name]p1", "____我们来找一找，哪张照片拍到了月光石，moon stone，被偷走的过程。", "", "game", new String[] {"", "", "adam", "",}),
                new JadeVoiceInfo("m_scene6_11c_yangyang", "[name]p1", "____来找到月光石，moon stone，被偷走时的照片。", "", "hint", new String[] {"", "", "adam", "",}),

                new JadeVoiceInfo("m_scene6_12_z", "", "找到了，原来是被一个带着面具，mask，的动物偷走了。", "", "", new String[] {"3", "加个mask的泡泡", "joy", "",}),
                new JadeVoiceInfo("m_scene6_14_smallm", "", "这个面具，mask，有点眼熟。哦，我想起来了，是那家神秘的面具商店在卖的。", "", "", new String[] {"3", "加个mask的泡泡", "shelly", "",}),
                new JadeVoiceInfo("m_scene6_15_z", "", "神秘的面具商店？mask shop？在哪里呀？我们去问问吧！", "", "", new String[]{"3", "", "joy", "",}),
                new JadeVoiceInfo("m_scene6_16_smallm", "", "我听说那家面具商店就在魔法森林里，但是不太好找。", "", "", new String[]{"3", "", "shelly", "",}),
                new JadeVoiceInfo("m_scene6_16a_yangyang", "", "大小M精灵，要不你们在这里继续准备活动，我们去找那家商店吧。", "", "", new String[]{"4", "", "adam", "",}),
                new JadeVoiceInfo("m_scene6_17_bigm", "", "嗯，好的，这里的后门就通向魔法森林，我带你们过去！Come with me.", "", "", new String[]{"4", "", "charlie", "",}),

                new JadeVoiceInfo("m_scene6_20_all", "", "好！", "", "", new String[] {"4", "", "adam&joy", "",}),


                new JadeVoiceInfo("m_scene6_game2_wrong1_yangyang", "", "不对哦，这张照片没有拍到，moon stone，被偷的线索，look again", "", "responses", new String[] {"", "", "adam", "",}),
                new JadeVoiceInfo("m_scene6_game2_wrong2_yangyang", "", "no no，不是这张照片，try another one", "", "responses", new String[] {"", "", "adam", "",}),
                new JadeVoiceInfo("m_scene6_game2_wrong3_yangyang", "", "nope，这张照片没有拍到，moon stone，被偷走的时候，look carefully", "", "responses", new String[] {"", "", "adam", "",}),

        };
    }
}
