package task;

/**
 * A stage or world that an automatic player can drive: {@link #prepareAutoPlay()} readies it, then
 * {@link #autoPlay()} plays it through and returns when it is done.
 */
public interface Awaitable {

    void prepareAutoPlay() throws Exception;

    void autoPlay() throws Exception;
}
