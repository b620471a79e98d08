/*
 * Builds HTTP links that point at the local DLNA media server from a shared host and port. HOST
 * starts as null and is filled by setHostAddress, so both link builders give a usable address only
 * after that call. The id form joins the parts as plain text, while the path form goes through
 * java.net.URI.
 */
package com.obvivex.video.dlna.mediaserver;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;

/**
 * 此工具类用于本地DLNA服务器里的HTTP服务器相关路径、IP地址的处理
 * 
 */
public class HttpServerUtil {

    public static String HOST = null;   // http地址。格式：192.168.1.100 注：未以"/"结尾
    public static int PORT = 38522; // 端口号

    /**
     * 创建连接
     * 
     * @param id
     *            媒体文件id
     * @return 资源路径Uri()
     */
    public static String createLinkWithId(String id) {
        return "http://" + HOST + ":" + PORT + "/" + id;
    }

    /**
     * 创建连接
     * 
     * @param filePath
     *            文件路径
     * @return 资源路径Uri
     */
    public static String createLinkWithPath(String filePath) {
        String path = null;
        try {
            // The multi-argument URI constructor quotes illegal path characters, such as a space
            // becoming %20. Because an authority is given, the path must be empty or begin with
            // "/", otherwise URISyntaxException is thrown and the method returns null.
            URI uri = new URI("http", HOST + ":" + PORT, filePath, null, null);
            path = uri.toString();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * 根据取得网络接口对象，设置HttpServerUtil类中的HOST变量
     * 
     * @param networkInterface
     *            网络接口
     */
    public static void setHostAddress(NetworkInterface networkInterface) {
        // The first IPv4 address of the interface is taken and IPv6 entries are skipped; if the
        // interface has no IPv4 address, HOST keeps its previous value.
        for (final InetAddress item : Collections.list(networkInterface.getInetAddresses())) {
            if (item instanceof Inet4Address) {
                HOST = item.getHostAddress();
                break;
            }
        }
    }
}
