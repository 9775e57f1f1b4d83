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

    public boolean contains(String name) {
        return sets.containsKey(name);
    }

    public List<JadeVoiceInfo> get(String name) {
        return sets.get(name);
    }
}
