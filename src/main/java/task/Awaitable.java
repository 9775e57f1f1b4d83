package task;

/**
 * A stage or world that an automatic player can drive: {@link #prepareAutoPlay()} readies it (by
 * default it does nothing), then {@link #autoPlay()} plays it through and returns when it is done.
 */
public interface Awaitable {

    default void prepareAutoPlay() throws Exception {
    }

    void autoPlay() throws Exception;
}
