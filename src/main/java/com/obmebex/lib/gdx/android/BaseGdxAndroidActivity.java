/*
 * Drives the app's start-up screen sequence and hosts the libGDX Android application, forwarding
 * lifecycle, configuration, focus, back-key and activity-result events to it. On create it sets up
 * the window, waits for the stored user-agreement flag (showing the agreement screen if unset),
 * checks storage access, then sets the content view and starts either a video splash or a Spine
 * splash animation. On the video path a two-count latch joins two independent events: the splash
 * video finishing and the home game finishing loading; only when both have happened is the home
 * game started and the GDX surface revealed. It also wraps runtime permission requests with a
 * settings-page guide dialog and dispatches activity results to long-lived and one-shot listeners.
 */
package com.obmebex.lib.gdx.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.obmebex.babyutil.app.ActivityResultListener;
import com.obmebex.babyutil.autoscale.AutoScaleFrameLayout;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.game.event.EventScene;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.CloudService;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.proguard.ReflectionMethod;
import com.obmebex.gdx.touch.WorldTouchHandler;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.android.activity.WebViewActivity;
import com.obmebex.lib.gdx.android.plugin.AndroidSystemPlugin;
import com.obmebex.lib.gdx.core.LaunchType;
import com.obmebex.lib.gdx.core.SplashType;
import com.obmebex.lib.payment.AndroidResource;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import annotation.NonNull;

import app.config.DebugFlags;
import app.config.FrameTiming;
import app.config.ContentConfig;
import app.config.GameFlags;
import app.config.ScreenConfig;

import app.config2.AppConfig;

import pub.devrel.easypermissions.EasyPermissions;

import video.FitVideoView;

/**
 * Gdx Activity 基类
 * 
 */
public abstract class BaseGdxAndroidActivity extends Activity implements ReflectionMethod {

	/**
	 * Tag shared by every start-up trace log below; those logs are written only when
	 * DebugFlags.logEnabled is set.
	 */
	private static final String LOG_TAG_APP_LAUNCH = "APP_LAUNCH";

	// Intent extras
	private static final String EXTRA_GAME_TYPE = "bundle_game_type";
	/**
	 * The game-argument extra is read only when the game-type extra is present. The speed and
	 * unlock extras are read as strings and parsed, so they must be sent as string extras, not as
	 * float or boolean extras.
	 */
	private static final String EXTRA_GAME_ARGUMENTS = "bundle_game_arguments";
	private static final String EXTRA_GAME_SPEED = "game_speed";
	private static final String EXTRA_UNLOCK_ALL_CONTENT = "unlock_all_content";

	// 用户协议
	private static final String PREFS_USER_AGREEMENT = "user.agreement.activity";
	// 是否已签署协议
	private static final String KEY_IS_SIGNED = "is.signed";
	// 用户协议URL
	public static final String URL_TERMS = "https://www.edu-app.example/mobile-view/terms/app.html";
	// 隐私政策URL
	public static final String URL_PRIVACY = "https://www.edu-app.example/mobile-view/privacy/android.html";
	// 儿童隐私政策URL
	public static final String URL_CHILD_PRIVACY = "https://www.edu-app.example/mobile-view/privacy/child.html";
	// 用户协议标题
	public static final String TITLE_TERMS = "用户协议";
	// 隐私政策标题
	public static final String TITLE_PRIVACY = "隐私政策";
	// 儿童隐私政策标题
	public static final String TITLE_CHILD_PRIVACY = "儿童隐私政策";
	// 默认延迟
	private static final long DEFAULT_DELAY_MS = 1 * 1000;

	/**
	 * Both stay null until createLauncher runs, which happens only after the agreement and storage
	 * checks pass. Every lifecycle method that forwards to androidApplication therefore checks it
	 * for null first.
	 */
	private GdxAndroidLauncher launcher;
	private GdxAndroidApplication androidApplication;

	/**
	 * The video view and splash image are looked up from R.layout.activity_gdx, so they exist only
	 * after setupContentView has set that layout.
	 */
	private FitVideoView videoView;
	private ImageView splashImage;

	/**
	 * When this is non-empty, the getPackageName override returns it in place of the real package
	 * name. requestPermissions clears it first.
	 */
	private String packageNameOverride;

	/**
	 * startupPending is set in setupContentView and cleared only when startSplashVideo runs in the
	 * foreground. While it is true and the package name is "BASP", onPause and onResume skip all
	 * their own work.
	 */
	private boolean startupPending;
	private boolean isForeground; // 是否正在前台(包括开屏期间)

	// 权限请求
	private String[] pendingPermissions;
	/**
	 * Only one permission request is tracked at a time, so each requestPermissions call overwrites
	 * the pending permissions and the callback. Both are read by the settings-page result listener
	 * and by the EasyPermissions callback.
	 */
	private PermissionCallback permissionCallback;

	/**
	 * 已注册的activity result回调
	 */
	private List<ActivityResultListener> activityResultListeners = new CopyOnWriteArrayList<>();

	/**
	 * 等待中的activity result回调
	 */
	private Map<Integer, ActivityResultListener> pendingResultListeners = new HashMap<>();


	/**
	 * 应用权限设置页的请求码
	 */
	public static final int REQUEST_CODE_APP_PERMISSION_SETTINGS = 17001;
	/**
	 * 文件访问设置页的请求码
	 */
	public static final int REQUEST_CODE_FILE_ACCESS_SETTINGS = 17002;
	
	/**
	 * 设置BuildConfig参数
	 */
	public abstract void setBuildConfigField();

	/**
	 * 获取开屏画面图片资源id
	 */
	public abstract int getSplashImageResourceId();

	/**
	 * 创建GDX启动器
	 */
	public abstract GdxAndroidLauncher createGdxAndroidLauncher();

	/**
	 * 应用intent extras
	 */
	private void applyIntentExtras(Intent intent) {
		// 游戏速度
		if (intent.hasExtra(EXTRA_GAME_SPEED)) {
			// A missing or unparsable speed value is swallowed, which leaves FrameTiming.timeScale
			// unchanged. For example, "2" gives a time scale of 2.0, while "fast" changes nothing.
			try {
				FrameTiming.timeScale = Float.parseFloat(intent.getStringExtra(EXTRA_GAME_SPEED));
			} catch (Exception e) {
			}
		}
		// 是否解锁所有内容
		if (intent.hasExtra(EXTRA_UNLOCK_ALL_CONTENT)) {
			// Boolean.parseBoolean does not throw on bad text. Any value other than a
			// case-insensitive "true", including a missing one, sets unlockAll to false.
			try {
				ContentConfig.unlockAll = Boolean.parseBoolean(intent.getStringExtra(EXTRA_UNLOCK_ALL_CONTENT));
			} catch (Exception e) {
			}
		}
		// If a scene is already on the game stack, it is finished before the bundled game is
		// started. This path runs both at first start-up and from onNewIntent.
		if (intent.hasExtra(EXTRA_GAME_TYPE)) {
			if (Plugins.gameLauncher.getGameStack().size() > 0) {
				Plugins.gameLauncher.finishScene();
			}
			launchBundledGame(intent);
		}
	}

	/**
	 * 用户协议签署通过后执行
	 */
	private void runAfterAgreement(Runnable runnable) {
		// 协议已签署
		if (this.getSharedPreferences(PREFS_USER_AGREEMENT, MODE_PRIVATE).getBoolean(KEY_IS_SIGNED, false)) {
			// The agreement flag is saved only by the agree button in showUserAgreement. Once it
			// is saved, later starts skip the agreement screen and run the runnable at once.
			runnable.run();
		} else {
			// 显示用户协议
			showUserAgreement(runnable);
		}
	}
	
	/**
	 * 隐藏开屏图片, 然后执行runnable
	 */
	private void hideSplashThen(Runnable runnable) {
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "hide splash image");
		}
		
		// On TV the splash image fades out over 250 ms, and the same 250 ms post delay hides it
		// and runs the runnable once the fade ends. On other launch types it is hidden immediately
		// with no animation.
		if (AppConfig.launchType == LaunchType.TV) {
			Animation fadeAnimation = new AlphaAnimation(1f, 0f);
			fadeAnimation.setDuration(250);
			splashImage.startAnimation(fadeAnimation);

			splashImage.postDelayed(new Runnable() {
				@Override
				public void run() {
					hideSplashAndRun(runnable);
				}
			}, 250);
		} else {
			splashImage.setVisibility(View.GONE);
			runnable.run();
		}
	}

	private void hideSystemUi() {
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	/** 显示权限引导提示 */
	private void showPermissionDialog(Activity activity, String title, String message) {
		new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("设置", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// This opens the system details page for this app. getPackageName is used
						// here, and requestPermissions clears packageNameOverride before
						// requesting, so the real package name is used unless something sets the
						// override again.
						Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
								.setData(Uri.fromParts("package", activity.getPackageName(), null));
						startActivityForResult(
								appSettingsIntent,
								REQUEST_CODE_APP_PERMISSION_SETTINGS,
								new ActivityResultListener() {
									@Override
									public void onActivityResult(int requestCode, int resultCode, Intent data) {
										// On return from the settings page, the permissions are
										// checked again. The shared permissionCallback is told
										// granted or denied, and nothing happens if no request is
										// pending.
										if (pendingPermissions != null) {
											if (EasyPermissions.hasPermissions(BaseGdxAndroidActivity.this, pendingPermissions)) {
												if (permissionCallback != null) {
													permissionCallback.onGranted();
												}
											} else {
												if (permissionCallback != null) {
													permissionCallback.onDenied();
												}
											}
										}
									}
								});
					}
				})
				.setNegativeButton(AndroidResource.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Cancelling reports a denial, so the requester's onFailure is posted
						// through the onDenied logic, which does not show the dialog again.
						if (permissionCallback != null) {
							permissionCallback.onDenied();
						}
					}
				})
				.show();
	}

	/**
	 * 文件访问设置页结果回调, 已获授权则执行runnable, 否则关闭页面
	 */
	private void onAllFilesAccessResult(Runnable runnable, int requestCode, int resultCode, Intent data) {
		// This is reached only from ensureStorageAccess on API 30 and above. Without all-files
		// access, the activity finishes and never sets up content, so start-up requires the grant.
		if (Environment.isExternalStorageManager()) {
			runnable.run();
		} else {
			finish();
		}
	}
	
	/**
	 * 隐藏开屏图片后执行
	 */
	private void hideSplashAndRun(Runnable runnable) {
		splashImage.setVisibility(View.GONE);
		runnable.run();
	}

	/**
	 * 移除开屏图片
	 */
	private void removeSplashImage() {
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "hide video view");
		}
		
		// Precondition: the splash image holds a BitmapDrawable set by setupSplashImage(true).
		// Only the video path reaches this method, and that path is the one that sets the bitmap.
		// The bitmap is recycled and the drawable is detached before the view is removed, so it
		// can be freed.
		videoView.hideVideo();
		videoView.dispose();
		((BitmapDrawable) splashImage.getDrawable()).getBitmap().recycle();
		splashImage.getDrawable().setCallback(null);
		splashImage.setImageDrawable(null);
		((ViewGroup) splashImage.getParent()).removeView(splashImage);
		// splashImage is null after this point, so nothing may touch it later on the video path.
		splashImage = null;
	}

	/**
	 * 显示Gdx渲染界面
	 */
	private void showGdxSurface() {
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "show gdx surface view");
		}
		
		videoView.showSurface();
		// Posting the removal onto the splash image's queue lets the surface-visibility change be
		// processed before the image is recycled and removed.
		splashImage.post(new Runnable() {
			@Override
			public void run() {
				removeSplashImage();
			}
		});
	}

	private void showGdxSurfaceOnUiThread() {
		// startNewGame's completion runnable is not guaranteed to run on the UI thread, so view
		// changes are marshalled onto it here.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showGdxSurface();
			}
		});
	}
	
	/**
	 * 当开屏视频播完后执行
	 */
	private void onSplashVideoCompleted(final CountDownLatch latch) {
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "video is completed");
		}
		
		// This is one of the two latch counts. For example, if the video finishes first the count
		// drops from 2 to 1 and nothing happens, and the home game starts only when
		// onHomeGameLoaded brings it to 0. Whichever event arrives second calls launchHomeGame.
		latch.countDown();
		if (latch.getCount() == 0) {
			launchHomeGame();
		}
	}
	
	/**
	 * 隐藏开屏画面背景
	 */
	private void hideSplashBackground() {
		findViewById(R.id.splash_view_bg).setVisibility(View.GONE);
	}
	
	/**
	 * 隐藏开屏画面并准备主页游戏
	 */
	private void onSplashVideoHidden(final CountDownLatch latch) {
		// Only the splash background is hidden once the image is gone. Home-game preparation
		// starts immediately, without waiting for the TV fade.
		hideSplashThen(new Runnable() {
			@Override
			public void run() {
				hideSplashBackground();
			}
		});
		prepareHomeGame(latch);
	}

	/**
	 * 播放开屏视频
	 */
	private void startSplashVideo() {
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "start splash video");
		}

		// The latch counts two events: the splash video ending and the home game loading. The skip
		// branch counts one down at once, so only the home load remains.
		final CountDownLatch latch = new CountDownLatch(2);

		// When the activity is in the background by the time the video is prepared, the video is
		// skipped entirely. startupPending is cleared only in the foreground branch.
		if (isForeground) {
			startupPending = false;
			// 控制开屏视频播完后的处理
			videoView.setCompletionListener(() -> onSplashVideoCompleted(latch));

			if (DebugFlags.logEnabled) {
				Log.i(LOG_TAG_APP_LAUNCH, "hide gdx surface view");
			}
			// The GDX surface is hidden before playback so the video is not covered while the
			// splash game and home game load behind it.
			videoView.hideSurface();
			videoView.play();

			// 在闲置时执行
			runWhenIdle(new Runnable() {
				@Override
				public void run() {
					// This is deferred until the main queue is idle, so playback has been started
					// before the heavier splash-launch and home-preparation work begins.
					onSplashVideoHidden(latch);
				}
			});
		} else {
			if (DebugFlags.logEnabled) {
				Log.i(LOG_TAG_APP_LAUNCH, "skip splash video");
			}
			// This is the video's share of the latch. From here, onHomeGameLoaded alone brings the
			// count to 0 and launches the home game.
			latch.countDown();

			// 隐藏开屏图片及背景
			if (DebugFlags.logEnabled) {
				Log.i(LOG_TAG_APP_LAUNCH, "hide splash image");
			}
			findViewById(R.id.splash_view).setVisibility(View.GONE);
			findViewById(R.id.splash_view_bg).setVisibility(View.GONE);

			// 隐藏视频区域
			if (DebugFlags.logEnabled) {
				Log.i(LOG_TAG_APP_LAUNCH, "hide video view");
			}
			videoView.hideVideo();

			// Without a video the surface is never hidden here. The home game is prepared and
			// loaded, and it launches as soon as loading completes.
			prepareHomeGame(latch);
		}
	}

	/**
	 * 等待内容视图加载完成后准备Splash视频播放的准备
	 */
	private void prepareSplashVideo() {
		// The launcher must exist before prepareHomeGame calls launcher.launchSplash, which
		// happens from the video-prepared callback.
		createLauncher();
		
		setupVideoView(true);
		
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "prepare splash video");
		}
		// startSplashVideo runs only once the video reports it is prepared. It therefore does not
		// run if preparation never completes.
		videoView.prepare("video/splash.mp4", new Runnable() {
			@Override
			public void run() {
				startSplashVideo();
			}
		});
	}

	/**
	 * 获得外部存储权限后设置内容视图
	 */
	private void onStorageAccessGranted() {
		setupContentView();
	}
	
	/**
	 * 请求外部存储读写权限
	 */
	private void requestStorageAccess() {
		// Once access is confirmed, the runnable sets up content. With GameFlags.debugMode off,
		// ensureStorageAccess runs it without any check.
		ensureStorageAccess(new Runnable() {
			@Override
			public void run() {
				onStorageAccessGranted();
			}
		});
	}
	
	/**
	 * 加载主页游戏
	 */
	private void loadHomeGame(final JadeGame homeGame, final CountDownLatch latch) {
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "load home game");
		}

		// The sequence is prepareGame, then loadGame, then onHomeGameLoaded. Each step starts from
		// the previous step's completion runnable.
		Plugins.gameLauncher.loadGame(homeGame, new Runnable() {
			@Override
			public void run() {
				onHomeGameLoaded(latch);
			}
		});
	}
	
	/**
	 * 当主页游戏加载完成后执行
	 */
	private void onHomeGameLoaded(final CountDownLatch latch) {
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "home game is loaded");
		}

		// This is the home-load share of the latch. Launch happens here only if the video has
		// already counted down, or was skipped.
		latch.countDown();
		// 如果开屏视频也播放完成, 则启动主页游戏
		if (latch.getCount() == 0) {
			launchHomeGame();
		}
	}
	
	/**
	 * 设置程序内容视图
	 */
	private void setupContentView() {
		NativeAndroidApplication application = (NativeAndroidApplication)getApplication();
		// The application is initialised at most once, even if the content view is set up again.
		if (!application.isInitialized()) {
			application.initialize();
		}
		
		// isForeground is set to true here rather than waiting for onResume, so that
		// startSplashVideo, which runs after asynchronous preparation, sees the activity as
		// visible during the splash.
		isForeground = true;
		startupPending = true;

		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "set content view");
		}
		// This replaces the agreement layout if it was shown. All later findViewById calls depend
		// on this layout.
		setContentView(R.layout.activity_gdx);

		// 音箱和电视使用视频开屏
		if (AppConfig.launchType == LaunchType.Speaker || AppConfig.launchType == LaunchType.TV) {
			// Speaker and TV launch types use the video splash, and all other launch types use the
			// Spine animation splash.
			AppConfig.splashType = SplashType.Video;
		} else {
			AppConfig.splashType = SplashType.Spine;
		}
		
		startSplash();
		
		// Intent extras are applied after startSplash, so the launcher and game plugins created by
		// the splash path exist before a bundled game is started.
		applyIntentExtras(getIntent());
	}
	
	/**
	 * 启动主页游戏
	 */
	private void launchHomeGame() {
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "launch home game");
		}

		JadeGame homeGame = launcher.getHomeGame();
		// The GDX surface is revealed only after the new home game reports that it has started.
		// This avoids showing an empty surface.
		Plugins.gameLauncher.startNewGame(homeGame, new Runnable() { // 完成游戏启动后显示游戏视图
			@Override
			public void run() {
				showGdxSurfaceOnUiThread();
			}
		});
	}
	
	/**
	 * 启动开屏动画游戏
	 */
	private void startSplashAnimation() {
		// On the Spine path no bitmap is loaded and the background is hidden at once, because the
		// splash itself is drawn by the GDX splash game.
		setupSplashImage(false);
		createLauncher();
		setupVideoView(false);
		
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "start splash animation");
		}
		// This path uses no latch or home-game preparation here, and startupPending stays set.
		launcher.launchSplash();
	}
	
	/**
	 * 启动开屏画面
	 */
	private void startSplash() {
		// The splash type was chosen just before this call in setupContentView.
		if (AppConfig.splashType == SplashType.Video) {
			waitForContentThenSplash();
		} else {
			startSplashAnimation();
		}
	}
	
	/**
	 * 等待内容视图加载完成后启动Splash
	 */
	private void waitForContentThenSplash() {
		// The still image is shown and faded in over 250 ms first. The video is then prepared only
		// after the queue goes idle, so the image is drawn before the launcher is created.
		setupSplashImage(true);
		
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "wait for content view to load");
		}
		runWhenIdle(new Runnable() {
			@Override
			public void run() {
				prepareSplashVideo();
			}
		});
	}
	
	/**
	 * 准备主页游戏
	 */
	private void prepareHomeGame(final CountDownLatch latch) {
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "launch splash game");
		}
		// The splash game is launched before the home game is prepared, so that it is running
		// while the home game loads.
		launcher.launchSplash();
		
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "prepare home game");
		}
		final JadeGame homeGame = launcher.getHomeGame();
		// The home game is fetched once and captured, so the load step uses the same instance that
		// was prepared.
		Plugins.gameLauncher.prepareGame(homeGame, new Runnable() {
			@Override
			public void run() {
				loadHomeGame(homeGame, latch);
			}
		});
	}

	/**
	 * 启动内部准备好的游戏, 需要在intent中传递类名
	 */
	private static void launchBundledGame(Intent intent) {
		String gameClass = intent.getStringExtra(EXTRA_GAME_TYPE);
		// The game is resolved from the class name in the extra. A null result, such as an unknown
		// or missing name, is reported through ExceptionHandler and nothing is launched.
		JadeGame game = JadeGameLauncher.loadGameByClassName(gameClass);
		if (game != null) {
			// 有传递参数
			if (intent.hasExtra(EXTRA_GAME_ARGUMENTS)) {
				// The arguments are set only when the extra exists, so a game launched without
				// them keeps its own default arguments.
				game.setArguments(intent.getStringArrayExtra(EXTRA_GAME_ARGUMENTS));
			}

			GameLauncher.getInstance().startNewGame(game);
		} else {
			ExceptionHandler.reportException(new AppRuntimeException("Fail to resolve game class, class:" + gameClass));
		}
	}
	
	/**
	 * 在消息队列闲置时执行
	 */
	private void runWhenIdle(final Runnable action) {
		// This must be called on a thread with a Looper, since Looper.myQueue is used. In this
		// class it is always called on the main thread.
		MessageQueue.IdleHandler idleHandler = new MessageQueue.IdleHandler() {
			@Override
			public boolean queueIdle() {
				if (action != null) {
					action.run();
				}

				// Returning false removes the handler after its first run, so each action runs
				// once, on the first idle moment after it is registered.
				return false;
			}
		};
		Looper.myQueue().addIdleHandler(idleHandler);
	}

	/**
	 * 显示权限申请提示
	 * @param list 被拒绝的权限
	 */
	private void showPermissionRationale(String[] list) {
		String[] variables;

		// 存储权限
		if (Arrays.asList(list).contains(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
			// Each four-entry array supplies the permission wording used at indexes 0 to 3 by the
			// message and title below. Storage wording is chosen when the read-storage permission
			// is in the list, and recording wording is used for anything else.
			variables = new String[]{"存储", "存储空间", "存储空间", "存储空间"};
		}
		// 录音权限
		else {
			variables = new String[]{"录音", "麦克风", "麦克风", "麦克风"};
		}

		String message;
		// The settings steps shown differ by ScreenConfig.packageName: "XII" and "XIE" use index
		// 0, "HUI" uses index 1, "BASP" uses index 2, and all others also use index 2.
		if (ScreenConfig.packageName.equals("XII") || ScreenConfig.packageName.equals("XIE")) {
			message = "1. 点击“设置”\n2. 选择“权限管理”\n3. 选择“" + variables[0] + "”\n4. 选择“允许”";
		}
		else if (ScreenConfig.packageName.equals("HUI")) {
			 message = "1. 点击“设置”\n2. 选择“权限”\n3. 开启“" + variables[1] + "”权限";
		}
		else if (ScreenConfig.packageName.equals("BASP")) {
			message = "1. 点击“设置”\n2. 打开“" + variables[2] + "”权限";
		}
		else {
			message = "1. 点击“设置”\n2. 选择“应用权限”\n3. 选择“" + variables[2] + "”\n4. 选择“允许”";
		}
		String title;
		if (ScreenConfig.packageName.equals("BASP")) {
			title = "请打开" + variables[2] + "权限";
		}
		else {
			ApplicationInfo applicationInfo = getApplicationInfo();
			// A labelRes of 0 means the manifest label is a literal string, so nonLocalizedLabel
			// is used. Otherwise the label resource is resolved.
			int stringId = applicationInfo.labelRes;
			title = "使用" + (stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : getString(stringId)) + "须打开" + variables[3] + "权限";
		}

		// The dialog is posted to the main looper because onDenied may be reached from the
		// permission result or from the settings-page result.
		new Handler(Looper.getMainLooper()).post(() ->
			// 显示权限设置引导提示
			showPermissionDialog(this, title, message));
	}
	
	/**
	 * 显示用户协议
	 */
	private void showUserAgreement(final Runnable runnable) {
		// The agreement layout is set here, before setupContentView. setContentView later replaces
		// it with the game layout once the user agrees.
		setContentView(R.layout.activity_user_agreement);
		
		AutoScaleFrameLayout rootLayout = (AutoScaleFrameLayout)findViewById(R.id.root);
		// Child rectangles are given in a 1200×800 design space and scaled by the layout. For
		// example, the agree button spans 327×91 design units.
		rootLayout.setDesignSize(1200, 800);
		rootLayout.putChildRect(findViewById(R.id.frame), new Rect(220, 64, 1020, 750));
		rootLayout.putChildRect(findViewById(R.id.agree), new Rect(627, 623, 954, 714));
		rootLayout.putChildRect(findViewById(R.id.disagree), new Rect(287, 623, 614, 714));
		rootLayout.putChildRect(findViewById(R.id.privacy), new Rect(787, 463, 945, 485));
		rootLayout.putChildRect(findViewById(R.id.privacy_child), new Rect(276, 495, 482, 517));
		rootLayout.putChildRect(findViewById(R.id.term), new Rect(456, 495, 614, 517));

		// 隐私政策点击区域
		final View privacyView = findViewById(R.id.privacy);
		privacyView.post(new Runnable() {
			@Override
			public void run() {
				// The hit rectangle is read after layout, which is why this step is posted. It is
				// then grown by 40 px above and below and by 60 px on each side, so a 158×22 px
				// link becomes touchable over 278×102 px.
				Rect delegateArea = new Rect();
				privacyView.getHitRect(delegateArea);
				delegateArea.top -= 40;
				delegateArea.left -= 60;
				delegateArea.bottom += 40;
				delegateArea.right += 60;
				privacyView.setTouchDelegate(new TouchDelegate(delegateArea, privacyView));
			}
		});

		// 儿童隐私政策点击区域
		final View childPrivacyView = findViewById(R.id.privacy_child);
		childPrivacyView.post(new Runnable() {
			@Override
			public void run() {
				Rect delegateArea = new Rect();
				childPrivacyView.getHitRect(delegateArea);
				delegateArea.top -= 40;
				delegateArea.left -= 60;
				delegateArea.bottom += 40;
				// The child-privacy link grows only 3 px to the right, and the terms link below
				// grows only 3 px to the left. The sides where these two links face each other get
				// the small extension, and their outer sides get 60 px.
				delegateArea.right += 3;
				childPrivacyView.setTouchDelegate(new TouchDelegate(delegateArea, childPrivacyView));
			}
		});
		
		// 用户协议点击区域
		final View termView = findViewById(R.id.term);
		termView.post(new Runnable() {
			@Override
			public void run() {
				Rect delegateArea = new Rect();
				termView.getHitRect(delegateArea);
				delegateArea.top -= 40;
				delegateArea.left -= 3;
				delegateArea.bottom += 40;
				delegateArea.right += 60;
				termView.setTouchDelegate(new TouchDelegate(delegateArea, termView));
			}
		});

		// 同意按钮
		final View agreeButton = findViewById(R.id.agree);
		// 不同意按钮
		final View disagreeButton = findViewById(R.id.disagree);
		
		agreeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 保存协议已签署
				SharedPreferences.Editor preferencesEditor = getSharedPreferences(PREFS_USER_AGREEMENT, MODE_PRIVATE).edit();
				// Saving the flag before running the runnable means an agreement made once is
				// remembered even if start-up later fails or the user leaves.
				preferencesEditor.putBoolean(KEY_IS_SIGNED, true);
				preferencesEditor.apply();
				
				runnable.run();
			}
		});
		
		agreeButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// This only scales the button to 90% while pressed and back to 100% on release.
				// Returning false leaves the event unconsumed, so the click listener still fires.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					agreeButton.setScaleX(0.9f);
					agreeButton.setScaleY(0.9f);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					agreeButton.setScaleX(1f);
					agreeButton.setScaleY(1f);
				}
				return false;
			}
		});
		
		disagreeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Declining closes the activity without saving anything, so the agreement screen
				// appears again on the next start.
				finish();
			}
		});
		
		disagreeButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					disagreeButton.setScaleX(0.9f);
					disagreeButton.setScaleY(0.9f);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					disagreeButton.setScaleX(1f);
					disagreeButton.setScaleY(1f);
				}
				return false;
			}
		});

		// 点击隐私政策区域
		privacyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startWebActivity(TITLE_PRIVACY, URL_PRIVACY);
			}
		});

		// 点击儿童隐私政策区域
		childPrivacyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startWebActivity(TITLE_CHILD_PRIVACY, URL_CHILD_PRIVACY);
			}
		});

		// 点击用户协议区域
		termView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startWebActivity(TITLE_TERMS, URL_TERMS);
			}
		});
	}
	
	@SuppressLint("SourceLockedOrientationActivity")
	private void lockLandscapeOrientation() {
		// When the device is not yet landscape, sensor landscape is requested and checked again
		// every 0.1 seconds through the game launcher's delayRun until the orientation is
		// landscape.
		if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

			// 0.1秒后再次检查方向
			EventScene eventScene = Plugins.gameLauncher;
			// With no game launcher yet, there is no retry, and only the single orientation
			// request is made.
			if (eventScene != null) {
				eventScene.delayRun(new Runnable() {
					@Override
					public void run() {
						lockLandscapeOrientation();
					}
				}, 0.1f);
			}
		}
	}
	
	/**
	 * 创建Gdx启动器
	 */
	private void createLauncher() {
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "config gdx application");
		}
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "create android launcher");
		}
		// The subclass builds the launcher, and both launcher and androidApplication become
		// non-null from this point on.
		launcher = createGdxAndroidLauncher();

		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "get android application, system time:" + launcher.getSystemTimePassed());
		}
		androidApplication = launcher.getAndroidApplication();

		// The GDX application is resumed straight after creation instead of waiting for onResume.
		androidApplication.resume();
	}
	
	/**
	 * 配置开屏图片
	 */
	private void setupSplashImage(boolean show) {
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "config image view");
		}
		splashImage = (ImageView) findViewById(R.id.splash_view);
		
		if (show) {
			// The bitmap decoded here is the one removeSplashImage later casts to a BitmapDrawable
			// and recycles.
			Bitmap splashBitmap = BitmapFactory.decodeResource(getResources(), getSplashImageResourceId());
			splashImage.setImageBitmap(splashBitmap);
			if (DebugFlags.logEnabled) {
				Log.i(LOG_TAG_APP_LAUNCH, "fade in splash image");
			}
			
			Animation fadeAnimation = new AlphaAnimation(0f, 1f);
			fadeAnimation.setDuration(250);
			splashImage.startAnimation(fadeAnimation);
		} else {
			// On the Spine path the image view is kept for reference, but its background is
			// hidden.
			findViewById(R.id.splash_view_bg).setVisibility(View.GONE);
		}
	}
	
	/**
	 * 配置视频视图
	 */
	private void setupVideoView(boolean show) {
		if (DebugFlags.logEnabled) {
			Log.i(LOG_TAG_APP_LAUNCH, "config video view");
		}
		videoView = (FitVideoView) findViewById(R.id.video_view);

		if (!show) {
			if (DebugFlags.logEnabled) {
				Log.i(LOG_TAG_APP_LAUNCH, "hide video view");
			}
			// The Spine path hides the video area so the GDX surface is not covered.
			videoView.hideVideo();
		}
	}

	/**
	 * android11 确认是否有外部存取权, 如果没有则请求授权
	 *
	 * @param runnable 有权限时的回调
	 */
	private void ensureStorageAccess(Runnable runnable) {
		// Outside debug mode no storage check is made, and content setup proceeds at once.
		if (!GameFlags.debugMode) {
			runnable.run();
			return;
		}
		// android11, 文件权限处理
		if (Build.VERSION.SDK_INT >= 30) {
			// From API 30, all-files access is a special grant made through a settings page rather
			// than a runtime prompt. Its result comes back through the one-shot listener for
			// REQUEST_CODE_FILE_ACCESS_SETTINGS.
			if (Environment.isExternalStorageManager()) {
				runnable.run();
			} else {
				Intent intent = new Intent();
				intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
				// The listener is stored in pendingResultListeners under this request code, and
				// onActivityResult invokes and removes it.
				startActivityForResult(intent, REQUEST_CODE_FILE_ACCESS_SETTINGS, (requestCode, resultCode, data) -> onAllFilesAccessResult(runnable, requestCode, resultCode, data));
			}
		} else {
			// Below API 30 the storage permissions are requested at runtime. Because
			// androidApplication is still null at this stage, onRequestPermissionsResult handles
			// the outcome directly and does not reach this callback.
			if (EasyPermissions.hasPermissions(this, GdxAndroidLauncher.MANIFEST_PERMISSIONS_EXTERNAL_STORAGE)) {
				runnable.run();
			} else {
				// This callback finishes the activity when permission is denied and runs the
				// runnable when it is granted.
				requestPermissions(GdxAndroidLauncher.MANIFEST_PERMISSIONS_EXTERNAL_STORAGE, new CloudService.SyncCallback() {
					@Override
					public void onFailure() {
						finish();
					}

					@Override
					public void onSuccess() {
						runnable.run();
					}
				});
			}
		}
	}
	
	/** 添加Activity result事件 */
	public void addActivityResultListener(ActivityResultListener listener) {
		// Listeners added here receive every activity result until removed, whatever the request
		// code.
		activityResultListeners.add(listener);
	}
	
	/** 获取包名 */
	@Override
	public String getPackageName() {
		// An empty or null override falls through to the real package name.
		if (!StringUtil.isEmpty(packageNameOverride)) {
			return packageNameOverride;
		}

		return super.getPackageName();
	}

	/** 此App是否具有某些权限 */
	public boolean hasPermissions(String... perms) {
		return EasyPermissions.hasPermissions(this, perms);
	}

	/**
	 * 是否处于前台
	 */
	public boolean isForeground() {
		return isForeground;
	}

	/**
	 * activity result
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// The GDX application sees each result first, then every registered listener, then the
		// one-shot listener for the request code.
		if (androidApplication != null) {
			androidApplication.onActivityResult(requestCode, resultCode, intent);
		}

		// 已注册的监听
		for (ActivityResultListener listener : activityResultListeners) {
			// The copy-on-write list lets a listener remove itself during this loop without a
			// concurrent-modification error.
			listener.onActivityResult(requestCode, resultCode, intent);
		}

		// 把等待中的事件分别传递给他们对应的地方
		if (pendingResultListeners.containsKey(requestCode)) {
			// A one-shot listener runs at most once and is removed after use. A second
			// startActivityForResult with the same code before the first result replaces the
			// earlier listener.
			ActivityResultListener listener = pendingResultListeners.get(requestCode);
			if (listener != null) {
				listener.onActivityResult(requestCode, resultCode, intent);
			}

			// 移除事件
			pendingResultListeners.remove(requestCode);
		}
	}

	/** 返回键 */
	@Override
	public void onBackPressed() {
		// 将返回键转发给触摸处理
		WorldTouchHandler sound = Plugins.touchHandler;
		// BACK is sent as a key-down and key-up pair to the touch handler. The default back
		// behaviour is not called, so the activity does not finish here.
		if (sound != null) {
			sound.keyDown(Input.Keys.BACK);
			Plugins.touchHandler.keyUp(Input.Keys.BACK);
		}
	}

	/**
	 * 配置变化时调用
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (androidApplication != null) {
			androidApplication.onConfigurationChanged(newConfig);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The flags and the title feature are applied before any setContentView call, because
		// requestWindowFeature must precede setting content.
		super.onCreate(savedInstanceState);

		// 不锁屏
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
			
		// 隐藏系统栏
		hideSystemUi();

		// Build-config values are set by the subclass before the agreement or storage checks run.
		setBuildConfigField();

		// Start-up order: agreement, then storage access, then the content view and splash.
		runAfterAgreement(new Runnable() {
			@Override
			public void run() {
				requestStorageAccess();
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Nothing GDX-related is disposed if start-up never created the application, for example
		// when the user declined the agreement.
		if (androidApplication != null) {
			androidApplication.dispose();

			if (GameLauncher.getInstance() != null) {
				GameLauncher gameLauncher = GameLauncher.getInstance();
				// The shared GameLauncher is disposed only if it belongs to this activity and is
				// not already disposed, so a launcher tied to another activity is left alone.
				if (!gameLauncher.isDisposed() && gameLauncher.getData() == this) {
					gameLauncher.dispose();
				}
			}

			// 清理音源缓存
			Audio audio = androidApplication.getAudio();
			// Audio is disposed explicitly only for the Android audio implementation, which frees
			// its cached sound sources.
			if (audio instanceof AndroidAudio) {
				((AndroidAudio)audio).dispose();
			}

			com.obmebex.gdx.plugin.DialogPlugin cloudService = Plugins.cloudService;
			if (cloudService != null) {
				((AndroidSystemPlugin)cloudService).stopWatchingDisplay();
			}

			// This is cleared so later callbacks after destruction skip forwarding.
			androidApplication = null;
		}


		// The video view is disposed even when the GDX application was never created.
		if (videoView != null) {
			videoView.dispose();
		}
	}
	
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		Log.e("DEVICE", "low memory event");
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// An intent delivered to the running activity can change speed, unlock content or start a
		// bundled game, replacing the current top scene.
		applyIntentExtras(intent);
	}

	/** 暂停时需要重设方向, 恢复时也需要重设 */
	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	protected void onPause() {
		// For "BASP" during start-up, pause does nothing except call super. The GDX app and video
		// keep running, and isForeground stays true.
		if (ScreenConfig.packageName.equals("BASP") && startupPending) {
			super.onPause();
			return;
		}

		isForeground = false;

		// 屏幕旋转270度时锁定为反向横屏
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		if (wm != null) {
			// If the display is rotated 270° when pausing, reverse landscape is locked so the
			// orientation does not flip while paused. onResume restores sensor landscape.
			if (wm.getDefaultDisplay().getRotation() == Surface.ROTATION_270) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
			}
		}

		if (androidApplication != null) {
			androidApplication.pause();
		}
		// The video is paused only if it is prepared and actually playing, so that onResume's
		// isPaused check resumes only what was paused here.
		if (videoView != null && videoView.isPrepared() && videoView.isPlaying()) {
			videoView.pause();
		}
		super.onPause();
	}

	/** 权限申请回调 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Any error from the superclass handler is swallowed, so the handling below still runs.
		try {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		} catch (Throwable e) {
		}

		// 尚未创建Gdx应用: 启动时的存储权限结果, 已获授权则设置内容视图, 否则关闭页面
		if (androidApplication == null) {
			// While androidApplication is null, the result is taken to be the start-up storage
			// request. The permissions are rechecked and start-up either continues or the activity
			// closes, and permissionCallback is not invoked on this path.
			if (hasPermissions(GdxAndroidLauncher.MANIFEST_PERMISSIONS_EXTERNAL_STORAGE)) {
				onStorageAccessGranted();
			} else {
				finish();
			}
			return;
		}

		// EasyPermission权限回调
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new EasyPermissions.PermissionCallbacks() {


			@Override
			public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
			}

			@Override
			public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
				// The request code is not checked, so any result reaching EasyPermissions is
				// routed to the single pending permissionCallback.
				if (permissionCallback != null) {
					permissionCallback.onGranted();
				}
			}

			@Override
			public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
				if (permissionCallback != null) {
					permissionCallback.onDenied();
				}
			}
		});
	}
	
	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	public void onResume() {
		// This mirrors onPause: for "BASP" during start-up, only super.onResume runs.
		if (ScreenConfig.packageName.equals("BASP") && startupPending) {
			super.onResume();
			return;
		}

		isForeground = true;
		// Sensor landscape is re-applied on each resume, undoing any reverse-landscape lock set in
		// onPause.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

		// The GDX application is resumed only if it is paused, because createLauncher already
		// resumes it on creation.
		if (androidApplication != null && androidApplication.isPaused()) {
			androidApplication.resume();
		}
		if (videoView != null && videoView.isPrepared() && videoView.isPlaying() && videoView.isPaused()) {
			videoView.resume();
		}
		super.onResume();
	}
	
	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		Log.w("DEVICE", "trim memory event, level:" + level);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (androidApplication != null) {
			androidApplication.onWindowFocusChanged(hasFocus);
		}
		
		// Immersive flags are re-applied on each focus gain, because the system bars can reappear
		// after dialogs or other windows.
		if (hasFocus) {
			hideSystemUi();
		}
		
		if (hasFocus) {
			// The landscape check runs on each focus gain and retries itself until the orientation
			// is landscape.
			lockLandscapeOrientation();
		}
	}
	
	/** 移除Activity result事件 */
	public void removeActivityResultListener(ActivityResultListener listener) {
		activityResultListeners.remove(listener);
	}

	/**
	 * 请求权限
	 */
	public void requestPermissions(String[] perms, final CloudService.SyncCallback callback) {
		// If every permission is already held, onSuccess is called synchronously on the calling
		// thread, not posted to the executor.
		if (hasPermissions(perms)) {
			if (callback != null) {
				callback.onSuccess();
			}
			return;
		}

		// The override is cleared so that getPackageName returns the real package, including for
		// the settings URI in showPermissionDialog.
		setPackageName(null);

		// The request time is used to tell a denial that arrives at once from a later one.
		final long startTime = System.currentTimeMillis();

		// The permissions are kept so the settings-page listener can recheck them after the user
		// returns.
		pendingPermissions = perms;
		// 申请权限
		permissionCallback = new PermissionCallback() {
			@Override
			public void onGranted() {
				// Success and failure are delivered through Plugins.threadExecutor rather than on
				// the calling thread.
				Plugins.threadExecutor.post(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onSuccess();
						}
					}
				});
			}

			@Override
			public void onDenied() {
				// A permanent denial arriving under DEFAULT_DELAY_MS (1000 ms) after the request
				// shows the settings guide. For example, a denial after 300 ms shows the guide,
				// while one after 2500 ms just reports failure. A denial that is not permanent
				// always reports failure.
				if (EasyPermissions.somePermissionPermanentlyDenied(BaseGdxAndroidActivity.this, Arrays.asList(perms))) {
					// 申请后立即被永久拒绝
					if (System.currentTimeMillis() - startTime < DEFAULT_DELAY_MS) {
						// 显示权限设置引导
						showPermissionRationale(perms);
					} else {
						// A permanent denial that arrives later than one second reports failure
						// without showing the guide.
						Plugins.threadExecutor.post(new Runnable() {
							@Override
							public void run() {
								if (callback != null) {
									callback.onFailure();
								}
							}
						});
					}
				} else {
					// 用户点击禁用
					Plugins.threadExecutor.post(new Runnable() {
						@Override
						public void run() {
							if (callback != null) {
								callback.onFailure();
							}
						}
					});
				}
			}
		};
		// All runtime requests use request code 2001. The result is routed by
		// onRequestPermissionsResult, which does not check the code.
		ActivityCompat.requestPermissions(this, perms, 2001);
	}

	/**
	 * 设置包名
	 */
	public void setPackageName(String packageName) {
		packageNameOverride = packageName;
	}
	
	/** 启动activity, 并且监听返回结果 */
	public void startActivityForResult (Intent intent, int requestCode, ActivityResultListener listener) {
		// A null listener is not stored, so the activity is still started, but only the GDX app
		// and the registered listeners see its result.
		if (listener != null) {
			pendingResultListeners.put(requestCode, listener);
		}
		super.startActivityForResult(intent, requestCode);
	}
	
	/** 启动Web浏览activity */
	public void startWebActivity(String title, String url) {
		// WebViewActivity reads the "title" and "url" extras. The agreement screen uses this to
		// show its terms and privacy pages.
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("url", url);
		startActivity(intent);
	}

	/**
	 * This is the internal bridge between the platform permission results, including the settings
	 * page, and the caller's CloudService.SyncCallback. It is set per request by
	 * requestPermissions.
	 */
	interface PermissionCallback {

		public void onDenied();

		public void onGranted();
	};

}
