package com.obmebex.gdx.plugin;

public interface IWebSocketClient {

    /**
     * The listener receives the open, message and close events for this connection.
     */
    public abstract void connect(String host, String token, ConnectionListener listener);

    public abstract void disconnect();

    /**
     * 正在连接的过程中
     */
    public abstract boolean isConnecting();
    
    public abstract boolean isConnected();

    public abstract boolean isOpen();

    /**
     * @return the address this client reaches the network from: the device's IPv4 address, ""
     * when it has none
     */
    public default String getClientIp() {
        return network.NetworkUtils.getIpAddress();
    }

    /**
     * 连接回调
     */
    public interface ConnectionListener {

        public abstract void onOpen();

        public abstract void onMessage(String chanel, String message);

        public abstract void onClose(int code, byte[] data, Throwable e);

    }

}
