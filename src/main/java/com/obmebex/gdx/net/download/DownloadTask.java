/*
 * Downloads one URL into a local file through a resumable HTTP request and reports to a
 * DownloadListener. run() resolves the URL and sends a Range request that starts at the length of
 * any existing temp file (the target path plus ".download"). It then hands the response to
 * handleResponse, which streams the body into the temp file and moves it onto the target path once
 * the byte count matches the total. The running flag is set at the start of run() and cleared by
 * cancel(), stop() or run's finally block. The copy loop checks that flag before each read, so
 * clearing it from another thread ends the transfer, while pause() and resume() toggle a flag the
 * loop polls.
 */
package com.obmebex.gdx.net.download;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import app.config.DebugFlags;
import com.obmebex.gdx.net.security.TrustedHttpClients;
import files.FileUtils;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 0.DownloadTask 实现runnable接口，是DownloadManager的运行单元
 * 1.进度回调的最小间隔PROGRESS_INTERVAL_MS为100毫秒
 * 2.设置一个DownloadListener进行异步下载
 * 3.设置多个类型为String的与下载相关字段，如url，本地地址，下载中的临时地址
 */

public class DownloadTask implements Runnable {

    private static String TAG = "DownloadTask";

    /**
     * Minimum gap in milliseconds between onProgress calls from the copy loop; because
     * lastProgressTime starts at 0, the first chunk always reports.
     */
    private static int PROGRESS_INTERVAL_MS = 100;

    /**
     * 下载相关类
     */
    private Request request;
    /**
     * Kept so cancel() can abort the in-flight OkHttp call from another thread, which makes a
     * blocked execute() or read fail.
     */
    private Call call;
    private DownloadListener listener;

    /**
     * 下载的url、本地地址
     */
    private String url;
    private String path;

    /**
     * 下载中的临时地址
     */
    private String tempPath;

    private UrlResolver resolver;
    private ResponseValidator validator;

    /**
     * Time of the last progress report, compared against PROGRESS_INTERVAL_MS to throttle
     * callbacks.
     */
    private long lastProgressTime;

    private boolean paused;
    /**
     * True only while run() is executing and no cancel() or stop() has cleared it;
     * DownloadManager2 reads it to decide which tasks to prune.
     */
    private boolean running = false;

    private int priority;

    public DownloadTask(String url, String path, UrlResolver resolver,
                        ResponseValidator validator) {
        this.url = url;
        this.path = path;
        this.resolver = resolver;
        this.validator = validator;
        // Same suffix as DownloadManager2.DOWNLOAD_SUFFIX, and OfflineAsset builds its temp path
        // the same way from the path it passes in, so both refer to the same partial file.
        this.tempPath = this.path + ".download";
    }

    /*
    用于关闭数据流，在下载完成后
     */
    private void closeStreams(InputStream inputStream,
                              OutputStream outputStream) {
        // Closes the body stream, then flushes and closes the temp-file stream; an IOException
        // ends the sequence and is swallowed so the caller still reports its own outcome.
        try {
            inputStream.close();
            outputStream.flush();
            outputStream.close();
        } catch (IOException ignore) {
        }
    }

    /*
    用于通过localFileHandle将网络数据流写入本地文件,同时实现一些相应的回调
     */
    private void handleResponse(Response response) {
        if (DebugFlags.verbose) {
            Gdx.app.log(TAG, String.valueOf(response.code()));
        }
        // NOTE: response.isSuccessful() is not applicable for 206 status code (partial content delivery)

        /*
        获取到本地文件地址，以及临时地址，即本地下载地址和自带后缀地址
         */
        FileHandle localFile = Gdx.files.local(path);
        FileHandle tempFile = Gdx.files.local(tempPath);
        // Anything other than 200 or 206 is treated as an error, except that a 416 may mean the
        // temp file already holds the whole file.
        if (response.code() != HttpURLConnection.HTTP_OK
                && response.code() != HttpURLConnection.HTTP_PARTIAL) {
            String param = "invalid http request, status code:"
                    + response.code();

            if (DebugFlags.errors) {
                Gdx.app.log(TAG, param);
            }

            request = null;

            /*
            416-请求的范围无效，可能临时文件已经下载完整
    		 */
            if (response.code() == 416) {

                String range = response.header("Content-Range");
                long fileLength = Long.parseLong(range
                        .substring(range.indexOf("/") + 1));
                if (tempFile.length() == fileLength) {
                    if (DebugFlags.verbose) {
                        Gdx.app.log(TAG, "download is already complete");
                    }

                    FileUtils.move(tempFile, localFile);

                    if (listener != null) {
                        listener.onComplete(url);
                    }

                } else {

                    tempFile.delete();

                    if (listener != null) {
                        listener.onError(url, new Exception(param));
                    }
                }
            } else {
                if (listener != null) {
                    listener.onError(url, new InterruptedException(param));
                }
            }


        /*
        http response 200/206
         */
        } else {


            long startSize;
            long totalSize;
                /*
            分段网络数据处理，先获取start和total字节数
		 	*/

            boolean resume = (response.code() == HttpURLConnection.HTTP_PARTIAL);
            // A 200 means the server sent the whole body even though a range was requested, so
            // writing starts at byte 0 and the total comes from Content-Length; without that
            // header the final size can't be checked and the task fails.
            if (!resume) {
                startSize = 0;
                String contentLength = response.header("Content-Length");
                if (contentLength == null) {
                    request = null;

                    if (listener != null) {
                        listener.onError(url, new Exception(
                                "missing Content-Length header"));
                    }
                    return;
                }
                totalSize = Long.parseLong(contentLength);


            } else {

                String range = response.header("Content-Range");
                // Content-Range looks like "bytes 1000-4999/5000": characters from index 6 up to
                // the dash give the start (1000), and the part after the slash gives the total
                // (5000).
                startSize = Long.parseLong(range.substring(6,
                        range.indexOf("-")));
                totalSize = Long.parseLong(range.substring(range
                        .indexOf("/") + 1));
            }

            // 仅在从非零位置续传时追加写入临时文件
            boolean append = true;
            // A resumed body must begin exactly where the temp file ends; e.g. a start of 1000
            // with a 900-byte temp file would leave a gap, so the temp file is deleted and the
            // task fails.
            if (startSize != 0) {
                // abort if the download is out of range
                if (startSize != tempFile.length()) {

                    String errorMessage = "invalid partial download file";


                    if (DebugFlags.verbose) {
                        Gdx.app.log(TAG, errorMessage);

                    }

                    tempFile.delete();

                    if (listener != null) {
                        listener.onError(url, new Exception(errorMessage));
                    }

                    return;
                }
            } else {
                // Starting at byte 0 truncates the temp file, which covers a 200 reply to a Range
                // request.
                append = false;
            }
                /*个别情况，文件内容为空，新建localFile
		 */
            if (totalSize == 0) {
                // Returns before any stream is opened, so the temp file is neither created nor
                // touched.
                localFile.writeString("", false);

                if (listener != null) {
                    listener.onComplete(url);
                }

                return;
            }
                /*
                续传时先报告已有的下载进度
		 	*/
            if (startSize != 0 && totalSize != 0) {
                if (listener != null) {
                    listener.onProgress(url, totalSize, startSize);
                }
            }
                /*
                设定好输入流
		 	*/
            InputStream inputStream = response.body().byteStream();
                /*
                设定好输出流，进行分段数据拼接
		 	*/
            OutputStream outputStream = tempFile.write(append);


            // Copies in 8 KB chunks. total counts the bytes already in the temp file plus those
            // written now, so progress is absolute: e.g. resuming at 1000 and reading 8192 reports
            // 9192.
            byte data[] = new byte[8192];
            int count;
            long total = startSize;

            try {
                while (running) {
                    /*
                    下载停断，停断过程中等待
			 	 */

                    if (paused) {
                        // While paused, the loop sleeps in one-second steps without reading.
                        // running is rechecked on each step, so cancel() or stop() still end a
                        // paused task.
                        Thread.sleep(1000);
                        continue;
                    }


                    count = inputStream.read(data, 0, 8192);
                    // The stream ended before total reached totalSize. The temp file is closed but
                    // kept, so a later run can resume from its length.
                    if (count == -1) {
                            /*
                            异常：数据流已结束，但是没有获取到全部字节数
				 		*/

                        closeStreams(inputStream, outputStream);
                        request = null;


                        if (listener != null) {
                            listener.onError(url, new Exception(
                                    "no more data to read"));
                        }
                        return;
                    }

                    outputStream.write(data, 0, count);

                    total += count;

                    // A report is sent only when more than PROGRESS_INTERVAL_MS has passed since
                    // the last one, so the final chunk may go unreported before onComplete.
                    if(listener != null
                            && System.currentTimeMillis()
                            - lastProgressTime > PROGRESS_INTERVAL_MS){
                        if (DebugFlags.verbose) {
                            Gdx.app.log(TAG, "download progress, total:"
                                    + totalSize + ", progress:" + total);
                        }
                        listener.onProgress(url, totalSize, total);
                        lastProgressTime = System.currentTimeMillis();
                    }


                        // download complete
                    if (total >= totalSize) {

                        if (DebugFlags.verbose) {
                            Gdx.app.log(TAG, "download complete");
                        }

                        // Streams are closed before the length check so the flushed file size is
                        // what gets compared. A match moves the temp file onto the target path; a
                        // mismatch deletes it.
                        closeStreams(inputStream, outputStream);

                        request = null;

                        // check download size
                        if (tempFile.length() == totalSize) {

                            FileUtils.move(tempFile, localFile);

                            if (listener != null) {
                                listener.onComplete(url);
                            }
                        } else {

                            tempFile.delete();

                            if (listener != null) {
                                listener.onError(url, new Exception(
                                        "downloaded file is corrupted"));
                            }
                        }

                        return;
                    }
                }

                // Reached only when running was cleared by cancel() or stop(). The temp file is
                // left in place, so the next run's Range header resumes from it.
                if (DebugFlags.verbose) {
                    Gdx.app.log(TAG, "exiting IO loop");
                }

                closeStreams(inputStream, outputStream);

            } catch (Exception error) {
                if (DebugFlags.errors) {
                    Gdx.app.error(TAG, error.getMessage(), error);
                }

                closeStreams(inputStream, outputStream);

                request = null;

                // An error after running was cleared comes from cancel() aborting the call, which
                // already fired onCancel, or from stop(), so it is not reported.
                if (running && listener != null) {
                    listener.onError(url, error);
                }
            }

        }
    }

    /**
     * Cancels this download task.
     */
    public void cancel() {
        // Does nothing unless run() is active. Cancelling the OkHttp call unblocks a pending
        // execute() or read, and clearing running ends the copy loop; onCancel fires on the thread
        // that calls this method.
        if (running) {
            if (DebugFlags.verbose) {
                Gdx.app.log(TAG, "download cancelled");
            }

            if (call != null) {
                call.cancel();
            }

            call = null;
            request = null;
            running = false;

            if (listener != null) {
                listener.onCancel(url);
            }
        }

    }

    /**
     * Returns the listener of this download task.
     *
     * @return The listener of this download task
     */
    public DownloadListener getListener() {
        return listener;
    }

    /**
     * Returns the priority of this download task.
     *
     * @return Priority of this download task
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Returns if this download request is active.
     *
     * @return true if the request is active, false otherwise
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * Pauses this download task.
     */
    public void pause() {
        paused = true;
    }

    /**
     * Resumes this download task.
     */
    public void resume() {
        paused = false;
    }

    /**
     * Sets the download listener for the download task.
     *
     * @param listener The download listener to set
     */
    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the priority of this download task.
     *
     * @param priority The priority to set
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Stops the download task and does not fire any listeners.
     */
    public void stop() {
        // Unlike cancel(), this does not abort the connection. The copy loop ends at its next
        // running check, which may wait for a blocked read to return, and no listener is called.
        if (running) {
            if (DebugFlags.verbose) {
                Gdx.app.log(TAG, "download stopped");
            }
            request = null;
            running = false;
        }

    }

    @Override
    public void run() {
        String resolved;
        long fileLength = 0;

        // Set before anything else so DownloadManager2 sees this task as live while it resolves
        // the URL and connects.
        running = true;

        FileHandle tempFile = Gdx.files.local(tempPath);

        // An existing temp file's length becomes the resume offset; with no temp file the Range
        // header is "bytes=0-".
        if (FileUtils.exists(tempFile)) {
            fileLength = tempFile.length();
        }
        resolved = resolver.resolve(url);

        if (resolved == null) {
            if (DebugFlags.errors) {
                Gdx.app.log(TAG,
                        "download failed, url resolver failed to get temp url");
            }
            request = null;
            running = false;

            if (listener != null) {
                listener.onError(url, new Exception(
                        "download failed, url resolver failed to get temp url"));
            }
            return;
        }

        OkHttpClient httpClient = TrustedHttpClients.createClient();

        // make partial request for download continuation
            /*
            Range:bytes=起始字节- 从临时文件已有的长度处继续下载
	     	*/
        request = new Request.Builder()
                .url(resolved)
                .header("Range", "bytes=" + fileLength + "-").build();

        // execute http request
        Response response = null;
        try {
            long ms = 0;

            if (DebugFlags.verbose) {
                ms = System.currentTimeMillis();
                Gdx.app.log(TAG, "http request started, url:" + url);
            }

            call = httpClient.newCall(request);
            // Blocking call on the executor thread; listener callbacks from here on also run on
            // this thread.
            response = call.execute();
            if (DebugFlags.verbose) {
                ms = System.currentTimeMillis() - ms;
                Gdx.app.log(TAG, "http request complete, url:" + url
                        + ", duration:" + ms);
            }

                /*
             *重点是http状态码200、206和4xx
             *服务器端不一定会分段
             */

            // response error code

            if (validator != null && !validator.isValid(response)) {
                // A rejected response becomes an IOException so it takes the same error path as
                // network failures, and handleResponse never sees it.
                throw new IOException("invalid http response");
            }


            handleResponse(response);
        } catch (IOException error) {
            if (DebugFlags.errors) {
                Gdx.app.log(TAG, "download failed");
                error.printStackTrace();
            }

            request = null;

            if (listener != null) {
                listener.onError(url, error);
            }
        } finally {
            if (response != null) {
                response.close();
            }
            // Cleared in every case, so once run() returns, isRunning() is false and
            // DownloadManager2.enqueue can prune the task after its future is done.
            running = false;
        }
    }
}
