/*
 * Transfers files between local file handles and Aliyun OSS through one client that is rebuilt
 * once it is over five minutes old. deleteObject builds the credentials provider, the client
 * configuration and the first client. ensureClient runs at the start of each transfer and reuses
 * that provider and configuration for every rebuild. initialize clears the client, and isAvailable
 * reports whether one exists. Calls run on the caller's thread, and onSuccess fires only when the
 * call returns without throwing.
 */
package com.obmebex.gdx.plugin;

import com.aliyun.oss.OSS;
import com.aliyun.oss.model.GetObjectRequest;
import com.badlogic.gdx.files.FileHandle;

import app.config2.Environment2;

import java.io.ByteArrayInputStream;

/**
 * 阿里云OSS插件实现
 * <p>
 * 每5分钟自动重建连接
 *
 */
public class AliyunOssPlugin implements IOssPlugin {

    /**
     * 凭证服务地址
     */
    private static final String OSS_PATH = Environment2.apiUrl + "/wx/v2.0/oss";

    private static final String ENDPOINT = "http://oss-cn-hangzhou.aliyuncs.com/";

    /**
     * 每5分钟自动重新构建连接
     */
    private static final long CLIENT_TTL_MS = 1000L * 60 * 5;

    private OSS ossClient;

    /**
     * 最近一次创建连接时间
     */
    private long clientCreatedAt;

    private com.aliyun.oss.common.auth.CustomSessionCredentialsProvider credentialsProvider;

    private com.aliyun.oss.ClientBuilderConfiguration clientConfig;

    private boolean objectExists(String bucket, String key) {
        ensureClient();
        return ossClient.doesObjectExist(bucket, key);
    }

    private byte[] downloadBytes(String bucket, String key) throws Exception {
        ensureClient();
        return com.aliyun.oss.common.utils.IOUtils.readStreamAsByteArray(ossClient.getObject(bucket, key).getObjectContent());
    }

    private void uploadBytes(String bucket, String key, byte[] content) {
        ensureClient();
        ossClient.putObject(bucket, key, new ByteArrayInputStream(content));
    }

    /**
     * clientCreatedAt starts at 0, so the first call always builds a client. A client built at
     * 1,000,000 ms is kept at 1,300,000, because the difference only equals the TTL, and is
     * replaced at 1,300,001.
     */
    private void ensureClient() {
        if (System.currentTimeMillis() - clientCreatedAt > CLIENT_TTL_MS) {
            ossClient = new com.aliyun.oss.OSSClientBuilder().build(ENDPOINT, credentialsProvider, clientConfig);
            clientCreatedAt = System.currentTimeMillis();
        }
    }

    @Override
    public void initialize() {
        this.ossClient = null;
    }

    @Override
    public boolean isAvailable() {
        return ossClient != null;
    }

    @Override
    public void uploadFile(String key, String path, FileHandle source, UploadCallback callback) {
        ensureClient();

        // key is used as the bucket and path as the object name. The parent folders must exist
        // before getObject writes into source's file.
        source.parent().mkdirs();
        GetObjectRequest req = new GetObjectRequest(key, path);

        ossClient.getObject(req, source.file());
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void downloadFile(String key, String path, FileHandle target, DownloadCallback callback) {
        ensureClient();
        // Sends target's file to object path in bucket key.
        ossClient.putObject(key, path, target.file());
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * 创建凭证、配置与连接
     */
    @Override
    public void deleteObject(DeleteCallback callback) {
        credentialsProvider = new com.aliyun.oss.common.auth.CustomSessionCredentialsProvider(OSS_PATH);
        clientConfig = new com.aliyun.oss.ClientBuilderConfiguration();
        // Both timeouts are in milliseconds. The pool allows 5 connections, and a failed request
        // is retried up to 3 times.
        clientConfig.setConnectionTimeout(10000);
        clientConfig.setSocketTimeout(10000);
        clientConfig.setMaxConnections(5);
        clientConfig.setMaxErrorRetry(3);

        ossClient = new com.aliyun.oss.OSSClientBuilder().build(ENDPOINT, credentialsProvider, clientConfig);
        clientCreatedAt = System.currentTimeMillis();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
