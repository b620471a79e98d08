/*
 * Prepares video for a MediaCodec decoder: getVideoFormat builds the MediaFormat with the stream's
 * codec-specific data, and fillToBuffer copies each frame into a decoder input buffer. For
 * "video/avc" each SPS and PPS entry in the config becomes its own csd-N entry behind a 4-byte
 * start code. The NAL length size read from the config lets fillToBuffer replace each frame's
 * length prefixes with start codes, so getVideoFormat must run first. For other types the config
 * goes into csd-0 and frames are copied unchanged.
 */
package com.zaltatro.common.player.liveplayer;

import android.media.MediaFormat;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;

class CodecParser 
{
    final VideoView videoView;
	
	private boolean mIsAVC = false;
	/**
	 * Number of bytes in each NAL length prefix, 1 to 4 once the AVC config is parsed; it stays 0
	 * if parsing returns early, and fillToBuffer then rejects every AVC frame as malformed.
	 */
	private int mNALLengthSize = 0;
	private byte[] mNALStartCode = null;
	
	CodecParser(VideoView videoView) 
	{
        this.videoView = videoView;
		mIsAVC = false;
		mNALLengthSize = 0;
		mNALStartCode = new byte[]{0x00, 0x00, 0x00, 0x01};
	}
	
	private int byte2Int(byte data) 
	{
		// Masks off sign extension so (byte)0xFF reads as 255, not -1.
		return (int)(data) & 0xFF;
	}
	
	private void addCodecSpecificDataAndNAL(MediaFormat format, int index, byte[] csd, int offset, int len) 
	{
		ByteBuffer buffer = ByteBuffer.allocate(len + 4); 

		buffer.put(mNALStartCode);
		buffer.put(csd, offset, len);
		((Buffer) buffer).position(0);
			
		format.setByteBuffer("csd-" + index, buffer);
	}
	
	private void addCodecSpecificDataAVC(MediaFormat format, byte[] data) 
	{
		int totalLen = data.length;
		if(totalLen < 7 || data[0] != 1)
		{
			return;
		}
		
		// Skips the first four bytes. The low two bits of byte 4, plus one, give the length size
		// (0xFF gives 4), and the low five bits of byte 5 give the SPS count.
		int pos = 4;
		mNALLengthSize = (byte2Int(data[pos]) & 0x03) + 1;
		pos++;
		int sps_count = byte2Int(data[pos]) & 0x1F;
		pos++;
		// Subtracts the six header bytes so totalLen tracks the bytes that remain; an entry whose
		// 2-byte big-endian length runs past the end stops the loop.
		totalLen -= 6;
		// Numbering carries on into the PPS loop, so one SPS and one PPS become csd-0 and csd-1.
		int csdIndex = 0;
		for(int i = 0; i < sps_count && totalLen >= 2; i++)
		{
			int sps_len = (byte2Int(data[pos]) << 8) | byte2Int(data[pos + 1]);
			pos += 2;
			totalLen -= 2;
			if(sps_len > totalLen)
			{
				break;
			}
			addCodecSpecificDataAndNAL(format, csdIndex, data, pos, sps_len);
			csdIndex++;
			pos += sps_len;
			totalLen -= sps_len;
		}
		
		if(totalLen > 0)
		{
			int pps_count = data[pos];
			pos += 1;
			totalLen -= 1;
			for(int i = 0; i < pps_count && totalLen >= 2; i++)
			{
				int pps_len = (byte2Int(data[pos]) << 8) | byte2Int(data[pos + 1]);
				pos += 2;
				totalLen -= 2;
				if(pps_len > totalLen)
				{
					break;
				}
				addCodecSpecificDataAndNAL(format, csdIndex, data, pos, pps_len);
				csdIndex++;
				pos += pps_len;
				totalLen -= pps_len;
			}
		}
	}
	
	private void addCodecSpecificDataDefault(MediaFormat format, byte[] data) 
	{
        // codec specific data
        ByteBuffer byteBuffer = ByteBuffer.allocate(data.length);
       
        byteBuffer.put(data);
        ((Buffer) byteBuffer).position(0);

        format.setByteBuffer("csd-0", byteBuffer);
	}
	
	/**
	 * Reads a big-endian length of mNALLengthSize bytes: size 4 with 00 00 01 2C gives 300; any
	 * other size gives 0.
	 */
	private int parseNALSize(byte[] data, int pos) 
	{
		int len = 0;
		switch(mNALLengthSize) 
		{
		case 2:
			len = (byte2Int(data[pos]) << 8) | byte2Int(data[pos + 1]);
			break;
		case 4:
			len = (byte2Int(data[pos]) << 24) | (byte2Int(data[pos + 1]) << 16) | (byte2Int(data[pos + 2]) << 8) | byte2Int(data[pos + 3]);
			break;
		case 1:
			len = byte2Int(data[pos]);
			break;
		case 3:
			len = (byte2Int(data[pos]) << 16) | (byte2Int(data[pos + 1]) << 8) | byte2Int(data[pos + 2]);
			break;
		}
		return len;
	}
	
	public int fillToBuffer(ByteBuffer buffer, byte[] videoFrame) 
	{
		int length = (videoFrame != null) ? videoFrame.length : 0;
		if(length == 0)
			return 0;
		int filledLen = 0;
		int curPos = 0;
		
        ((Buffer) buffer).clear();
		if (mIsAVC) 
		{
			// convert length-prefixed NAL units to start-code-prefixed ones
			while (curPos < length) 
			{		
				// With size 4, 00 00 00 02 AA BB becomes 00 00 00 01 AA BB and filledLen is 6. A
				// prefix or body that runs past the frame ends the call, returning the bytes
				// already written.
				boolean error = (mNALLengthSize == 0 || (curPos + mNALLengthSize) > length);
				int dataLen = 0;
				if (!error) 
				{
					dataLen = parseNALSize(videoFrame, curPos);
					curPos += mNALLengthSize;
					error = ((curPos + dataLen) > length);
				}

				if (error) 
				{
					Log.e("AVC", "Video is malformed");
					return filledLen;
				}
				if (dataLen != 0) 
				{
					buffer.put(mNALStartCode);
					buffer.put(videoFrame, curPos, dataLen);
					curPos += dataLen;
					filledLen += (dataLen + 4);
				}
			}
		} 
		else
		{
			buffer.put(videoFrame);
			filledLen = videoFrame.length;
		}
		return filledLen;
	}
	
	public MediaFormat getVideoFormat(String mime, int width, int height, byte[] config) 
	{
        MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
		// Only this exact MIME sets the flag, and nothing here resets it.
		if(mime.compareTo("video/avc") == 0)
		{
			mIsAVC = true;
		}
        if (config != null && config.length > 0) 
        {
            if (mIsAVC) 
            {
                addCodecSpecificDataAVC(format, config);
            }
            else
            {
                addCodecSpecificDataDefault(format, config);
            }
        }
		return format;
	}
}
