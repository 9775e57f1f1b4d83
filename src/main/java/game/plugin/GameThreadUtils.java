/*
 * Hands a Runnable to the current game world's delayRun.
 */
package game.plugin;

import app.timing.DelayedAction;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.plugin.Plugins;

/**
 * <p>
 * 在当前游戏的 world 上延迟执行；没有可用的 world 时立即执行
 * </p>
 */
public class GameThreadUtils {
    public static DelayedAction scheduleOnGameThread(Runnable r, float delay) {
        GameLauncher launcher = Plugins.gameLauncher;
        // Without a launcher, a game or a world, r runs synchronously on the caller's thread and
        // the delay is ignored, so a null return means the task has already run.
        if (launcher == null || launcher.getCurrentGame() == null || Plugins.gameLauncher.getCurrentGame().getWorld() == null) {
            r.run();
            return null;
        } else {
            return Plugins.gameLauncher.getCurrentGame().getWorld().delayRun(r, delay);
        }
    }
}
