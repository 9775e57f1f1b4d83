/*
 * Keeps an in-memory list of SongInfo rows read from a JSON data table and answers lookups against
 * it. The list starts empty, so loadSongs must run before lookups see any songs. findSongUnit
 * ignores the list and queries the app's navigator and lesson-type selector instead.
 */
package app.obteno.song;

import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.song.base.SongInfo;
import com.obmebex.ai.obteno.game.song.base.SongRecorder;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import app.obteno.LetterPair;

/**
 * 歌曲资源目录
 */
public class SongCatalog {

    /**
     * Resolved through Gdx internal files, so the path is relative to packaged assets.
     */
    private static String songDataPath = "aiphonics/song.json";

    // loaded songs
    private List<SongInfo> songs = new ArrayList<SongInfo>();

    /**
     * Returns the first chapter, in the navigator's order, whose lesson types include SONG, or
     * null if none does.
     */
    public LetterPair findSongUnit(String name) {

        // song unit
        List<String> chapters = AppGlobals.sceneNavigator.getChapterTitles(name);
        for (int i = 0; i < chapters.size(); i++) {
            String chapter = chapters.get(i);

            // lessons
            if (AppGlobals.lessonTypeSelector.lessonTypesFor(name, chapter).contains(LessonInfoV3.SONG)) {

                return new LetterPair(name, chapter);
            }
        }

        return null;
    }

    public SongInfo findSongByName(String name) {
        // Linear scan; with duplicate names, the first one loaded wins.
        for (SongInfo song : songs) {

            if (StringUtil.equal(song.getName(), name)) {

                return song;
            }
        }

        return null;
    }

    public List<SongInfo> getSongs() {
        // Returns the live list, so changes made by callers alter the catalog.
        return songs;
    }

    /**
     * True only when the song is known and at least one of its sentences has a recording; it stops
     * at the first one found.
     */
    public boolean containsSong(String name) {
        SongInfo song = findSongByName(name);
        if (song != null) {

            for (int i = 0; i < song.getSentenceCount(); i++) {
                if (SongRecorder.hasRecording(name, i)) {

                    return true;
                }
            }
        }

        return false;
    }

    public void loadSongs() {

        DataTable dataTable = new DataTable(Gdx.files.internal(songDataPath));
        dataTable.buildIndex("name");

        // Clearing first makes a reload replace the songs rather than append duplicates.
        songs.clear();
        for (DataRow dataRow: dataTable.getRows()) {
            SongInfo song = new SongInfo(dataRow);

            songs.add(song);
        }
    }

}
