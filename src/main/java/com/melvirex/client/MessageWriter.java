/*
 * Encodes a message into the wire format MessageReader parses and writes it to a stream. Each
 * header is written as key:value CRLF, followed by an added Length header with the body size, a
 * blank line, the body, and then the '-', CR, LF, '-' trailer.
 */
package com.melvirex.client;

import com.melvirex.message.Header2;
import com.melvirex.message.Message2;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MessageWriter {
	private OutputStream output;

	public MessageWriter(OutputStream output) {
		this.output = output;
	}

	private byte[] encode(Message2 message) throws IOException {
		// A null body is replaced on the message itself, so the message is sent with Length:0.
		if (message.getBody() == null) {
			message.setBody(new byte[0]);
		}
		ByteArrayOutputStream ou = new ByteArrayOutputStream();
		Header2[] hs = message.getHeaders();
		for (Header2 header : hs) {
			ou.write((header.getKey() + ":" + header.getValue() + "\r\n")
					.getBytes());
		}
		ou.write(("Length:" + message.getBody().length + "\r\n").getBytes());
		ou.write("\r\n".getBytes());
		if (message.getBody().length > 0) {
			ou.write(message.getBody());
		}
		ou.write(new byte[] { '-', '\r', '\n', '-' });
		return ou.toByteArray();
	}

	public boolean sendMessage(Message2 message) {
		if (this.output != null) {
			try {
				output.write(encode(message));
				output.flush();
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return false;
	}

}
