package task;

/**
 * A stage or world that an automatic player can drive: first prepared, then awaited until it ends.
 */
public interface Awaitable {

    void prepareAutoPlay() throws Exception;

    void await() throws Exception;
}
