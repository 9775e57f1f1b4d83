package game.plugin;

/**
 * <p>
 * 可控制的Runnable接口
 * </p>
 */
public interface ControllableRunnable extends Runnable {

    /**
     * 是否正在运行
     * 
     * @return {@code true}: 正在运行; {@code false}: 未运行
     */
    boolean isRunning();

    /**
     * 运行
     */
    @Override
    void run();
}
