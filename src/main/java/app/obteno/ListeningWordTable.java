/*
 * Loads listening-word rows from a bundled JSON table and finds a row by letter and id. load()
 * must run before findWord, which walks the list that load fills.
 */
package app.obteno;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/** 听单词关 */
public class ListeningWordTable {

    private static final String PATH = "aiphonics/listening_words.json";

    private List<ListeningWord> words;

    /**
     * Matches the Chapter column against letter + "." + id, so "b" and "3" give "b.3". The first
     * matching row is returned, and null means no row matched.
     */
    public ListeningWord findWord(String letter, String id) {
        for (ListeningWord word : words) {
            if (StringUtil.equal(word.getChapter(), letter + "." + id)) {
                return word;
            }
        }
        return null;
    }

    public void load() {
        DataTable data = new DataTable(Gdx.files.internal(PATH));

        words = new ArrayList<ListeningWord>();

        for (DataRow row : data.getRows()) {
            ListeningWord word = new ListeningWord(row);
            words.add(word);
        }
    }

}
