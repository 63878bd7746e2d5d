package com.dradetro.vpn.appstat.pojos;

/**
 * A server that the UDP probe may try, read from the "connectivity-servers" collection.
 */
public class UdpServerPojo {
    private String ip;
    private int port;

    public UdpServerPojo() {
    }

    public UdpServerPojo(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
