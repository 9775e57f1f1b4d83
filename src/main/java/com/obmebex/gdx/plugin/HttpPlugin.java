/*
 * Carries out HTTP calls through OkHttp, and each one builds a client from TrustedHttpClients with
 * the okhttp3.Cache held in client. That field starts null until initCache or setClient assigns
 * it. fetchAsync, postForm and postJson enqueue a request and hand the caller an HttpResponse made
 * by toResponse, while get runs the call on the calling thread. createDownload starts a
 * DownloadTask action that streams the body to a temporary file, checks it with verifyChecksum and
 * copies it to the local path. The task reports progress, then success, cancel or a coded error to
 * the listener.
 */
package com.obmebex.gdx.plugin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.Cancelable;
import com.obmebex.gdx.asset.checksum.Checksums;
import com.obmebex.gdx.jade.AssetPaths;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.net.security.TrustedHttpClients;
import com.obmebex.gdx.preload.PreloadCodes;
import com.obmebex.gdx.util.StringUtil;
import app.config.GameState;
import app.config.ScreenConfig;
import files.FileUtils;
import okhttp3.internal.http2.StreamResetException;
import okio.Okio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.util.Map;

/**
 * HTTP服务实现
 *
 */
public class HttpPlugin implements HttpService {

	/** 10M存储空间 */
	private static final int CACHE_SIZE = 1024 * 1024 * 10;

	/** 默认缓存目录 */
	private static final String CACHE_DIR = "okhttp/cache";

	/**
	 * Each read in the progress loop pulls at most 8192 bytes from the body into the sink's
	 * buffer.
	 */
	private static final int BUFFER_SIZE = 8 * 1024;

	/** okHttp缓存 */
	private okhttp3.Cache client;

	/**
	 * Wraps an OkHttp response so that every read method returns null when there is no body or the
	 * code is outside 200 to 299. Reading consumes the body, so only one of openStream, readBytes
	 * or readString can be used per response.
	 */
	private HttpResponse toResponse(final okhttp3.Response response) {
		return new HttpResponse() {

			@Override
			public InputStream openStream() {
				if (response.body() == null || !isSuccessful()) {
					return null;
				}

				return response.body().byteStream();
			}

			@Override
			public byte[] readBytes() {
				if (response.body() == null || !isSuccessful()) {
					return null;
				}

				try {
					// An IOException while reading is swallowed and ends as the null below.
					return response.body().bytes();
				} catch (IOException e) {
				}

				return null;
			}

			@Override
			public int getCode() {
				return response.code();
			}

			@Override
			public String readString() {
				if (response.body() == null || !isSuccessful()) {
					return null;
				}

				try {
					return response.body().string();
				} catch (IOException e) {
				}

				return null;
			}
		};
	}

	/**
	 * 检查文件是否下载完整
	 *
	 * @param downloadedFile 下载成功的临时文件
	 * @param response 下载请求的HTTP响应
	 * @return 如果文件完整则返回<code>true</code>，否则返回<code>false</code>
	 */
	private boolean verifyChecksum(FileHandle downloadedFile, okhttp3.Response response) {
		if (!downloadedFile.exists()) {
			return false;
		}

		// Content-MD5 takes priority over Content-Length: when it is present, the file's MD5 must
		// equal it as a string, and a hashing failure counts as a mismatch.
		if (response.header("Content-MD5") != null) {
			try {
				return StringUtil.equal(Checksums.md5(downloadedFile), response.header("Content-MD5"));
			} catch (IOException e) {
				return false;
			}
		}

		if (response.header("Content-Length") != null) {
			// Without an MD5 header the byte count is compared as text, so a 1024-byte file passes
			// only when the header value is "1024".
			return StringUtil.equal(String.valueOf(downloadedFile.length()), response.header("Content-Length"));
		}

		// With neither header there is nothing to compare against, so any existing file passes.
		return true;
	}

	@Override
	public void fetchAsync(String url, final ErrorCallback callback) {
		okhttp3.OkHttpClient client = TrustedHttpClients.createClient(this.client);
		okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();

		// Both outcomes run on OkHttp's callback thread, not on the caller's thread.
		client.newCall(request).enqueue(new okhttp3.Callback() {

			@Override
			public void onFailure(okhttp3.Call call, IOException e) {
				if (callback != null) {
					callback.onFailure(e);
				}
			}

			@Override
			public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
				if (callback != null) {
					// The callback must read the body before it returns, because the body is
					// closed right after.
					callback.onResponse(toResponse(response));
				}

				if (response.body() != null) {
					response.body().close();
				}
			}
		});
	}

	@Override
	public void postForm(String url, Map<String, String> form, final ResponseCallback callback) {
		okhttp3.OkHttpClient client = TrustedHttpClients.createClient(this.client);

		// 构建表单参数
		okhttp3.FormBody.Builder formBuilder = new okhttp3.FormBody.Builder();
		// A null form map throws here, before any request is made.
		for (Map.Entry<String, String> entry : form.entrySet()) {
			formBuilder.add(entry.getKey(), entry.getValue());
		}

		okhttp3.FormBody formBody = formBuilder.build();

		okhttp3.Request request = new okhttp3.Request.Builder().url(url)
				.header("Content-Type", "application/x-www-form-urlencoded").post(formBody).build();

		client.newCall(request).enqueue(new okhttp3.Callback() {

			@Override
			public void onFailure(okhttp3.Call call, IOException e) {
				if (callback != null) {
					// The IOException is dropped, so ResponseCallback only learns that the call
					// failed.
					callback.onError();
				}
			}

			@Override
			public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
				if (callback != null) {
					callback.onResponse(toResponse(response));
				}
			}
		});
	}

	@Override
	public Action createDownload(String url, String path, DownloadListener callback) {
		// The download starts at once in Plugins.gameLauncher. The returned Action can be cancelled.
		Action task = new DownloadTask(url, path, callback);
		task.startIn(Plugins.gameLauncher);
		return task;
	}

	@Override
	public void postJson(String url, String json, final ResponseCallback callback) {
		okhttp3.OkHttpClient client = TrustedHttpClients.createClient(this.client);

		okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json; charset=utf-8"),
				json);
		okhttp3.Request request = new okhttp3.Request.Builder().url(url).header("Content-Type", "application/json").post(body)
				.build();

		client.newCall(request).enqueue(new okhttp3.Callback() {

			@Override
			public void onFailure(okhttp3.Call call, IOException e) {
				if (callback != null) {
					callback.onError();
				}
			}

			@Override
			public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
				if (callback != null) {
					callback.onResponse(toResponse(response));
				}
			}
		});
	}

	@Override
	public HttpResponse get(String url) throws IOException {
		okhttp3.OkHttpClient client = TrustedHttpClients.createClient(this.client);
		okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();

		// Blocks the calling thread until the response headers arrive, and network errors surface
		// as the thrown IOException.
		okhttp3.Response response = client.newCall(request).execute();
		return toResponse(response);
	}

	public okhttp3.Cache getClient() {
		return client;
	}

	public void initCache() {
		// A 10 MB (10485760-byte) cache under the okhttp/cache folder of Gdx local storage.
		this.client = new okhttp3.Cache(Gdx.files.local(CACHE_DIR).file(), CACHE_SIZE);
	}

	public void setClient(okhttp3.Cache client) {
		this.client = client;
	}

	/**
	 * One cancellable download. cancel stops reading only inside the progress loop. With no
	 * listener or an unknown length the whole body is still written, but a cancel set by then
	 * still leads to onCancel instead of the copy.
	 */
	public class DownloadTask extends BaseAction<DownloadTask> implements Cancelable {

		/** 网络请求 */
		private okhttp3.Call call;

		private DownloadListener callback;

		private String path;

		private String url;

		private boolean cancelled;

		/**
		 * Set true in init. It is set false on every ending path before the listener is told.
		 */
		private boolean running;

		public DownloadTask(String url, String path, DownloadListener callback) {
			this.url = url;
			this.path = path;
			this.callback = callback;
		}

		@Override
		public void init(ActionManager manager) {
			// Marked running before the call is enqueued, so isRunning is true while the request
			// is in flight.
			running = true;

			okhttp3.OkHttpClient client = TrustedHttpClients.createClient(HttpPlugin.this.client);

			// 获取真实路径
			String path = AssetPaths.toPlatformPath(this.path);

			okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
			call = client.newCall(request);

			// 启用异步执行
			call.enqueue(new okhttp3.Callback() {

				@Override
				public void onFailure(okhttp3.Call call, IOException e) {
					running = false;

					if (callback != null) {
						// Reports the path as given to the constructor, not the platform path.
						callback.onError(DownloadTask.this.path, e);
					}
				}

				@Override
				public void onResponse(okhttp3.Call call, okhttp3.Response response) {
					okhttp3.ResponseBody body = response.body();

					if (ScreenConfig.fullscreen) {
						int delay = GameState.progress;
						if (delay > 0) {
							try {
								Thread.sleep(delay);
							} catch (InterruptedException e) {
							}
						}
					}

					// 响应成功且具有内容主体才视为成功
					if (response.isSuccessful() && body != null) {
						FileHandle tmp = null;
						try {
							// The body goes to a temporary file first, so a failed, cancelled or
							// mismatched download never overwrites the target.
							tmp = new FileHandle(File.createTempFile("download", ""));

							okio.BufferedSink sink = Okio.buffer(Okio.sink(tmp.write(false)));
							okio.BufferedSource source = body.source();

							// contentLength is -1 when the server sends no length, and that case
							// takes the plain writeAll below with no progress reports.
							long fileLength = body.contentLength();

							if (callback != null && fileLength > 0) {
								okio.Buffer buffer = sink.buffer();

								long totalRead = 0;
								long readLength = 0;
								long lastProgress = 0;

								// Reads straight into the sink's buffer, and sink.close below
								// writes it out.
								while ((readLength = source.read(buffer, BUFFER_SIZE)) != -1) {
									if (cancelled) {
										break;
									}

									totalRead += readLength;

									// 隔2秒发送一次下载进度
									if (System.currentTimeMillis() - lastProgress > 2000.0F) {
										// For example, 3 MB read of a 12 MB body reports 0.25.
										// Because lastProgress starts at 0, the first chunk
										// reports at once.
										callback.onProgress(totalRead / (float) fileLength);
										lastProgress = System.currentTimeMillis();
									}
								}
							} else {
								sink.writeAll(source);
							}

							// Closing flushes the buffered bytes, so the checksum sees the full
							// file.
							sink.close();

							// running drops before any listener call, so the listener already sees
							// the task as finished.
							running = false;

							if (cancelled) {
								if (callback != null) {
									callback.onCancel();
								}
							} else {
								// 校验文件完整性
								if (verifyChecksum(tmp, response)) {
									// Copied rather than moved, because the temporary file is
									// deleted in finally.
									FileUtils.copy(tmp, Gdx.files.local(path));
									if (callback != null) {
										// Progress 1.0 is sent before onSuccess because the loop
										// may last have reported a smaller fraction.
										callback.onProgress(1.0f);
										callback.onSuccess();
									}
								} else if (callback != null) {
									callback.onError(DownloadTask.this.path, new AppRuntimeException(
											PreloadCodes.CODE_2002, "Invalid downloaded file, path:" + path));
								}
							}
						} catch (Throwable t) {
							running = false;
							if (callback != null) {
								// SocketTimeoutException, ProtocolException and
								// StreamResetException are all IOExceptions, so they must be
								// tested before the general IOException branch or they would get
								// CODE_2006.
								if (t instanceof SocketTimeoutException) {
									callback.onError(DownloadTask.this.path, new AppRuntimeException(
											PreloadCodes.CODE_2005, "Failed to download file, socket timeout, path:" + path, t));
								} else if (t instanceof ProtocolException || t instanceof StreamResetException) {
									callback.onError(DownloadTask.this.path, new AppRuntimeException(
											PreloadCodes.CODE_2005, "Failed to download file, invalid stream, path:" + path, t));
								} else if (t instanceof IOException) {
									callback.onError(DownloadTask.this.path, new AppRuntimeException(
											PreloadCodes.CODE_2006, "Failed to download file, insufficient storage, path:" + path, t));
								} else {
									callback.onError(DownloadTask.this.path,
											new AppRuntimeException(PreloadCodes.CODE_2004, "Failed to download file, path:" + path, t));
								}
							}
						} finally {
							if (tmp != null) {
								// The temporary file is removed once the response has been
								// handled, whether it succeeded or threw.
								tmp.delete();
							}
						}
					} else {
						// Non-2xx codes and missing bodies both end as CODE_2003 without touching
						// the disk.
						running = false;
						if (callback != null) {
							callback.onError(DownloadTask.this.path,
									new AppRuntimeException(PreloadCodes.CODE_2003, "Invalid HTTP response, path:" + path));
						}
					}

					// The body is closed after all handling, including after a thrown error has
					// been reported.
					if (response.body() != null) {
						response.body().close();
					}
				}
			});
		}

		@Override
		public void cancel() {
			// Only sets the flag, which the running download checks at its next read.
			cancelled = true;
		}

		@Override
		public boolean isRunning() {
			return running;
		}

	}
}
