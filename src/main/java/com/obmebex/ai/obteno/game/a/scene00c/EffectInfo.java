/*
 * Declares the scene's sound cues as JadeEffectInfo records, each with an id, the MUSIC kind, an
 * optional file path, a flag and a two-string array. Only three cues give a path, and the rest
 * leave it empty. The first array string lists triggers as asset.name pairs joined by commas, and
 * the asset part reuses ids from AssetInfo such as audio, scene_1 and stone. The second string
 * holds a free-text note, and the background track's note names two voice ids defined in
 * VoiceInfo.
 */
package com.obmebex.ai.obteno.game.a.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        // The array is rebuilt on each construction, after the superclass constructor. The flag is
        // true for the background track, for the game_finish, touch_down_metal_2, match_1,
        // round_2_start and fail cues, and for the three cutscene entries. Those cutscene entries
        // leave both array strings empty, and their ids match the names after audio. in most other
        // cues' triggers. match_1 carries thirteen triggers: six match names on scene_1_base, six
        // on scene_1, plus scene_1.cutscene_2.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo( "bgm_v1_13", "MUSIC", "/audio/bgm/bgm_v1_13.mp3", true, new String[]{"", "a_scene00c_14_z开始时开始，a_scene00c_17_yangyang前结束"}),
            new JadeEffectInfo( "apple", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
            new JadeEffectInfo( "book_return", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo( "dark", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo( "ending", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
            new JadeEffectInfo( "jump_apple", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
            new JadeEffectInfo( "pick_apple", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
            new JadeEffectInfo( "what", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
            new JadeEffectInfo( "wow", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo( "yi", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
            new JadeEffectInfo( "magic_fire", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo( "transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo( "magic_animation", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo( "get_apple", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
            new JadeEffectInfo( "apple_animation", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
            new JadeEffectInfo( "select_in_1", "MUSIC", "/audio/effect/select_in_1.mp3", false, new String[]{"audio.cutscene_2", ""}),
            new JadeEffectInfo( "bubble", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
            new JadeEffectInfo( "finish_1", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
            new JadeEffectInfo( "finish_2", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
            new JadeEffectInfo( "walk_yy", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
            new JadeEffectInfo( "game_finish", "MUSIC", "", true, new String[]{"scene_1_base.game_finish,scene_1.game_finish", ""}),
            new JadeEffectInfo( "touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", true, new String[]{"audio.cutscene_2", "点击选择宝石"}),
            new JadeEffectInfo( "match_1", "MUSIC", "", true, new String[]{"scene_1_base.match_1,scene_1_base.match_2,scene_1_base.match_3,scene_1_base.match_4,scene_1_base.match_5,scene_1_base.match_6,scene_1.cutscene_2,scene_1.match_1,scene_1.match_2,scene_1.match_3,scene_1.match_4,scene_1.match_5,scene_1.match_6", ""}),
            new JadeEffectInfo( "round_2_start", "MUSIC", "", true, new String[]{"scene_1_base.round_2_start,scene_1.round_2_start", ""}),
            new JadeEffectInfo( "door_disappear", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
            new JadeEffectInfo( "fail", "MUSIC", "", true, new String[]{"cutscene_stone.fail,stone.fail", ""}),
            new JadeEffectInfo( "cutscene_1", "MUSIC", "", true, new String[]{"", ""}),
            new JadeEffectInfo( "cutscene_2", "MUSIC", "", true, new String[]{"", ""}),
            new JadeEffectInfo( "cutscene_3", "MUSIC", "", true, new String[]{"", ""}),
        };
    }
}
