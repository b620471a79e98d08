/*
 * Static file helpers for an Android app: they read a raw resource into Properties, copy streams,
 * delete recursively, recreate a file, extract a zip archive into a directory and check whether a
 * path exists. The methods share no state. Most swallow exceptions and report failure only through
 * a false or null result, while copyStream lets IOException reach the caller.
 */
package com.zaltatro.fanxing.core.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.fanxing.core.common.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 文件操作工具类
 * 
 */
public final class FileUtils {

	/**
	 * 解析属性文件
	 * 
	 * @param context
	 *            the Context
	 * @param id
	 *            属性文件ID
	 * @return the Properties 属性列表
	 */
	public static Properties loadProperties(Context context, int id) {
		// A null context yields null without touching resources, and an IOException from load also
		// ends in the null return after its stack trace is printed.
		if (context != null) {
			InputStream stream = null;
			try {
				stream = context.getResources().openRawResource(id);
				Properties pps = new Properties();
				pps.load(stream);
				return pps;
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// The stream is closed whether load succeeded or not, and a close error is ignored
				// so it cannot replace the result.
				try {
					if (stream != null)
						stream.close();
				} catch (Exception e2) {
				}
			}
		}
		return null;
	}

	/**
	 * 把输入流拷贝到输出流中
	 * 
	 * @param in
	 *            the InputStream
	 * @param out
	 *            the OutputStream
	 * @throws IOException
	 */
	public static void copyStream(InputStream in, OutputStream out)
			throws IOException {
		// Reads 1024-byte chunks until read returns -1 and writes only the n bytes actually read;
		// neither stream is closed, so the caller keeps ownership of both.
		byte[] b = new byte[1024];
		for (int n; (n = in.read(b)) != -1;)
			out.write(b, 0, n);
		out.flush();
	}

	/**
	 * Children are removed depth-first before the directory itself, because File.delete cannot
	 * remove a non-empty directory, and a plain file path is deleted directly. Failures are
	 * swallowed, so callers cannot tell whether removal succeeded.
	 */
	public static void deleteDir(String path) {
		if (!TextUtils.isEmpty(path))
			try {
				File f = new File(path);
				if (f.exists() && f.isDirectory()) {
					File[] files = f.listFiles();
					if (files != null) {
						for (int i = 0; i < files.length; i++)
							deleteDir(files[i].getAbsolutePath());
					}
				}
				f.delete();
			} catch (Exception e) {
			}
	}

	/**
	 * 创建文件，已存在则先删除再创建，父目录不存在时一并创建
	 *
	 * @param path
	 * @return 是否创建成功
	 */
	public static boolean createFile(String path, int type) {
		boolean flag = false;
		if (!TextUtils.isEmpty(path))
			try {
				File file = new File(path);
				// An existing file is deleted and recreated empty. Parent directories are created
				// only for a missing file, and a path with no parent part makes getParentFile
				// return null, which the catch turns into false.
				if (file.exists()) {
					file.delete();
				} else {
					File parentFile = file.getParentFile();
					if (!parentFile.exists()) {
						parentFile.mkdirs();
					}
				}
				file.createNewFile();
				flag = true;
			} catch (Exception e) {
			}
		return flag;
	}

    /**
     * 解压zip文件
     *
     * @param filePath     文件路径
     * @param descFileName 放在本地的路径名称叫啥
     * @return 是否解析成功
     */
    public static boolean unzip(String filePath, String descFileName) {
        boolean flag = false;
        // The trailing slash lets entry names be appended by plain concatenation, so "out" plus
        // "a/b.txt" becomes "out/a/b.txt".
        if (!descFileName.endsWith("/")) {
            descFileName += "/";
        }
        ZipInputStream inZip = null;
        OutputStream out = null;
        try {
            File descFilePath = new File(descFileName);
            if (descFilePath.exists() && !descFilePath.isDirectory()) {
                descFilePath.delete();
            }
            if (!descFilePath.exists()) {
                descFilePath.mkdirs();
            }
            inZip = new ZipInputStream(new FileInputStream(filePath));
            // The trailing separator keeps a sibling such as "/data/out2" from passing the prefix
            // test against "/data/out/".
            String descCanonicalPath = descFilePath.getCanonicalPath() + File.separator;
            ZipEntry zipEntry;
            String szName = "";
            while ((zipEntry = inZip.getNextEntry()) != null) {

                // Canonicalising resolves ".." parts, so an entry like "../x" resolves outside the
                // destination and is skipped while the rest of the archive continues.
                szName = zipEntry.getName();

                // 跳过指向目标目录之外的条目
                if (!new File(descFileName + szName).getCanonicalPath().startsWith(descCanonicalPath)) {
                    continue;
                }

                if (zipEntry.isDirectory()) {
                    // 文件夹条目
                    File folder = new File(descFileName + szName);
                    if (!folder.exists() || !folder.isDirectory()) {
                        if (folder.exists() && folder.isFile()) {
                            folder.delete();
                        }
                        folder.mkdirs();
                    }
                } else {
                    // 文件条目，已存在则跳过
                    File file = new File(descFileName + szName);
                    // Existing files are never overwritten. createNewFile needs the parent
                    // directory to exist, so it depends on an earlier directory entry; otherwise
                    // its IOException ends extraction and leaves earlier entries on disk.
                    if (!file.exists()) {
                        file.createNewFile();
                    } else {
                        continue;
                    }
                    // Only one output stream is open at a time: the previous entry's stream is
                    // closed here, and the last one is closed in finally.
                    if (out != null) {
                        out.close();
                    }
                    // 获取文件的输出流
                    out = new FileOutputStream(file);
                    int len = -1;
                    // ZipInputStream.read returns -1 at the end of the current entry rather than
                    // the whole archive, so this loop copies exactly one entry.
                    byte[] buffer = new byte[5 * 1024];
                    // 读取（字节）字节到缓冲区
                    while ((len = inZip.read(buffer)) != -1) {
                        // 从缓冲区（0）位置写入（字节）字节
                        out.write(buffer, 0, len);
                        out.flush();
                    }
                }
            }
            flag = true;

        } catch (Exception e) {
            Logger.logError("unzipfile exception: " + e.toString());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex) {
                }
            }
            if (inZip != null) {
                try {
                    inZip.close();
                } catch (IOException ex) {
                }
            }
        }
        return flag;
    }

	public static boolean fileExists(String filePath) {
		boolean flag = false;
		if (!TextUtils.isEmpty(filePath))
			try {
				File file = new File(filePath);
				flag = file.exists();
			} catch (Exception e) {
			}
		return flag;
	}
}
