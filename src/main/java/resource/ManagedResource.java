package resource;

import com.badlogic.gdx.utils.Disposable;

/**
 * A resource whose life is managed by an asset manager, which disposes it with the other assets.
 */
public interface ManagedResource extends Disposable {
}
