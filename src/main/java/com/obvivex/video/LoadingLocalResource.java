/*
 * Copies a video player's native libraries and its ini file from the APK assets into the directory
 * given by Global.PLAYER_INI_PATH, and falls back to a download from a URLGenerator address
 * whenever opening or copying an asset throws. A copy is rewritten only when the existing file is
 * missing, empty or differs in byte count from the asset, so equal sizes count as the same file.
 * loading() runs the install: first every file under the assets folder "abc", then the
 * SDK-specific libraries and the CPU-specific ini. The static loadLibrary() then loads the
 * libraries with System.load from a fixed path under the data directory.
 */
package com.obvivex.video;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;

import com.obvivex.video.download.DownloadTask;
import com.obvivex.video.m3u8player.consts.Global;
import com.obvivex.video.utils.URLGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LoadingLocalResource {

	private Context context;
	/**
	 * Base folder for loadLibrary, which appends "ini/" to it; it is built from
	 * Environment.getDataDirectory() and does not depend on Global.PLAYER_INI_PATH.
	 */
	private static final String appDataPath = Environment.getDataDirectory().toString() + "/data/com.obvivex.video/";

	public LoadingLocalResource(Context context) {
		this.context = context;
	}

	/**
	 * Extracts four libraries in a fixed order, then installs one of two ini assets under the
	 * single name MV2Plugin.ini and records the NEON result in Global.
	 */
	private void checkAndInstallPlugin() {
		final int version = android.os.Build.VERSION.SDK_INT;

		boolean loadS = false;
		// Each branch runs a chain that stops at the first failed extraction; only the source
		// asset of mpplat and jni varies, and the output name stays the same. For example, SDK 10
		// takes the version < 14 branch and writes libmv3_mpplat-2.3.so as libmv3_mpplat.so; SDK
		// 14 and 15 reach the final else, which matches the >= 16 branch.
		if (version < 8) {
			loadS = extractLibrary("libmv3_playerbase.so",
					"libmv3_playerbase.so");
			if (loadS) {
				loadS = extractLibrary("libmv3_mpplat.so", "libmv3_mpplat.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_platform.so",
						"libmv3_platform.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_jni.so", "libmv3_jni.so");
			}

		} else if (version == 8) {
			loadS = extractLibrary("libmv3_playerbase.so",
					"libmv3_playerbase.so");
			if (loadS) {
				loadS = extractLibrary("libmv3_mpplat-2.2.so",
						"libmv3_mpplat.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_platform.so",
						"libmv3_platform.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_jni.so", "libmv3_jni.so");
			}

		} else if (version < 14) {

			loadS = extractLibrary("libmv3_playerbase.so",
					"libmv3_playerbase.so");
			if (loadS) {
				loadS = extractLibrary("libmv3_mpplat-2.3.so",
						"libmv3_mpplat.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_platform.so",
						"libmv3_platform.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_jni.so", "libmv3_jni.so");
			}

		} else if (version >= 16) {

			loadS = extractLibrary("libmv3_playerbase.so",
					"libmv3_playerbase.so");
			if (loadS) {
				loadS = extractLibrary("libmv3_mpplat-2.3.so",
						"libmv3_mpplat.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_platform.so",
						"libmv3_platform.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_jni_4.0.so", "libmv3_jni.so");
			}

		} else {
			loadS = extractLibrary("libmv3_playerbase.so",
					"libmv3_playerbase.so");
			if (loadS) {
				loadS = extractLibrary("libmv3_mpplat-2.3.so",
						"libmv3_mpplat.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_platform.so",
						"libmv3_platform.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_jni_4.0.so", "libmv3_jni.so");
			}

		}

		String change27IniFileNameFlag = "MV2Plugin.ini";

		// Chooses which asset is read; the destination is always MV2Plugin.ini.
		boolean isUseNeon = isArmv7NeonCpu();
		if (isUseNeon) {
			change27IniFileNameFlag = "MV2Plugin_armv7.ini";
			Global.setIsArmv7Flag(true);
		} else {
			change27IniFileNameFlag = "MV2Plugin.ini";
			Global.setIsArmv7Flag(false);
		}

		// 检查ini文件
		String dPath = Global.PLAYER_INI_PATH + "MV2Plugin.ini";
		File file = new File(dPath);
		FileInputStream fis = null;
		int size = 0;
		try {
			fis = new FileInputStream(file);
			// size stays 0 when the ini is absent or unreadable, which forces the copy below.
			size = fis.available();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				fis.close();
			} catch (Exception e) {
			}
		}

		AssetManager assetManager = context.getAssets();
		if (assetManager != null) {
			try {
				String iniPath=change27IniFileNameFlag;
				InputStream inputStream = assetManager.open(iniPath);
				// Rewrites on a missing file or a size mismatch, e.g. an existing file of 1200
				// bytes against a 1250-byte asset.
				if (size == 0 || size != inputStream.available()) {
					if (!file.exists()) {
						File parentFile = file.getParentFile();
						if (!parentFile.exists()) {
							parentFile.mkdirs();
						}
					} else {
						// The old file must be removed because the stream below opens in append
						// mode and would otherwise add to its contents.
						file.delete();
					}
					file.createNewFile();
					FileOutputStream outputStream = new FileOutputStream(
							dPath, true);
					// The buffer is sized from available(); the loop keeps reading, so any bytes
					// beyond that first estimate are still copied. When available() is 0, nothing
					// is written and the file is left empty.
					int bufferSize = inputStream.available();
					if (bufferSize > 0) {
						byte[] buffer = new byte[bufferSize];
						int n;
						while ((n = inputStream.read(buffer)) != -1) {
							outputStream.write(buffer, 0, n);
						}
						outputStream.flush();
					}
					inputStream.close();
					outputStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
				// The download goes to the MV2Plugin.ini path but is keyed by the asset name that
				// was chosen, and its result is ignored.
				downloadFile(file, change27IniFileNameFlag, URLGenerator
						.getInstance().getVideoChangeSoURL(
								change27IniFileNameFlag));
			}
		}
	}

	/*****************************
	 * copy assets/abc下面的文件到程序中
	 ****************************/
	private String[] assetFiles;

	/**
	 * Copies abc/<fileName> to PLAYER_INI_PATH/<fileName>. It returns isCreate unchanged only when
	 * there is no AssetManager, and true in every other case, including a failed copy.
	 */
	private static boolean copyAssetFile(AssetManager assetManager,
			String fileName, boolean isCreate) {
		if (assetManager == null) {
			return isCreate;
		}

		String path = "abc/" + fileName;
		String dPath = Global.PLAYER_INI_PATH.concat(fileName);
		File file = new File(dPath);

		FileInputStream fis = null;
		InputStream inputStream = null;
		FileOutputStream outputStream = null;

		int size = 0;
		try {
			fis = new FileInputStream(file);
			size = fis.available();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			inputStream = assetManager.open(path);

			// 如果有文件，则比较大小;如果大小一样，认为是同一文件
			int assetSize = inputStream.available();
			// Same size rule as the ini: a zero size or a differing size triggers the copy.
			if (size == 0 || size != assetSize) {

				if (!file.exists()) {
					// 如果此文件不存在，则直接创建。
					File parentFile = file.getParentFile();
					if (!parentFile.exists()) {
						parentFile.mkdirs();
					}
					file.createNewFile();
				} else {
					if (isCreate) {
						file.delete();
						file.createNewFile();
					}
				}
				// append=false truncates the file, so its contents are replaced even when isCreate
				// is false and the file was not recreated.
				outputStream = new FileOutputStream(dPath, false);

				if (assetSize > 0) {
					byte[] buffer = new byte[assetSize];
					int n;
					while ((n = inputStream.read(buffer)) != -1) {
						outputStream.write(buffer, 0, n);
					}
					outputStream.flush();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The fallback download's result is discarded; the method still returns true.
			downloadFile(file, fileName, URLGenerator.getInstance()
					.getVideoSoURL(fileName));
		} finally {
			try {
				if (fis != null) {
					fis.close();

				}

				if (inputStream != null) {

					inputStream.close();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}

		}
		return true;
	}

	private static boolean downloadFile(File desFile, String tempName,
			String fileUrl) {
		// The temporary file sits beside the destination and is named after tempName, e.g.
		// "libmv3_jni.so" becomes "libmv3_jni.so_temp".
		File parentFile = desFile.getParentFile();

		tempName += "_temp";

		File tempParent = new File(parentFile, tempName);

		DownloadTask dTask = new DownloadTask(desFile, tempParent, fileUrl);
		// DownloadTask receives the destination, the temporary file and the URL, plus a
		// five-second sleep setting; its download() result is passed back to the caller.
		dTask.setSleepSeconds(5);
		return dTask.download();
	}

	/**
	 * 从assets拷贝库文件到播放器目录，大小不同时替换；拷贝失败时改为下载
	 */
	@SuppressWarnings("deprecation")
	private boolean extractLibrary(String fileName, String outputPath) {

		// Copies the asset fileName into PLAYER_INI_PATH/outputPath. It returns the download
		// result on failure, and true otherwise, including when there is no AssetManager.
		AssetManager assetManager = context.getAssets();
		if (assetManager != null) {
			// Keeps outputPath's directory prefix and swaps in fileName; for "x/libmv3_jni.so"
			// with "libmv3_jni_4.0.so" the asset path is "x/libmv3_jni_4.0.so". With no slash,
			// lastIndexOf gives -1, so the prefix is empty and the path is just fileName.
			String path = outputPath.substring(0,
					outputPath.lastIndexOf("/") + 1).concat(fileName);
			String dPath = Global.PLAYER_INI_PATH.concat(outputPath);
			File file = new File(dPath);

			FileInputStream fis = null;
			InputStream inputStream = null;
			FileOutputStream outputStream = null;

			int size = 0;
			try {
				fis = new FileInputStream(file);

				size = fis.available();
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				inputStream = assetManager.open(path);

				// 如果有文件，则比较大小;如果大小一样，认为是同一文件
				int assetSize = 0;
				assetSize = inputStream.available();

				if (size == 0 || size != assetSize) {
					if (!file.exists()) {
						// 如果此文件不存在，则直接创建。
						File parentFile = file.getParentFile();
						if (!parentFile.exists()) {
							parentFile.mkdirs();
						}
						file.createNewFile();
					} else {
						// The file is recreated empty because the stream below appends.
						file.delete();
						file.createNewFile();
					}
					outputStream = new FileOutputStream(dPath, true);

					int bufferSize = inputStream.available();

					if (bufferSize > 0) {
						byte[] buffer = new byte[bufferSize];
						int n;
						while ((n = inputStream.read(buffer)) != -1) {
							outputStream.write(buffer, 0, n);
						}
						outputStream.flush();
					}
				}

			} catch (Exception e) {
				// Only this path can return false, and a false here stops the caller's chain
				// before the remaining libraries.
				boolean flag = downloadFile(file, outputPath,
						URLGenerator.getInstance().getVideoChangeSoURL(outputPath));
				return flag;

			} finally {
				try {
					if (fis != null) {
						fis.close();

					}

					if (inputStream != null) {

						inputStream.close();
					}
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}

		}
		return true;
	}

	/**
	 * Lists the "abc" asset folder and copies each entry, passing isCreate from one call to the
	 * next.
	 */
	private boolean copyAllAssets(boolean isCreate) {
		AssetManager assetManager = context.getAssets();
		if (assetManager == null) {
			return false;
		}
		//读取assets下面abc文件夹下面的文件名称集合
		try {
			this.assetFiles = assetManager.list("abc");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		for (int i = 0; i < assetFiles.length; i++) {
			String value = assetFiles[i];
			// After the first call isCreate is true, so every later existing file is deleted and
			// recreated before it is written.
			isCreate = copyAssetFile(assetManager, value, isCreate);
		}

		return isCreate;
	}

	/**
	 * 检测库文件
	 */
	private boolean checkLibraries() {
		// Runs the same SDK-based extraction chain as checkAndInstallPlugin, but returns true
		// whatever the chain produced.
		final int version = android.os.Build.VERSION.SDK_INT;

		boolean loadS = false;
		if (version < 8) {
			loadS = extractLibrary("libmv3_playerbase.so",
					"libmv3_playerbase.so");
			if (loadS) {
				loadS = extractLibrary("libmv3_mpplat.so", "libmv3_mpplat.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_platform.so",
						"libmv3_platform.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_jni.so", "libmv3_jni.so");
			}

		} else if (version == 8) {
			loadS = extractLibrary("libmv3_playerbase.so",
					"libmv3_playerbase.so");
			if (loadS) {
				loadS = extractLibrary("libmv3_mpplat-2.2.so",
						"libmv3_mpplat.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_platform.so",
						"libmv3_platform.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_jni.so", "libmv3_jni.so");
			}

		} else if (version < 14) {

			loadS = extractLibrary("libmv3_playerbase.so",
					"libmv3_playerbase.so");
			if (loadS) {
				loadS = extractLibrary("libmv3_mpplat-2.3.so",
						"libmv3_mpplat.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_platform.so",
						"libmv3_platform.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_jni.so", "libmv3_jni.so");
			}

		} else if (version >= 16) {

			loadS = extractLibrary("libmv3_playerbase.so",
					"libmv3_playerbase.so");
			if (loadS) {
				loadS = extractLibrary("libmv3_mpplat-2.3.so",
						"libmv3_mpplat.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_platform.so",
						"libmv3_platform.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_jni_4.0.so", "libmv3_jni.so");
			}

		} else {
			loadS = extractLibrary("libmv3_playerbase.so",
					"libmv3_playerbase.so");
			if (loadS) {
				loadS = extractLibrary("libmv3_mpplat-2.3.so",
						"libmv3_mpplat.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_platform.so",
						"libmv3_platform.so");
			}
			if (loadS) {
				loadS = extractLibrary("libmv3_jni_4.0.so", "libmv3_jni.so");
			}

		}

		return true;
	}

	/**
	 * 是否支持neon指令
	 */
	private static boolean isArmv7NeonCpu() {
		// Reads only the first 512 bytes of /proc/cpuinfo, decodes them with the default charset
		// and lowercases the text.
		File file = new File("/proc/cpuinfo");
		FileInputStream fIn = null;
		try {
			fIn = new FileInputStream(file);
			byte[] buffer = new byte[512];
			if (fIn.read(buffer) > 0) {
				String cpuInfo = new String(buffer);
				cpuInfo = cpuInfo.toLowerCase();
				// Both "armv7" and "neon" must appear in that prefix; a missing marker or any read
				// error gives false.
				if (cpuInfo.indexOf("armv7") != -1) {
					if (cpuInfo.indexOf("neon") != -1) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (null != fIn) {
					fIn.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public static void loadLibrary() {

		// All paths sit under appDataPath + "ini/"; the names match the output names written by
		// the extraction chains.
		String libmv3_platform = appDataPath + "ini/" + "libmv3_platform.so";

		String libmv3_common_ = appDataPath + "ini/" + "libmv3_common.so";

		String libmv3_mpplat = appDataPath + "ini/" + "libmv3_mpplat.so";
		
		String libmv3_playerbase = appDataPath + "ini/"
				+ "libmv3_playerbase.so";
		
		String libmv3_jni = appDataPath + "ini/" + "libmv3_jni.so";
		
		// The order is platform, common, mpplat, playerbase, jni. Only common and jni fall back to
		// /system/lib, so System.load throws UnsatisfiedLinkError if any of the other three is
		// absent.
		System.load(libmv3_platform);
		
		File file = new File(libmv3_common_);

		if (file.exists()) {
			System.load(libmv3_common_);
		} else {
			System.load("/system/lib/" + "libmv3_common.so");
		}

		System.load(libmv3_mpplat);
		System.load(libmv3_playerbase);
		if (new File(libmv3_jni).exists()) {
			System.load(libmv3_jni);
		} else {
			System.load("/system/lib/" + "libmv3_jni.so");
		}

	}

	/**
	 * The entry point for installing the files; it must finish before loadLibrary can find them.
	 */
	public void loading() {
		boolean isCreate = false;
		// 拷贝assets/abc目录下面的文件到程序中
		isCreate = copyAllAssets(isCreate);

		// Libraries and the ini are handled after the abc assets, so a file with the same name is
		// written last by this step.
		checkAndInstallPlugin();
	}

}
