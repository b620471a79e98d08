/*
 * Serves one request entirely inside the constructor, on a thread whose SocketWorker is registered
 * under its thread id. It parses the request from that worker's socket, streams the file, then
 * runs the subclass's operation and an empty post step. The file step answers 200 or 206 for the
 * chosen byte range, or a 404 line.
 */
package com.download.obvivex.http.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.net.SocketException;
import java.util.Date;

public abstract class RequestHandler {

	private HttpResponse2 response;
	private HttpRequest request;
	/**
	 * Field initializers run before the constructor body, so a handler built on a thread with no
	 * registered worker fails here.
	 */
	private Socket socket = SocketWorker.getServer().getmSocket();
	private static int bufferSize = 100000;// 100K

	public RequestHandler() {
		try {
			this.request = new HttpRequest(
					SocketWorker.getServer().getmSocket().getInputStream());
			this.response = new HttpResponse2(
					SocketWorker.getServer().getmSocket().getOutputStream(),
					SocketWorker.getServer().getPath());
			// By the time operation runs, serveFile has closed its writer and with it the response
			// stream.
			serveFile(request, response);// 文件流传输
			operation(request, response);// 操作响应处理
			postProcess(request, response);// 后期处理
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 操作交给子类处理
	 */
	public abstract void operation(HttpRequest request, HttpResponse2 response);

	/**
	 * 后期处理
	 */
	private void postProcess(HttpRequest request, HttpResponse2 response) {

	}

	/**
	 * 服务端分块传输文件的代码。
	 */
	private void serveFile(HttpRequest _request, HttpResponse2 _response) {
		String connection = _request.getHeader("Connection");
		try {
			// A missing Connection header or "close" turns keep-alive off; any other value turns
			// it on.
			if (connection == null || connection.equals("close"))
				socket.setKeepAlive(false);
			else {
				socket.setKeepAlive(true);
			}
		} catch (SocketException e1) {
			e1.printStackTrace();
		}
		OutputStream out = _response.getOutputStream();
		PrintWriter pw = new PrintWriter(out);
		String pathUrl = _request.getPathUrl();
		// A null path or the bare root "/" gets a 404 line.
		if (pathUrl != null && (!pathUrl.equals("/"))) {
			// ////////////////////处理请求头中包含的文件
			File file = SocketWorker.getServer().getHttpServer().fileFor(pathUrl);// pathUrl 为请求行中的路径，如 /xxx.mp4
			if (file.exists()
					&& isInsideRoot(new File(_response.getPath(), ""), file)) {
				String range = _request.getHeader("Range");
				long offset = 0;// 拿到服务端需要将哪些字节放到输出流中输出的offset
				long end = file.length() - 1;
				if (range != null) {
					// "bytes=500-1000" gives bytes 500 to 1000; "bytes=500-" runs to the end. A
					// value with no first number, such as "bytes=-500", gives the last 500 bytes.
					String[] bounds = range.replaceAll("[^0-9-]", "").split("-", -1);
					// The header is cut to digits and dashes and split keeping empty parts, so
					// "bytes=500-" becomes ["500", ""].
					if (bounds[0].length() == 0) {
						// For a 1000-byte file, end is 999, so "bytes=-500" gives offset 500; a
						// suffix longer than the file clamps to 0.
						offset = Math.max(0, end + 1 - Long.valueOf(bounds[1]));
					} else {
						offset = Long.valueOf(bounds[0]);
						if (bounds.length > 1 && bounds[1].length() > 0) {
							end = Math.min(Long.valueOf(bounds[1]), end);
						}
					}
				}
				pw.println(range == null ? "HTTP/1.1 200 OK" : "HTTP/1.1 206 Partial Content");
				pw.println("Accept-Ranges:bytes");
				// Both ends count: offset 500 and end 999 give 500 bytes.
				pw.println("Content-Length: " + (end - offset + 1));
				pw.println("Content-Range:bytes" + " " + offset + "-"
						+ end + "/" + file.length());
				pw.println("Date: " + new Date());
				pw.println("Content-Type: application/octet-stream");
				pw.println("Content-Disposition: filename=" + file.getName());
				pw.println();
				pw.flush();
				try {
					// The headers are flushed first so they precede the file bytes written
					// straight to out.
					streamFile(file, out, offset, end - offset + 1);
				} catch (Exception e) {
					e.printStackTrace();
					pw.println("HTTP/1.1 404 Not Found");
				}
			} else {
				pw.println("HTTP/1.1 404 Not Found");
			}

		} else {
			pw.println("HTTP/1.1 404 Not Found");
		}
		pw.flush();
		pw.close();
	}

	/**
	 * 判断文件是否位于根目录之内
	 */
	private static boolean isInsideRoot(File root, File file) {
		try {
			// Canonical paths resolve "." and "..", so a request path climbing out of the root no
			// longer starts with it.
			String rootPath = root.getCanonicalPath();
			String filePath = file.getCanonicalPath();
			// The trailing separator keeps a sibling such as /data2 from matching root /data.
			if (!rootPath.endsWith(File.separator)) {
				rootPath += File.separator;
			}
			return filePath.startsWith(rootPath);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * 流文件
	 */
	private void streamFile(File file, OutputStream out, long offset, long count)
			throws IOException {
		// RandomAccessFile 输出流为分段传输某个文件提供了可能
		RandomAccessFile rAccessFile = new RandomAccessFile(file, "r");
		rAccessFile.seek(offset);
		ByteArrayOutputStream bAos = new ByteArrayOutputStream();
		byte[] buff = new byte[bufferSize];// 足以接受从RandomAccessFile按offset为起点开始的
		// bufferSize个字节的数组，并对其做写输出到output stream
		// bAos。最后把bAos对应byte[]输出。
		int len;
		// Each read asks for at most the bytes still owed, so the loop stops after count bytes or
		// at end of file.
		while (count > 0 && (len = rAccessFile.read(buff, 0, (int) Math.min(buff.length, count))) != -1) {
			count -= len;
			System.out.println("socket.isOPen" + len);
			if (len > 0) {
				try {
					bAos.write(buff, 0, len);
					// 输出stream的内容已经是超过bufferSize了
					if (bAos.size() > bufferSize) {
						out.write(bAos.toByteArray());
						bAos.reset();
					}
				} catch (Exception e) {
					// On a write failure the file is closed and the error rethrown to serveFile.
					System.out.println("socket.isClosed()--------"
							+ socket.isClosed());
					System.out.println(e.getMessage());
					rAccessFile.close();
					throw e;
				}
			}
		}
		if (bAos.size() > 0) {
			out.write(bAos.toByteArray());
		}
		bAos.flush();
		bAos.close();
		out.flush();
		out.close();
		rAccessFile.close();
	}

	public HttpRequest getRequest() {
		return request;
	}

	public HttpResponse2 getResponse() {
		return response;
	}
}
