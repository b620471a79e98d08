/*
 * Downloads one URL into a target file as several byte ranges at once, and can resume through a
 * separate record file. download works out a file name and the total size, then initProgressRecord
 * either restores each range's position from the record or resets both files. One ChildTask per
 * range then runs on a cached pool, and all of them share the two open RandomAccessFiles, the
 * latch and the volatile error flag. download blocks on the latch and judges success by that flag
 * and the target length. updateProgressBar turns the target length into a percentage message for
 * an optional Handler.
 */
package com.obvivex.video.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.obvivex.video.utils.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadTask {
     // 下载线程的总数
     private int threadCount = 0;
     // 下载的目标文件 
     private File targetFile ;
     // 记录传输进度的文件
     private File recordFile; 
     // 定义下载线程的URL对象
     private URL url = null;
     // 获取下载文件的总大小
     private long fileSize = 0;
     // 计算每个线程应该下载的数量
     private long blockSize = 0;   
     // 下载文件的URL
     private String urlString = "";
     // 文件的名称
     private String fileName = "";
     // 随机下载的文件
     private RandomAccessFile targetAccess = null;
     // 记录文件传输进度的文件
     private RandomAccessFile recordAccess = null;
     //用于设置状态
     private volatile boolean statusError = false;  
     
     /**
      * Used as the what value of progress messages; the percentage travels in the data Bundle
      * under the key "progress".
      */
     private static final int PROGRESS_MESSAGE = 65535; 
     // 设置线程睡眠秒数
     private long sleepSeconds = 5;
     //接收下载进度的Handler
     private Handler handler;
     //上次发送的进度百分比
     private int lastProgress = 0;
     /**
      * The size is left at 0 so that download asks the server for it.
      */
     public DownloadTask(File targetFile, File recordFile, String url,
       int threadCount) {
        this.targetFile = targetFile;
        this.recordFile = recordFile;
        this.urlString = url;
        this.fileSize = 0;
        this.threadCount = threadCount;
     }
     /**
      * A known size skips the size request in download, and five ranges are used.
      */
     public DownloadTask(File targetFile, File recordFile, String url,
       long fileSize) {
        this.targetFile = targetFile;
        this.recordFile = recordFile;
        this.urlString = url;
        this.fileSize = fileSize;
        this.threadCount = 5;
     }
     public DownloadTask(File targetFile, File recordFile, String url) {
        this.targetFile = targetFile;
        this.recordFile = recordFile;
        this.urlString = url;
        this.fileSize = 0;
        this.threadCount = 5;
     } 
     
     /**
      * 初始化同步记录文件，比较临时下载的文件与实际大小,进行恢复下载文件
      * 
      * @param startPos 记录开始的位置
      * @param endPos 记录的结束位置
      * @return 是否需要下载
      */
     private boolean initProgressRecord(long[] startPos, long[] endPos) {   
      RandomAccessFile recordAccess = null;
      try {
       long fileSize=0;     
       // Resuming needs both files; if either is missing, the else branch recreates both from
       // scratch.
       if (targetFile.exists() && recordFile.exists()) {  // 通过检查临时数据文件属性判断，是否已经下载
        fileSize = targetFile.length();
        recordAccess = new RandomAccessFile(recordFile, "rw");
        for (int i = 0; i < threadCount; i++) {
         // Record layout is an int range count, then 24 bytes per range (first start, end, current
         // position), then the total size and the UTF file name. Each range therefore begins at 4
         // + 24 * i.
         recordAccess.seek(4 + 24 * i + 8);
         endPos[i] = recordAccess.readLong();
         recordAccess.seek(4 + 24 * i + 16);
         startPos[i] = recordAccess.readLong();
        }
        // After the last range's current position, the pointer sits at 4 + 24 * threadCount, which
        // is where the total size is stored.
        long recordSize = recordAccess.readLong();
        String recordFileName = recordAccess.readUTF();
        // The record is reused only if it was written for the same file name and total size;
        // otherwise it is discarded and rebuilt.
        if (fileName.equals(recordFileName) && this.fileSize == recordSize) {
         // 仍有未完成的区段或已下载的大小小于记录的总大小时需要继续下载
         for (int i = 0; i < threadCount; i++) {
          if (startPos[i] <= endPos[i]) {
           return true;
          }
         }
         // Every range has passed its end here, so work remains only if the target is still
         // shorter than the recorded size.
         return fileSize < recordSize;
        } else {
         recordAccess.close();
         targetFile.delete();
         targetFile.createNewFile();
         recordFile.delete();
         recordFile.createNewFile();
         recordAccess = new RandomAccessFile(recordFile, "rw");
         recordAccess.writeInt(threadCount);
         for (int i = 0; i < threadCount; i++) {
          // Ranges split the file evenly. For example, size 1000 with 5 threads gives blockSize
          // 200 and ranges 0-199, 200-399, ..., 800-1000, where the last range ends at the size
          // itself and takes any remainder.
          startPos[i] = blockSize * i;
          recordAccess.writeLong(startPos[i]);
          if (i == threadCount - 1) {
           endPos[i] = this.fileSize;
          } else {
           endPos[i] = blockSize * (i + 1) - 1;
          }
          recordAccess.writeLong(endPos[i]);
          recordAccess.writeLong(startPos[i]);
         }
         recordAccess.writeLong(this.fileSize);
         recordAccess.writeUTF(fileName);
        }
       } else {
        if (targetFile.exists()) {
         targetFile.delete();
        }
        targetFile.createNewFile();
        if (recordFile.exists()) {
         recordFile.delete();
        }
        recordFile.createNewFile();
        recordAccess = new RandomAccessFile(recordFile, "rw");
        recordAccess.writeInt(threadCount);
        for (int i = 0; i < threadCount; i++) {
         startPos[i] = blockSize * i;
         recordAccess.writeLong(startPos[i]);
         if (i == threadCount - 1) {
          endPos[i] = this.fileSize;
         } else {
          endPos[i] = blockSize * (i + 1) - 1;
         }
         recordAccess.writeLong(endPos[i]);
         recordAccess.writeLong(startPos[i]);
        }
        recordAccess.writeLong(this.fileSize);
        recordAccess.writeUTF(fileName);

       }

       return true;
      } catch (IOException e) {
       e.printStackTrace();
       // A record error does not stop the download; it proceeds with whatever positions were
       // filled.
       return true;
      } finally {
       if (recordAccess != null) {
        try {
         recordAccess.close();
        } catch (IOException e) {
         e.printStackTrace();
        }
       }
      } 
     }
     
     /**
      * 开始下载
      * 
      * @return true 下载成功，false 下载失败
      */
     public boolean download() {
      // 重置错误状态
      statusError = false;
      
      // 每个下载线程结束时计数减一
      CountDownLatch latch = new CountDownLatch(threadCount);
      // 定义ChildTask数组，每个数组实例负责从网络上下载一块资源
      ChildTask[] tasks = new ChildTask[threadCount]; 
      
      // 每个线程的开始位置和结束位置
      long[] startPos = new long[threadCount];
      long[] endPos = new long[threadCount];

      try {
        fileName = urlString.substring(urlString.lastIndexOf("/") + 1,urlString.lastIndexOf("?") > 0 ? urlString.lastIndexOf("?") : urlString.length());
        if ("".equalsIgnoreCase(fileName)) {
         fileName = UUID.randomUUID().toString();
        }

        url = new URL(urlString);
        if (this.fileSize == 0) {
         // getContentLength returns -1 when the server sends no length, and the download then
         // fails before any file is touched.
         fileSize = ((HttpURLConnection) url.openConnection()).getContentLength();
         if (fileSize < 0) {
          return false;
         }
        }
        // 计算分成多少块下载
        blockSize = fileSize / threadCount;
        // False means the record shows a finished download, so nothing is opened and the call
        // reports success.
        if (!initProgressRecord(startPos, endPos)) {
         return true;
        }
        try {
         targetAccess = new RandomAccessFile(targetFile, "rw");
         recordAccess = new RandomAccessFile(recordFile, "rw");

        } catch (IOException e) {
         e.printStackTrace();
        }
        // 线程池
        ExecutorService res = Executors.newCachedThreadPool();

        //注意这里启动的n个线程和一个n个的ChildTask.
        for (int i = 0; i < threadCount; i++) {
         // All tasks write through the same two file handles, so position handling within them
         // must stay consistent across threads; each receives its index and its own start and end.
         tasks[i] = new ChildTask(this, targetAccess, recordAccess, latch, i,startPos[i], endPos[i]);
         res.execute(tasks[i]);
        }
       
        try {
         // 阻塞当前线程直到latch的个数被减为0
         latch.await();
         res.shutdown();// 关闭线程池
         // Success is judged by the error flag and file length. Deleting the record makes the next
         // run start fresh.
         if (!statusError && targetFile.length() == fileSize) {// 下载完成删除记录文件
          recordFile.delete();
          return true;
         } else {
          return false;
         }
        } catch (InterruptedException e) {
         e.printStackTrace();
         return false;
        }
       } catch (IOException e) {
        e.printStackTrace();
        return false;
       } finally {
        IOUtils.closeSliently(targetAccess);
        IOUtils.closeSliently(recordAccess);
       } 
     }     
     
     public long getSleepSeconds() {
      return sleepSeconds;
     }

     public boolean getStatusError() {
      return statusError;
     }
     
     public URL getURL() {
      return url;
     }

     public void setHandler(Handler handler) {
      this.handler = handler;
     }

     public void setSleepSeconds(long sleepSeconds) {
      this.sleepSeconds = sleepSeconds;
     }

     public synchronized void setStatusError(boolean statusError) {
      this.statusError = statusError;
     }
     
     public void updateProgressBar() { 
      if (handler != null) {
       try {
        // The target file's length is used as the downloaded amount. For example, 250 of 1000
        // bytes gives 25.
        int progress = (int) ((targetAccess.length() * 100) / fileSize);        
        // A message is posted only when the percentage has risen by at least one point since the
        // last one sent, so repeated calls do not flood the Handler.
        if (lastProgress<=progress-1) {
         lastProgress=progress;
         Bundle b = new Bundle(); 
         b.putInt("progress", progress);
         Message msg = new Message();
         msg.setData(b);
         msg.what = PROGRESS_MESSAGE;
         handler.sendMessage(msg);   
        }      
       } catch (IOException e) {
        e.printStackTrace();
       }
      }
     } 
 }
