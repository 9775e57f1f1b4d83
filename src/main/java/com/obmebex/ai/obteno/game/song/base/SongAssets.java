/*
 * Builds the asset lists a song scene loads, with song files rooted at /<song>/song. Spine and
 * image entries come from the song's module descriptor, which is loaded on every call; they are
 * filtered by type and have their Path prefixed in place. The music and table entries are built
 * from the song name alone. getLyricAssets extends getSongAssets, getGameAssets swaps the lyric
 * tables for a game table, and two helpers read Spine event timing and build the title music path.
 */
package com.obmebex.ai.obteno.game.song.base;

import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Event;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineTimelines;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeAssetInfoLoader;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SongAssets {

    /**
     *
     * @param songName 歌曲名字
     */
    public static int getLyricSpacing(String songName) {
        // Returns 46 for the song named a and 42 for every other name.
        return StringUtil.equal(songName, "a") ? 46 : 42;
    }

    public static List<JadeAssetInfo> getSpineAssets(String songName) {
        // The descriptor is loaded and parsed on each call, so getSongAssets reads it twice: once
        // here and once in getImageAssets.
        JadeAssetInfo[] assetInfos = JadeAssetInfoLoader.loadAllAssetInfos(JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, songName + ".song"));

        List<JadeAssetInfo> ret = new ArrayList<>();
        String assetBasePath = "/" + songName + "/song";

        for (JadeAssetInfo assetInfo : assetInfos) {
            // SPINE entries named audio are left out. For song s and descriptor path anim/x.json,
            // the Path becomes /s/song/anim/x.json on the descriptor's own object.
            if (assetInfo.Type.equals("SPINE") && !assetInfo.Name.equals("audio")) {
                assetInfo.Path = assetBasePath + "/" + assetInfo.Path;
                ret.add(assetInfo);
            }
        }
        return ret;
    }

    public static List<JadeAssetInfo> getSongAssets(String songName) {
        List<JadeAssetInfo> ret = new ArrayList<>();
        String assetBasePath = "/" + songName + "/song";

        ret.addAll(getSpineAssets(songName));
        ret.addAll(getImageAssets(songName));

        // Adds three MUSIC entries named title, original and music, and two TABLE entries for the
        // line and word data that SongData parses. For song s, for example, this gives
        // /s/song/lyric_line_s.json.
        ret.add(new JadeAssetInfo("song_title", "MUSIC", assetBasePath + "/title_" + songName + ".mp3", "", ""));
        ret.add(new JadeAssetInfo("song_original", "MUSIC", assetBasePath + "/original_" + songName + ".mp3", "", ""));
        ret.add(new JadeAssetInfo("song_music", "MUSIC", assetBasePath + "/music_" + songName + ".mp3", "", ""));
        ret.add(new JadeAssetInfo("song_lyric_line", "TABLE", assetBasePath + "/lyric_line_" + songName + ".json", "", ""));
        ret.add(new JadeAssetInfo("song_lyric_word", "TABLE", assetBasePath + "/lyric_word_" + songName + ".json", "", ""));
        return ret;
    }

    public static List<JadeAssetInfo> getImageAssets(String songName) {
        JadeAssetInfo[] assetInfos = JadeAssetInfoLoader.loadAllAssetInfos(JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, songName + ".song"));

        List<JadeAssetInfo> ret = new ArrayList<>();
        String assetBasePath = "/" + songName + "/song";

        for (JadeAssetInfo assetInfo : assetInfos) {
            if (assetInfo.Type.equals("IMAGE")) {
                // Prefixed the same way as the spine paths, so song s turns img/a.png into
                // /s/song/img/a.png.
                assetInfo.Path = assetBasePath + "/" + assetInfo.Path;
                ret.add(assetInfo);
            }
        }
        return ret;
    }

    /**
     * @param songName 歌曲名字
     */
    public static List<JadeAssetInfo> getLyricAssets(String songName) {
        List<JadeAssetInfo> ret = new ArrayList<>();
        String assetBasePath = "/" + songName + "/song";
        ret.addAll(getSongAssets(songName));

        // The song must be present in AppGlobals.songCatalog. A sentence count of 3 adds
        // song_original_1 to song_original_3 and song_music_1 to song_music_3, numbered from 1.
        SongInfo songInfo = AppGlobals.songCatalog.findSongByName(songName);
        int sentenceCount = songInfo.getSentenceCount();
        for (int i = 0; i < sentenceCount; i++) {
            int index = i + 1;
            ret.add(new JadeAssetInfo("song_original_" + index, "MUSIC", assetBasePath + "/original_" + songName + "_" + index + ".mp3", "", ""));
            ret.add(new JadeAssetInfo("song_music_" + index, "MUSIC", assetBasePath + "/music_" + songName + "_" + index + ".mp3", "", ""));
        }
        //加载字体
        int size = songName.equals("a") || songName.equals("b") ? 36 : 28;
        // Songs a and b get size 36 fonts and all others size 28. The fonts load from a shared
        // song/base folder rather than the song's own folder, under the names SongLyricPlayer
        // looks up.
        ret.add(new JadeAssetInfo("font_lyric_normal", "BITMAP", "aiphonics/song/base/font_lyric_normal_" + size + ".fnt", "", ""));
        ret.add(new JadeAssetInfo("font_lyric_highlight", "BITMAP", "aiphonics/song/base/font_lyric_highlight_" + size + ".fnt", "", ""));
        return ret;
    }

    /**
     * Same spine, image and three music entries as getSongAssets, but with a single lyric_game
     * table in place of the line and word tables.
     */
    public static List<JadeAssetInfo> getGameAssets(String songName) {
        List<JadeAssetInfo> ret = new ArrayList<>();

        String assetBasePath = "/" + songName + "/song";

        ret.addAll(getSpineAssets(songName));
        ret.addAll(getImageAssets(songName));

        ret.add(new JadeAssetInfo("song_title", "MUSIC", assetBasePath + "/title_" + songName + ".mp3", "", ""));
        ret.add(new JadeAssetInfo("song_original", "MUSIC", assetBasePath + "/original_" + songName + ".mp3", "", ""));
        ret.add(new JadeAssetInfo("song_music", "MUSIC", assetBasePath + "/music_" + songName + ".mp3", "", ""));
        ret.add(new JadeAssetInfo("song_lyric_game", "TABLE", assetBasePath + "/lyric_game_" + songName + ".json", "", ""));
        return ret;
    }

    /**
     * Seconds from the start of the entity's animation to the first event of the given name in
     * it; 0 when the animation or the event is missing.
     */
    public static float getEventDelay(SpineAnimationEntity3 entity, String animationName, String eventName) {
        Animation animation = entity.findAnimation(animationName);
        if (animation != null) {
            for (Animation.EventTimeline timeline : SpineTimelines.ofType(animation, Animation.EventTimeline.class)) {
                Event[] events = timeline.getEvents();
                // Events and frames share their indexes, so frame i holds the time of event i. The
                // first timeline that contains the name decides the result.
                for (int i = 0; i < events.length; i++) {
                    if (events[i].getData().getName().equals(eventName)) {
                        return timeline.getFrames()[i];
                    }
                }
            }
        }
        return 0;
    }

    public static String getTitleMusicPath(String songName) {
        String musicName = "title_" + songName + ".mp3";
        // Unlike the asset paths, this one is prefixed with the content resolver's base path,
        // giving <base>/s/song/title_s.mp3 for song s.
        return AppGlobals.contentResolver.getBasePath() + "/" + songName + "/song" + "/" + musicName;
    }
}
