package obvivex.android.common.otherapk;

import android.content.Context;

import com.obvivex.storage.FileStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Text cache of server answers in the app's private files (through FileStorage), and copying of
 * bundled files to a folder.
 */
public class CacheStore {

	public static final String KANKETV_INTERNAL_Z_JSON_FILE = FileStorage.KANKETV_INTERNAL_Z_JSON_FILE;

	private final Context context;

	public CacheStore(Context context) {
		this.context = context;
	}

	/** the text cached under name, or null when there is none */
	public static String read(Context context, String name) {
		try {
			return new String(FileStorage.read(context, name), "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}

	public static void write(Context context, String name, String content) {
		if (content == null) {
			return;
		}
		try {
			FileStorage.save(context, name, content);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isFileExist(String path) {
		return new File(path).exists();
	}

	/** copies the stream to dir/name; the file, or null when it could not be written */
	public File writeToSDFromInput(String dir, String name, InputStream in) {
		File folder = new File(dir);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		File file = new File(folder, name);
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			out.flush();
			return file;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
