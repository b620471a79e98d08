/*
 * Queues gift animations and plays them one at a time in a live-room view. playGift builds a
 * GiftResInfo, adds it to animQueue and wakes the GiftPlayThread through queueLock; startThread
 * must already have run so that the thread exists and playView and mainHandler are set. The thread
 * calls prepareAnimation, which downloads the zip (resuming a partial file when one exists) and
 * unzips it. It then posts doPlayAnimation to the main thread and waits on animLock until
 * doPlayAnimation or its delayed runnable notifies it. Download state such as sizes, offsets, the
 * cancel flag and the HTTP objects lives in fields shared by downloadZip, copyStream and
 * updateProgress.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.util.AppConfig;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.common.utils.FileUtils;
import com.zaltatro.fanxing.core.common.utils.StorageUtils;
import com.zaltatro.fanxing.core.common.widget.FxFrameAnimView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;

public class GiftAnimPlayer {

    /**
     * Lazily creates the single player; the context from the first call is kept and later
     * arguments are ignored.
     */
    public static GiftAnimPlayer getInstance(Context context) {
	if (instance == null) {
	    instance = new GiftAnimPlayer(context);
	}
	return instance;
    }

    /**
     * 停止礼物动画播放线程
     */
    public final void stopThread() {
	Logger.logInfo("GiftAnimPlayer stopThead");
	// Clearing playing before the notifies lets the play thread, once woken from either wait,
	// leave its loop at the next check and clear playThread.
	playing = false;
	synchronized (this.queueLock) {
	    queueLock.notifyAll();
	}
	synchronized (this.animLock) {
	    animLock.notifyAll();
	}
	if (playThread != null) {
	    // The interrupt also ends any wait the thread is in; the thread swallows the exception and
	    // rechecks playing.
	    playThread.interrupt();
	}
	// hideGiftViews touches views directly here, so this call must come from the main thread.
	hideGiftViews();
    }

    /**
     * 开始礼物动画播放线程
     */
    public final void startThread(View playView) {
	// playView and mainHandler are replaced on every call, even when the thread is already
	// running, so the new view is used for later gifts.
	this.playView = playView;
	this.mainHandler = new Handler(Looper.getMainLooper());
	// A new thread is started only after the previous one has cleared playThread on exit.
	if (playThread == null) {
	    this.playing = true;
	    playThread = new GiftPlayThread(this, "gift_play_thread");
	    playThread.start();
	    Logger.logInfo("GiftAnimPlayer startThead");
	}
    }

    /**
     * 添加礼物动画到播放队列<br>
     * 这里只添加动画资源的相关信息（资源url和存放路径），真正的动画资源下载和播放是在
     * GiftPlayThread线程里面（包括：下载，解压，预备动画和播放动画）。
     */
    public final void playGift(int type, String http_url, int count) {
	Logger.logInfo("playGiftAnim:" + http_url + " type: " + type);
	if (TextUtils.isEmpty(http_url)) {
	    return;
	}
	// Type 1 gifts with a count below 50 are dropped without being queued.
	if (type == 1) {
	    if (count < 50) {
		return;
	    }
	}
	// 取URL中最后一个'/'之后的部分作为压缩包文件名
	String zipName;
	if (TextUtils.isEmpty(http_url)) {
	    zipName = null;
	} else {
	    // Example: "a/b/rose.zip" gives "rose.zip"; a URL ending in '/' keeps just "/"; a URL with
	    // no '/' is used whole.
	    int slashIndex = http_url.lastIndexOf("/");
	    int lastIndex = http_url.length() - 1;
	    if (slashIndex == -1) {
		zipName = http_url;
	    } else if (slashIndex < lastIndex) {
		zipName = http_url.substring(slashIndex + 1);
	    } else {
		zipName = http_url.substring(slashIndex);
	    }
	}
	String animName = AppUtils.getFileNameWithoutExtension(http_url);
	// Both paths sit under giftBagDir: the zip by its file name and the unpacked folder by the
	// name getFileNameWithoutExtension returns for the URL.
	String zipPath = AppConfig.giftBagDir + zipName;
	String resPath = AppConfig.giftBagDir + animName;
	GiftResInfo item = new GiftResInfo(this);
	item.giftType = type;
	item.resPath = resPath;
	item.zipPath = zipPath;
	item.httpUrl = http_url;
	item.count = count;
	this.animQueue.add(item);
	Logger.logInfo("item:" + item.toString());
	// Notifying queueLock wakes the play thread if it is waiting on an empty queue.
	synchronized (this.queueLock) {
	    queueLock.notifyAll();
	}
    }

    /**
     * 预先下载，解压资源
     */
    protected final boolean prepareAnimation(GiftResInfo resItem) {
	Logger.logInfo("prePlayAnimation:" + resItem.resPath);
	// An existing unpacked folder means the gift is ready, and nothing is downloaded.
	if (!FileUtils.fileExists(resItem.resPath)) {
	    Logger.logInfo("unzipResource:" + resItem.zipPath);
	    if (!FileUtils.fileExists(resItem.zipPath)) {
		// A failed download is the only way this returns false; after an unzip the play thread
		// still checks that resPath exists before playing.
		if (!downloadZip(resItem)) {
		    return false;
		}
	    }
	    if (FileUtils.fileExists(resItem.zipPath)) {
		// The zip is deleted after unzipping, so only the folder stays cached.
		FileUtils.unzip(resItem.zipPath, resItem.resPath);
		(new File(resItem.zipPath)).delete();
	    }
	}
	return true;
    }

    /**
     * 在主线程播放礼物动画
     */
    protected final void doPlayAnimation(GiftResInfo resItem) {
	Logger.logInfo("doPlayAnimation:" + resItem.resPath);
	// Every early return notifies animLock so the play thread does not sit out its one-minute
	// wait.
	if (this.playView == null) {
	    synchronized (this.animLock) {
		animLock.notifyAll();
	    }
	    return;
	}
	ImageView bgView = (ImageView) this.playView
		.findViewById(R.id.liveroom_gift_anim_bg);
	ImageView animView = (ImageView) this.playView
		.findViewById(R.id.liveroom_gift_anim);
	FxFrameAnimView frameAnimView = (FxFrameAnimView) this.playView
		.findViewById(R.id.liveroom_biggift_frameanim);

	TextView amountView = (TextView) this.playView
		.findViewById(R.id.liveroom_gift_amount);
	if (bgView == null || animView == null || amountView == null
		|| frameAnimView == null) {
	    synchronized (this.animLock) {
		animLock.notifyAll();
	    }
	    return;
	}
	amountView.setVisibility(View.VISIBLE);

	// Assumes the background view's drawable is an AnimationDrawable, as the cast requires.
	AnimationDrawable bgAnimDrawable = (AnimationDrawable) bgView
		.getDrawable();
	bgView.setVisibility(View.GONE);
	animView.setVisibility(View.GONE);

	if (bgAnimDrawable.isRunning())
	    bgAnimDrawable.stop();
	View streamAnimationLayout = this.playView
		.findViewById(R.id.play_gift_top_layout);
	View hintLayout = this.playView
		.findViewById(R.id.liveroom_gift_download_hint_layout);
	streamAnimationLayout.setVisibility(View.VISIBLE);
	hintLayout.setVisibility(View.GONE);
	// 普通礼物单播，礼物静态显示
	String path;
	// Type 2 runs the background animation plus the static adt.png, type 1 shows adt.png alone,
	// type 3 plays frames loaded from resPath, and any other type shows only the count.
	switch (resItem.giftType) {
	case 2:
	    bgView.setVisibility(View.VISIBLE);
	    animView.setVisibility(View.VISIBLE);
	    if (!bgAnimDrawable.isRunning())
		bgAnimDrawable.start();
	    path = resItem.resPath + "/adt.png";
	    if ((new File(path)).exists()) {
		Drawable dst = Drawable.createFromPath(path);
		animView.setImageDrawable(dst);
	    }
	    break;
	case 1:
	    animView.setVisibility(View.VISIBLE);
	    path = resItem.resPath + "/adt.png";
	    if ((new File(path)).exists()) {
		Drawable dst = Drawable.createFromPath(path);
		animView.setImageDrawable(dst);
	    }
	    break;
	case 3:
	    if (resItem == null || frameAnimView == null) {
		break;
	    }
	    // 把礼物动画数据添加到播放器中
	    frameAnimView.startPlay(RoomDialogs
		    .loadFrameAnimItems(resItem.resPath));
	    break;

	default:
	    break;
	}
	// Counts of 10 or more roll up through animateNumber; smaller ones are set directly.
	if (resItem.count >= 10) {
	    animateNumber(amountView, resItem.count);
	} else {
	    amountView.setText(String.valueOf(resItem.count));
	}

	// 普通礼物3秒后释放等待锁，大礼物则以总时长为准
	final long delayMillis = (resItem.giftType != 3 ? 3000
		: frameAnimView.getTotalDuration());

	// The delayed notify on the main looper is what lets GiftPlayThread move on to the next gift;
	// the thread's own wait caps this at one minute.
	mainHandler.postDelayed(new Runnable() {
	    public void run() {
		synchronized (animLock) {
		    animLock.notifyAll();
		}
	    }
	}, delayMillis);
    }

    /**
     * 隐藏礼物动画视图并停止动画
     */
    final void hideGiftViews() {
	if (this.playView == null) {
	    return;
	} else {
	    // The top layout is hidden before the view lookups, so it stays hidden even when a view is
	    // missing and the method returns early.
	    this.playView.findViewById(R.id.play_gift_top_layout).setVisibility(
		    View.GONE);
	    ImageView bgView = (ImageView) this.playView
		    .findViewById(R.id.liveroom_gift_anim_bg);
	    ImageView animView = (ImageView) this.playView
		    .findViewById(R.id.liveroom_gift_anim);
	    ImageView vipgiftView = (ImageView) this.playView
		    .findViewById(R.id.liveroom_biggift_anim);
	    TextView amountView = (TextView) this.playView
		    .findViewById(R.id.liveroom_gift_amount);
	    if (bgView == null || animView == null || amountView == null||vipgiftView==null) {
		return;
	    }
	    bgView.clearAnimation();
	    animView.clearAnimation();
	    vipgiftView.clearAnimation();

	    // Only drawables that are AnimationDrawable instances are stopped; static images are left
	    // as they are.
	    Drawable dw = bgView.getDrawable();
	    if ((dw instanceof AnimationDrawable)) {
		((AnimationDrawable) dw).stop();
	    }

	     dw = animView.getDrawable();
	    if ((dw instanceof AnimationDrawable)) {
		((AnimationDrawable) dw).stop();
	    }
	    
	    dw = vipgiftView.getDrawable();
	    if ((dw instanceof AnimationDrawable)) {
		((AnimationDrawable) dw).stop();
	    }

	    amountView.setVisibility(View.GONE);
	}
    }

    /**
     * 取消动画资源下载
     */
    public final void cancel() {
	// copyStream checks this flag between chunks; downloadZip resets it when each download starts,
	// so a cancel issued before a download begins does not affect that download.
	this.cancelled = true;
    }

    /**
     * 在给定大小的内存块内，循环读写数据以完成从输入流读写到输出流的转移
     */
    private int copyStream(InputStream in, RandomAccessFile out) throws IOException, NetworkErrorException
    {
        // 输入流为空时返回-1
        if (in == null)
         return -1;

        // 8192字节的读写缓冲区
        final byte[] buffer = new byte[8192];

        // 带缓冲的输入流
        final InputStream inBuffer = new BufferedInputStream(in, 8192);

        // 开始读写数据
        int totalBytesRead = 0;
        int bytesRead;
        long startTime=-1;
        try
        {
         // Seeking to the end makes writes append, so a resumed download continues after the bytes
         // already in the temp file.
         out.seek(out.length());  //move point to end of file.
            // Each pass reads up to 8192 bytes; a cancel ends the loop after the current chunk,
            // and the bytes read so far are returned.
            while (!cancelled && (bytesRead = inBuffer.read(buffer, 0, 8192)) != -1)
            {
                out.write(buffer, 0, bytesRead);

                // 累计读取的字节数
                totalBytesRead += bytesRead;
                
                // Network availability is rechecked after every chunk is written.
                if (!AppUtils.isNetworkAvailable(context)) {
                    throw new NetworkErrorException("Network blocked.");
                }
                
                // 尚无写入进度时，超过30秒视为连接超时
                if(progressMark==0){
                    // While progressMark stays 0, the first chunk starts a 30-second clock and
                    // later chunks throw once it has run out; continue skips the reset below.
                    if(startTime>0){
                        if(System.currentTimeMillis()-startTime>30000){
                            throw new ConnectTimeoutException("connection time out.");
                        }else{
                            continue;
                        }
                    }else{
                        startTime=System.currentTimeMillis();
                        continue;
                    }
                }
                
                // Any chunk read while progressMark is nonzero clears the clock.
                startTime=-1;
            }
        }
        finally
        {
            // 资源回收
         if (httpClient != null) {
             // The HTTP client is shut down and the file and both streams are closed whether
             // copying finished or threw.
             httpClient.getConnectionManager().shutdown();
             httpClient = null;
         }
            out.close();
            inBuffer.close();
            in.close();
        }
        
        // The count excludes bytes written before a resume; downloadZip adds resumeOffset itself.
        return totalBytesRead;
    }

    /**
     * 下载礼物动画资源
     */
    private boolean downloadZip(GiftResInfo item) {
	Logger.logInfo("downloadZipfile:" + item.httpUrl);
	if (TextUtils.isEmpty(item.httpUrl) || TextUtils.isEmpty(item.zipPath)){
	    return false;
	}

	boolean success = false;
	try {

	    // Checked before any request; like every exception here, it is caught below, logged and
	    // shown as a toast, and the method returns false.
	    if (!AppUtils.isNetworkAvailable(context)) {
		throw new NetworkErrorException("Network blocked.");
	    }

	    //初始化下载参数
	    downloadStartTime = System.currentTimeMillis(); //记录文件下载开始时间
	    // Resetting cancelled here discards any earlier cancel() call.
	    cancelled = false;

	    URL url = new URL(item.httpUrl);

	     // Both files are named from the URL path under giftBagDir; the .download file holds
	     // partial data until the rename.
	     File outputFile = new File(AppConfig.giftBagDir, new File(url.getFile()).getName());
	     File ftmpFile = new File(AppConfig.giftBagDir, new File(url.getFile()).getName() + ".download");

	     httpClient = new DefaultHttpClient();

	     httpGet = new HttpGet(item.httpUrl);
	     // The first request has no Range header, so totalSize is the whole file size and still is
	     // after a resume.
	     httpResponse = httpClient.execute(httpGet);

	     //准备参数.
	     totalSize = httpResponse.getEntity().getContentLength();
	     resumeOffset = 0l;


	        // An already complete output file is reported through the catch block, so the method
	        // returns false for it.
	        if (outputFile.exists() && totalSize == outputFile.length()){
	         Logger.logVerboseTagged(TAG, "Output file already exists. Skipping download.");
	            throw new Exception("Output file already exists. Skipping download.");
	        }else if(ftmpFile.exists()){
	         //HTTP Header.
	         httpGet.addHeader("Range", "bytes=" + ftmpFile.length() + "-");
	         // Example: a 2 MB partial file sends "bytes=2097152-" and sets resumeOffset to
	         // 2097152.
	         resumeOffset=ftmpFile.length();
	         
	         // The first client is shut down, and a new one executes the ranged request.
	         httpClient.getConnectionManager().shutdown();
	         httpClient = new DefaultHttpClient();
	         httpResponse = httpClient.execute(httpGet);
	         Logger.logDebugTagged(TAG, "File is not complete, download now.");//长度不够，继续下载
	         Logger.logDebugTagged(TAG, "File length:" + ftmpFile.length() + " totalSize:" + totalSize);
         } else{
                 ftmpFile.getParentFile().mkdirs();
             ftmpFile.createNewFile();                
        }

                // 检查是否有足够的空间用来存储下载的文件
                final long storage = StorageUtils.getAvailableBytes();

                Logger.logInfoTagged(TAG, "storage:" + storage + " totalSize:" + totalSize);
                // Only the missing part must fit: for a 5 MB file with 2 MB already saved, 3 MB of
                // free space is enough.
                if (totalSize - ftmpFile.length() > storage) {
                    throw new Exception("SD card no memory.");
                }

                //显示下载提示
                if (mainHandler != null && playView != null){
                        // View changes are posted to the main thread; this swaps the stream layout
                        // for the download hint.
                        mainHandler.post(new Runnable()
                        {
                            public void run() {
                                View layout = playView.findViewById(R.id.play_gift_top_layout);
                                View streamAnimationLayout = layout.findViewById(R.id.liveroom_streamanimation_layout);
                                View hintLayout = layout.findViewById(R.id.liveroom_gift_download_hint_layout);
                                layout.setVisibility(View.VISIBLE);
                                streamAnimationLayout.setVisibility(View.GONE);
                                hintLayout.setVisibility(View.VISIBLE);
                            }
                        });
                }

                // The writer opens the temp file read-write, and copyStream appends to it.
                final ProgressFileWriter pwriter = new ProgressFileWriter(this, ftmpFile, "rw");

                // 复制数据，写入file
                final int readBytes = copyStream(httpResponse.getEntity().getContent(), pwriter);

                // 如果下载的数据量不对（例如只传输了一半，发生了中断），抛出异常
                if (resumeOffset+readBytes != totalSize && totalSize != -1 && !cancelled) {
                    // Example: resumeOffset of 2 MB plus 3 MB read matches a 5 MB totalSize; an
                    // unknown length (-1) or a cancel skips this check.
                    throw new IOException("Download incomplete: " + readBytes + " != " + totalSize);
                }
                
                // The hint is cleared whether or not the download was cancelled.
                clearDownloadHint();
                if (!cancelled) {
                    // Only an uncancelled download is renamed, so a cancelled one leaves its
                    // .download file for a later resume.
                    ftmpFile.renameTo(outputFile); //重命名下载完成的文件                    
                    success = true;
                }
	} catch (Exception e) {
	    // Every failure, including the skip case thrown above, ends here with success still false.
	    Logger.logError(e.getMessage());
	    clearDownloadHint();
	    AppUtils.showShortToast(context, e.getMessage());
	}
	return success;
    }

    private void clearDownloadHint()
    {
        // Posted to the main thread; this restores the stream animation layout and hides the
        // download hint, undoing what downloadZip showed.
        if (this.mainHandler != null && this.playView != null){
            this.mainHandler.post(new Runnable()
            { 
                public void run()
                { 
                    View layout = playView.findViewById(R.id.play_gift_top_layout);
                    View streamAnimationLayout = layout.findViewById(R.id.liveroom_streamanimation_layout);
                    View hintLayout = layout.findViewById(R.id.liveroom_gift_download_hint_layout);
                    layout.setVisibility(View.VISIBLE);
                    streamAnimationLayout.setVisibility(View.VISIBLE);
                    hintLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /* 
     * 更新大礼物下载进度, 此方法有进度控制，两次更新的时间间隔需要超过500毫秒。
     * 
     */
    public final void updateProgress(long numWrittenBytes, long fileSize) {

        final long currentTime = System.currentTimeMillis();
        // Updates run at most once per 500 ms, tracked by lastFrameTime, and only once a handler
        // and a view are set.
        if ((currentTime - lastFrameTime) > 500 && this.mainHandler != null && this.playView != null) {
            this.lastFrameTime = currentTime;
            this.mainHandler.post(new Runnable(){
                    public void run(){                        
                        // The gift views are hidden while the progress is shown.
                        hideGiftViews();
                    
                        final View view = playView.findViewById(R.id.liveroom_gift_download_hint_progressbar);
                        view.setVisibility(View.VISIBLE);
                        final TextView prgView = (TextView) playView.findViewById(R.id.liveroom_gift_download_hint_progress);
                        prgView.setVisibility(View.VISIBLE);

                        // The runnable reads the totalSize, resumeOffset and downloadProgress
                        // fields at the moment it runs.
                        final long totalBytes = totalSize;
                        final long downloadBytes = resumeOffset + downloadProgress;
                        final double ratio = (double) downloadBytes / totalBytes;
                        int progressBarWidth = 330; // default width, based on emulator
                        // Example: 2 MB of 5 MB gives a ratio of 0.4 and a bar 132 px wide.
                        int progressWidth = (int) (progressBarWidth * ratio); // based on 100%
                        prgView.setWidth(progressWidth);
                        
                        final double downloadMegas = ((double)downloadBytes)/(1024*1024);
                        final double totalMegas = ((double)totalSize)/(1024*1024);
                        final TextView progressView = (TextView) playView.findViewById(R.id.liveroom_gift_download_hint_progress_text);
                        // Shown in megabytes with one decimal, for example 2.0/5.0.
                        progressView.setText(String.format("%.1f", downloadMegas) + "/" + String.format("%.1f", totalMegas));
                        
                        final View layout = playView.findViewById(R.id.liveroom_gift_download_hint_layout);
                        layout.setVisibility(View.VISIBLE);
                        playView.findViewById(R.id.play_gift_top_layout).setVisibility(View.VISIBLE);
                    }
            });

        }
    }
    
    void showNextNumber(TextView view) {
	// Stops after the last prepared value; otherwise it shows the next value and posts
	// UpdateTextTask after frameDelay ms.
	if (frameIndex < frameValues.size()) {
	    int value = this.frameValues.get(frameIndex);
	    frameIndex++;
	    view.setText(String.valueOf(value));
	    this.mainHandler.postDelayed(new UpdateTextTask(this, view), this.frameDelay);
	}
    }

    private void animateNumber(TextView view, int count) {
	frameIndex = 0;
	frameDelay = 200;
	frameValues.clear();
	// 35 steps of count/36, truncated, are followed by the exact count; for example, a count of 72
	// gives 2, 4, ..., 70 and finally 72.
	double factor = (double) count / 36;
	for (int i = 1; i <= 35; i++) {
	    int value = (int) (factor * i);
	    frameValues.add(Integer.valueOf(value));
	}
	// Counts of 50 or more step every 55 ms instead of every 200 ms.
	if (count >= 50) {
	    frameDelay = 55;
	}
	frameValues.add(Integer.valueOf(count));
	showNextNumber(view);
    }

    /**
     * The play thread waits on queueLock while the queue is empty and on animLock while a gift is
     * on screen.
     */
    Object queueLock = new Object();
    Object animLock = new Object();
    View playView = null;
    Handler mainHandler = null;
    // 礼物播放动画队列
    ConcurrentLinkedQueue<GiftResInfo> animQueue = new ConcurrentLinkedQueue<GiftResInfo>();
    /**
     * Loop condition of GiftPlayThread; set by startThread and cleared by stopThread.
     */
    boolean playing = false;
    /**
     * GiftPlayThread clears this when it exits.
     */
    Thread playThread = null;

    private static final String TAG=GiftAnimPlayer.class.getSimpleName();
    private static GiftAnimPlayer instance = null;
    private Context context = null;

    private HttpClient httpClient;
    private HttpResponse httpResponse;
    private HttpGet httpGet;
    long downloadStartTime;    //文件下载开始时间
    long totalSize;
    private long resumeOffset;    // 断点续传文件偏移量
    long progressMark = 0; //记录流复制的偏移量
    long downloadProgress; //记录最后一次刷新进度条的偏移量
    private boolean cancelled = false;

    private ArrayList<Integer> frameValues = new ArrayList<Integer>();
    private int frameIndex = 0;
    private long frameDelay = 200; 
    private long lastFrameTime = 0; //上一次更新下载进度的时间

    private GiftAnimPlayer(Context context) {
	this.context = context;
    }

}
