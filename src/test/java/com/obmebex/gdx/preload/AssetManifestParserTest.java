/*
 * Feeds AssetManifestParser text in two layouts and compares the parsed AssetEntry list, flattened
 * by describe into path|type|timestamp|name; records. A typed line kind:path:size:checksum keeps
 * its size as the timestamp and its checksum as the name, while a bare path gets a type, a
 * timestamp of 1 and a MIME name, with a leading slash dropped.
 */
package com.obmebex.gdx.preload;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.jade.AssetEntry;
import java.util.List;
import org.junit.Test;

public class AssetManifestParserTest {

    private static String describe(List<AssetEntry> entries) {
        StringBuilder text = new StringBuilder();
        for (AssetEntry entry : entries) {
            text.append(entry.path).append('|').append(entry.type).append('|').append(entry.timestamp)
                    .append('|').append(entry.name).append(';');
        }
        return text.toString();
    }

    /** Job: the download manifest lists each file with its kind, size and checksum. */
    @Test
    public void readsTypedEntriesAndSkipsBrokenLines() {
        List<AssetEntry> entries = AssetManifestParser.parseText(
                "i:img/cat.png:1200:aa11\n"
                + "a:snd/cat.mp3:300:bb22\n"
                + "b:bin/data.bin:7:cc33\n"
                + "d:doc/words.json:9:dd44\n"
                + "x:other/file.txt:5:ee55\n"
                + "broken line\n"
                + "i:c:/windows/path.png:1:ff66\n");
        // By the expected text, kinds i, a, b and d map to types 1, 3, 4 and 5 and the unknown x
        // to 2; the line with no colons and the line with five colon-separated fields give no
        // entry.
        assertEquals("img/cat.png|1|1200|aa11;snd/cat.mp3|3|300|bb22;bin/data.bin|4|7|cc33;"
                + "doc/words.json|5|9|dd44;other/file.txt|2|5|ee55;", describe(entries));
    }

    @Test
    public void aPlainListNamesFilesOnlyAndAMissingManifestIsEmpty() {
        List<AssetEntry> entries = AssetManifestParser.parseText("img/cat.png\nsnd/cat.mp3\n/doc/words.json");
        assertEquals("img/cat.png|1|1|image/png;snd/cat.mp3|3|1|audio/mpeg;doc/words.json|2|1|application/json;",
                describe(entries));
        assertEquals(0, AssetManifestParser.parseFile(new FileHandle("no/such/manifest.txt")).size());
    }
}
