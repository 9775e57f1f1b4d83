package com.obmebex.ai.obteno;

import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shared voice sets: a set name, written "<name>" in an asset's voice list, and the voices it
 * stands for (BaseAsset.filterVoiceInfos expands them).
 */
public class SharedVoices {

    private final Map<String, List<JadeVoiceInfo>> sets = new HashMap<>();

    /** The shared voice folder (JadeAsset.sharedVoicePath). */
    private static final String FOLDER = "shared/voice";

    public boolean contains(String name) {
        return get(name) != null;
    }

    /**
     * The set "name" is the voices "name_1", "name_2" ... ("<name>" stands for "name_$"), the files
     * name_N.mp3 of the shared voice folder up to the first number with no file; read on first ask
     * and kept. Null while the folder has no name_1.mp3.
     */
    public List<JadeVoiceInfo> get(String name) {
        if (!sets.containsKey(name)) {
            List<JadeVoiceInfo> voices = new java.util.ArrayList<>();
            String path;
            while (com.obmebex.gdx.plugin.Plugins.gameLauncher.getAssets().assetExists(
                    path = FOLDER + "/" + name + "_" + (voices.size() + 1) + ".mp3")) {
                voices.add(new JadeVoiceInfo(name + "_" + (voices.size() + 1), path));
            }
            if (voices.isEmpty()) {
                return null;
            }
            sets.put(name, voices);
        }
        return sets.get(name);
    }
}
