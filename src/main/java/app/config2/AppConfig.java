/*
 * Holds mutable static launch settings, defaulting to Desktop launch, Spine splash and Internal
 * preload; game stays null until something assigns it.
 */
package app.config2;

import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.lib.gdx.core.LaunchType;
import com.obmebex.lib.gdx.core.PreloadType;
import com.obmebex.lib.gdx.core.SplashType;

public class AppConfig {

    // 渠道（默认是Desktop）
    public static LaunchType launchType = LaunchType.Desktop;

    // 启动画面类型
    public static SplashType splashType = SplashType.Spine;

    // 预载类型
    public static PreloadType preloadType = PreloadType.Internal;

    public static JadeGame game;
}
