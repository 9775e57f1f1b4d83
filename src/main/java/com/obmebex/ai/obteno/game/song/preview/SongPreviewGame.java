/*
 * Song preview game keyed by the preview asset type. getInstance returns a shared instance held
 * only through a weak reference, so a new one is created once the previous instance has been
 * garbage collected.
 */
package com.obmebex.ai.obteno.game.song.preview;

import com.obmebex.ai.obteno.game.base.song.BaseSongGame;

import java.lang.ref.WeakReference;

public class SongPreviewGame extends BaseSongGame<SongPreviewWorld, SongPreviewAsset> {

    public static final String AUTO_GO_BACK = "auto_go_back";

    /**
     * Weak so the cached game does not keep itself alive after all other references are gone.
     */
    private static WeakReference<SongPreviewGame> instanceRef;

    public static SongPreviewGame getInstance() {
        // A null reference means no instance yet; a cleared one means it was collected, and both
        // cases create a new game.
        SongPreviewGame instance = instanceRef == null ? null : instanceRef.get();
        if (instance == null) {
            instance = new SongPreviewGame();
            instanceRef = new WeakReference<>(instance);
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
