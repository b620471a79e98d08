/*
 * Reads a byte stream in chunks until the buffered bytes end with the four-byte trailer '-', CR,
 * LF, '-', then splits that buffer into messages and hands each to a listener. Each message is
 * headers of the form key:value separated by CRLF, a blank line, then a body whose size comes from
 * the Length header. Receives calls readFrame forever and ends only by an exception, such as the
 * end-of-stream exception or a rejected length.
 */
package com.melvirex.client;

import com.melvirex.constant.HeaderKey;
import com.melvirex.listener.MessageListener;
import com.melvirex.message.Header2;
import com.melvirex.message.Message2;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class MessageReader {
	private InputStream input;
	private MessageListener listener;
	/**
	 * Read chunk size; a frame larger than this is assembled across several reads.
	 */
	private static final int BUFFER_SIZE = 75;

	public MessageReader(InputStream input, MessageListener listener) {
		this.input = input;
		this.listener = listener;
	}

	private void parseMessages(byte... bytes) {
		int start = 0;
		for (int i = 0; i < bytes.length; i++) {
			// A trailer inside the buffer marks where the next message's headers begin.
			if (bytes.length > i + 3 && bytes[i] == '-' && bytes[i + 1] == '\r'
					&& bytes[i + 2] == '\n' && bytes[i + 3] == '-') {
				i += 4;
				start = i;
			}
			// CR LF CR LF ends the header block; the header bytes run from start up to i.
			if (bytes.length > i + 3 && bytes[i] == '\r' && bytes[i + 1] == '\n'
					&& bytes[i + 2] == '\r' && bytes[i + 3] == '\n') {
				int contentLength = 0;
				Message2 msg = new Message2();
				ArrayList<Header2> headers = new ArrayList<Header2>();
				int headerLength = i - start;
				byte[] header = new byte[headerLength];
				System.arraycopy(bytes, start, header, 0, header.length);
				String headString = new String(header);
				String[] head = headString.split("\r\n");
				for (String s : head) {
					if (s.length() > 0) {
						String[] hs = s.split(":");
						Header2 h = new Header2();
						h.setKey(hs[0]);
						if (hs[0].equals(HeaderKey.Length.name())) {
							contentLength = Integer.parseInt(hs[1].trim());
						}
						h.setValue(hs[1]);
						headers.add(h);
					}
				}
				msg.setHeaders(headers.toArray(new Header2[0]));
				// Rejects a negative length or one that would run past the buffer. For example,
				// with 100 bytes and the separator at indexes 46 to 49 (i is 46), the body starts
				// at 50 and at most 50 body bytes fit.
				if (contentLength < 0 || contentLength > bytes.length - (i + 4)) {
					throw new IllegalArgumentException("invalid message length: " + contentLength);
				}
				if (contentLength > 0) {
					byte[] body = new byte[contentLength];
					msg.setBody(body);
					System.arraycopy(bytes, i + 4, body, 0, contentLength);
				} else {
					msg.setBody(new byte[0]);
				}
				listener.receiveMessage(msg);
				i += contentLength;
			}
		}
	}

	public void Receives() throws Exception {
		while (true) {

			readFrame();
		}
	}

	void readFrame() throws Exception {
		if (this.input != null) {
			byte temp[] = new byte[BUFFER_SIZE];
			ByteArrayOutputStream baoStream = new ByteArrayOutputStream();
			while (true) {
				int len = input.read(temp);
				// read returns -1 at end of stream; the bare exception leaves Receives and ends
				// the session in connectLoop.
				if (len == -1) {
					throw new Exception();
				}
				baoStream.write(temp, 0, len);
				byte[] data = baoStream.toByteArray();
				int pos = data.length;
				// the buffered data is complete once it ends with the "-\r\n-" trailer
				if (pos >= 4 && data[pos - 4] == '-' && data[pos - 3] == '\r'
						&& data[pos - 2] == '\n' && (data[pos - 1]) == '-') {
					parseMessages(baoStream.toByteArray());
					break;
				}
			}

		}
	}

}
