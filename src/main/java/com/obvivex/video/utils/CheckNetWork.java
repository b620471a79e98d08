/*
 * Estimates how fast each video site responds by running the system ping command against a fixed
 * host list on a thread pool, then turning each average round-trip time into a score. getInstance
 * creates the single object and its executor. doStart queues one PingTask per host, passing the
 * host and its index. parsePingOutput writes 1000 divided by the average milliseconds into the
 * static speeds array at that index. getSpeed finds a site name's index in siteNames and buckets
 * that slot's value into a level from 0 to 4, so siteNames, hosts and speeds must keep the same
 * length and order.
 */
package com.obvivex.video.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 通过ping各视频网站的平均延迟来估算网速
 */
public class CheckNetWork {
	
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static CheckNetWork instance = null;
	private ThreadPoolExecutor executor = null;

	// 与hosts一一对应的网站名称
	private static String[] siteNames = {
		"奇艺","优酷","酷六","搜狐","土豆","乐视","PPTV","新浪","CNTV","凤凰","天翼","电影","腾讯","激动","56","PPS","风行"
	};

	private static String[] hosts = {
		"www.qiyi.com","www.youku.com","www.ku6.com","tv.sohu.com","www.tudou.com","www.letv.com","www.pptv.com","video.sina.com.cn",
		"www.cntv.cn","v.ifeng.com","yx.tv189.com","www.m1905.com","v.qq.com","www.joy.cn","www.56.com","www.pps.tv","www.funshion.com"
	};
	
	// 每个网站的速度值，由平均延迟换算而来
	private static int[] speeds = new int[hosts.length];
	
	private CheckNetWork() {
		// Because the LinkedBlockingQueue is unbounded, extra tasks wait in the queue instead of
		// starting new threads, so at most the 4 core threads ping at once.
		executor = new ThreadPoolExecutor(4, 10, 3, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
	}

	/*
	 * 对每个视频网站进行ping操作
	 */
	private void startAllPings() {
		for (int i = 0; i < hosts.length; i++) {
			executor.execute(new PingTask(this,hosts[i],i));
		}
	}
	
	/*
	 * 解析ping命令的输出
	 */
	static void parsePingOutput(BufferedReader br,int id){
		String line;
		try {
			while ((line=br.readLine())!=null) {
				if(line.contains("avg")){
					if (StringUtils.isNullOrEmpty(line))
						return;
					// For a summary line such as "rtt min/avg/max/mdev = 10.1/20.0/30.2/1.3 ms",
					// the text between '=' and "ms" is "10.1/20.0/30.2/1.3", and results[1] is the
					// average, 20.0.
					String temp = line.substring(line.indexOf("=")+1, line.indexOf("ms")).trim();
					String[] results = temp.split("/");
					try {
						// With an average of 20.0 ms, 1000/20.0 gives 50, which getSpeed reports
						// as level 4; slower hosts give smaller values.
						float latency = 1000/Float.parseFloat(results[1]);
						speeds[id] = (int)latency;
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					break;
				}
				
			}
			
		} catch (Exception e) {
			// Other failures, such as a summary line without '=' or "ms", are only logged, and the
			// slot keeps its earlier value, which starts at 0.
			Log.e("CHECKNETWORK", e.getMessage());
		}
	}
	/*
	 * ping主机并解析结果
	 */
	private static void pingHost(String host,int id){
		Process process = null;
		InputStream is = null;
		BufferedReader bf = null;
		InputStreamReader ir = null;
		try {
			// "-c 5" sends five echo requests, so readLine in parsePingOutput blocks until ping
			// ends and prints its summary.
			process = Runtime.getRuntime().exec("ping -c 5 "+host);
			is = process.getInputStream();
			ir = new InputStreamReader(is);
			bf = new BufferedReader(ir);
			parsePingOutput(bf,id);
		}catch (Exception e) {
			Log.e("CHECKNETWORK", e.getMessage());
		}finally{
			IOUtils.closeSliently(bf);
			IOUtils.closeSliently(ir);
			IOUtils.closeSliently(is);
		}
	}
	
	/**
	 * Parses one summary line that has already been read, using the same split and formula as
	 * parsePingOutput.
	 */
	private static void parseLatency(String pingResult,int id){
		if (StringUtils.isNullOrEmpty(pingResult))
			return;
		String temp = pingResult.substring(pingResult.indexOf("=")+1, pingResult.indexOf("ms")).trim();
		String[] results = temp.split("/");
		try {
			float latency = 1000/Float.parseFloat(results[1]);
			speeds[id] = (int)latency;
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	
	public static CheckNetWork getInstance() {
		if (instance == null) {
			instance = new CheckNetWork();
		}
		return instance;
	}
	/*
	 * 开始ping操作
	 */
	public void doStart() {
		for (int i = 0; i < hosts.length; i++) {
			executor.execute(new PingTask(this,hosts[i],i));
		}
	}
	
	/*
	 * 得到速度值
	 */
	public int getSpeed(String site) {
		// Matching ignores case; an unknown name or an unmeasured slot returns 0, and a value of
		// 30 falls in the 25 to 49 band, giving 3.
		for (int i = 0; i < speeds.length; i++) {
			if (siteNames[i].equalsIgnoreCase(site)) {
				if (speeds[i] <= 0)
					return 0;
				else if (speeds[i] < 10) {
					return 1;
				}else if (speeds[i] >= 10 && speeds[i] < 25) {
					return 2;
				}else if (speeds[i] >= 25 && speeds[i] < 50) {
					return 3;
				}else if (speeds[i] >= 50) {
					return 4;
				}
			}
		}
		return 0;
	}
}
