/*
 * Declares the HTTP operations and callback shapes that HttpPlugin implements, with HttpResponse
 * as an abstract wrapper whose success test is built on getCode.
 */
package com.obmebex.gdx.plugin;

import com.obmebex.gdx.action.Action;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * HTTP请求服务
 *
 */
public interface HttpService {

	public static final float DEFAULT_SCALE = 2.0f;

	public abstract class HttpResponse {

		/**
		 * 判断响应状态码是否成功
		 * 
		 * @return 如果成功则返回<code>true</code>，否则返回<code>false</code>
		 */
		public boolean isSuccessful() {
			int code = getCode();
			// Only 200 to 299 count, so 204 is a success while 304 and 404 are not.
			return code >= 200 && code < 300;
		}

		/**
		 * 获取状态码
		 * 
		 * @return 状态码
		 */
		public abstract int getCode();

		/**
		 * 获取输入流
		 * 
		 * @return 输入流
		 */
		public abstract InputStream openStream();

		/**
		 * 读取字符串
		 * 
		 * @return 字符串
		 */
		public abstract String readString();

		/**
		 * 读取二进制流
		 * 
		 * @return 二进制流
		 */
		public abstract byte[] readBytes();
	}

	void fetchAsync(String url, ErrorCallback errorCallback);

	void postForm(String url, Map<String, String> formMap, ResponseCallback responseCallback);

	void postJson(String url, String json, ResponseCallback callback);

	HttpResponse get(String url) throws IOException;

	Action createDownload(String url, final String path, final DownloadListener callback);

	public interface ErrorCallback {

		void onResponse(HttpResponse response);

		void onFailure(Throwable e);
	}

	public interface ResponseCallback {

		void onResponse(HttpResponse response);

		void onError();
	}

	/**
	 * In HttpPlugin the listener gets progress as a fraction of the body, then ends with
	 * onSuccess, onCancel or onError.
	 */
	public interface DownloadListener {

		void onSuccess();

		void onCancel();

		/**
		 * HttpPlugin passes the path the download was created with as this first argument.
		 */
		void onError(String url, Throwable e);

		void onProgress(float progress);
	}
}
