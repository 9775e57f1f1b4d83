package y4;

import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.preload.PreloadListener;

import java.util.List;

/**
 * Assets that can be preloaded: the entries to fetch, and the start of the preload with a
 * listener told of progress and the end.
 */
public interface Preloadable {

    List<AssetEntry> getScenes();

    void setPreloadListener(PreloadListener listener);
}
