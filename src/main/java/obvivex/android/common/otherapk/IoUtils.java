package obvivex.android.common.otherapk;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class IoUtils {

    /**
     * 关闭IO流，静默
     * 
     * @param closeable
     */
    public static void closeSliently(final Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 文件拷贝
     * 
     * @param src
     *            文件源
     * @param tgt
     *            目标文件
     * @throws IOException
     *             IO 异常
     */
    public static void copyFile(final File src, final File tgt) throws IOException {
        final FileInputStream fis = new FileInputStream(src);
        final FileOutputStream fos = new FileOutputStream(tgt);
        final byte[] buff = new byte[1024];
        int len = 0;
        while (-1 != (len = fis.read(buff))) {
            fos.write(buff, 0, len);
        }
        fis.close();
        fos.flush();
        fos.close();
    }

    /**
     * 将输入流写入文件
     * 
     * @param is
     *            输入流
     * @param fileAbsolutePath
     *            文件绝对地址
     * @throws IOException
     *             IO 异常
     */
    public static void download(final InputStream is, final String fileAbsolutePath) throws IOException {
        new File(fileAbsolutePath).getParentFile().mkdirs();
        final BufferedInputStream bis = new BufferedInputStream(is);
        final FileOutputStream os = new FileOutputStream(fileAbsolutePath);
        final BufferedOutputStream bos = new BufferedOutputStream(os);
        final byte[] buff = new byte[4096 * 4];
        int len;
        while (-1 != (len = bis.read(buff))) {
            bos.write(buff, 0, len);
        }
        is.close();
        bis.close();
        bos.flush();
        os.close();
        bos.close();
    }

    /**
     * 从网络上下载文件
     * 
     * @param urlStr
     *            下载地址
     * @param fileAbsolutePath
     *            文件绝对地址
     * @throws IOException
     *             IO 异常
     */
    public static void download(final String urlStr, final String fileAbsolutePath) throws IOException {
        final URL url = new URL(urlStr);
        download(url.openStream(), fileAbsolutePath);
    }

    /**
     * 从网络上下载文件
     * 
     * @param urlStr
     *            下载地址
     * @param fileAbsolutePath
     *            文件绝对地址
     * @param force
     *            文件已存在时是否仍然下载
     * @throws IOException
     *             IO 异常
     */
    public static void download(final String urlStr, final String fileAbsolutePath, final boolean force)
            throws IOException {
        final File file = new File(fileAbsolutePath);
        final boolean exist = file.exists();
        if (force || !exist) {
            download(urlStr, fileAbsolutePath);
        }
    }

    public static long getContentLength(final String urlStr) throws IOException {
        return getContentLength(urlStr, "HEAD");
    }

    public static long getContentLength(final String urlStr, final String method) throws IOException {
        final URL url = new URL(urlStr);
        final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod(method);
        conn.connect();
        final long result = conn.getContentLength();
        conn.disconnect();
        return result;
    }

    /**
     * 从输入流中读取字符串
     * 
     * @param is
     *            {@link InputStream}
     * @return 字符串内容
     * @throws IOException
     */
    public static final String readStream(final InputStream is) throws IOException {
        final byte[] buff = readStreamAsByte(is);
        return new String(buff, "UTF8");
    }

    /**
     * 从输入流中读取字节
     * 
     * @param is
     *            {@link InputStream}
     * @return 字节内容
     * @throws IOException
     */
    public static final byte[] readStreamAsByte(final InputStream is) throws IOException {
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        final byte[] buff = new byte[8192];
        int nRead;
        while (-1 != (nRead = is.read(buff))) {
            bos.write(buff, 0, nRead);
        }
        is.close();
        bos.flush();
        bos.close();
        return bos.toByteArray();
    }

    /**
     * 保存文件
     * 
     * @param fileContent
     *            文件内容
     * @param file
     *            {@link File}
     * @throws IOException
     *             IO异常
     */
    public static final void saveFile(final byte[] fileContent, final File file) throws IOException {
        file.getParentFile().mkdirs();
        final FileOutputStream fos = new FileOutputStream(file, false);
        fos.write(fileContent);
        fos.flush();
        fos.close();
    }

    /**
     * 保存文件
     * 
     * @param fileContent
     *            文件内容
     * @param fileAbsolutePath
     *            文件绝对地址
     * @throws IOException
     *             IO异常
     */
    public static void saveFile(final byte[] fileContent, final String fileAbsolutePath) throws IOException {
        saveFile(fileContent, new File(fileAbsolutePath));
    }

}
