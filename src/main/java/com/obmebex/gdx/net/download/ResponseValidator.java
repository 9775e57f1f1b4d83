package com.obmebex.gdx.net.download;

import okhttp3.Response;

/**
 * 验证器
 * 根据http返回状态码进行校验
 * 如200/403/404等返回码是否合法
 * 包含资源可用性
 */
public interface ResponseValidator {

    /**
     * Checks if the HTTP response is valid for further download.
     *
     * @param response The HTTP response to be validated
     * @return true is valid, false otherwise
     */
    public boolean isValid(Response response);
}
