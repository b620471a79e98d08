/*
 * Rates network latency to a fixed list of video sites on a 0 to 4 scale per provider name.
 * doStart queues one ping task per host. Each task reads the ping summary line and stores 1000
 * divided by the average milliseconds in the static speeds array at the host's index. Results
 * arrive asynchronously, so unmeasured hosts read as 0.
 */
package com.obvivex.video.util;

import android.util.Log;

import com.obvivex.video.util.lib.ClickUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import obvivex.android.common.otherapk.IoUtils;

/**
 * 网速测试工具类
 * @ClassName: SpeedTester 
 */
public class SpeedTester {
    
    /**
     * HOSTS and PROVIDER_NAMES are parallel: index i in both arrays, and in speeds, refers to the
     * same site, so they must change together.
     */
    private static String[] HOSTS={"www.qiyi.com","www.youku.com","www.ku6.com","tv.sohu.com","www.tudou.com","www.letv.com",
    	"www.pptv.com","video.sina.com.cn","www.cntv.cn","v.ifeng.com","yx.tv189.com","www.m1905.com","v.qq.com","www.joy.cn"
    	,"www.56.com","www.pps.tv","www.funshion.com","www.hunantv.com","www.zjstv.com"};
    private static String[] PROVIDER_NAMES = {"奇艺","优酷","酷六","搜狐","土豆","乐视","PPTV","新浪","CNTV","凤凰","天翼","电影","腾讯","激动",
    	"56","PPS","风行","芒果TV","新蓝"};
    private static int[] speeds  = new int[HOSTS.length];
    private static SpeedTester instance = null;
    private ThreadPoolExecutor executor = null;
    /**
     * With an unbounded LinkedBlockingQueue the pool never grows past its four core threads, so at
     * most four pings run at once.
     */
    private SpeedTester() {
        executor = new ThreadPoolExecutor(4,10, 3, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>());
    }
    private void pingAll() {
    	for(int i = 0; i < HOSTS.length; i++){
    		final int pos = i;
    		executor.execute(new CallbackRunnable(this,HOSTS[i], pos));
    	}
    }

    	// Lets CallbackRunnable run the private ping
    	static void runPing(SpeedTester tester, String host, int position) {
    		tester.ping(host, position);
    	}
	
    	/**
    	 * Stops at the first line containing avg; if none appears, the slot keeps its earlier
    	 * value. Exceptions, including index errors from parseLatency, are only logged.
    	 */
    	private void readPingAverage(BufferedReader bd,int position) {
    		 String line = null;
    		 try {
    	            while ((line = bd.readLine()) != null) {
    	                if (line.contains("avg")) {
    	                    parseLatency(line,position);
    	                    break;
    	                }
    	            }
    	       } catch (Exception e) {
    	            Log.e("CHECKNETWORK",e.getMessage());
    	        }
    	}
    	private void ping(String host,int position) {
    		// Five echo requests, so each task blocks for several seconds until ping exits.
    		String command = "ping -c 5 " + host;
       	 	InputStream is = null;
            InputStreamReader isr = null;
              BufferedReader bd = null;
              try {
                  is = Runtime.getRuntime().exec(command).getInputStream();
                  isr = new InputStreamReader(is);
                  bd = new BufferedReader(isr);
                  readPingAverage(bd,position);
               } catch (Exception e) {
            	   Log.e("CHECKNETWORK",e.getMessage());
               } 
               finally {
                 IoUtils.closeSliently(bd);
                 IoUtils.closeSliently(isr);
                 IoUtils.closeSliently(is);
              }	
    	}
    	/**
    	 * Takes the text between the first = and ms, splits it on /, and uses the second field,
    	 * the average. Example: min/avg/max/mdev = 10.1/20.0/30.2/5.0 ms gives 20.0, so 50 is
    	 * stored and later rated 4.
    	 */
    	private void  parseLatency(String pingLine,int position){
    		if(!ClickUtil.isEmpty(pingLine)){
    			 int startIndex = pingLine.indexOf("=");
    		     int endIndex = pingLine.indexOf("ms");
    		     String latencys = pingLine.substring(startIndex + 1, endIndex).trim();
    		     String[] latencyTokens = latencys.split("/");
    		     try {

    				float latencyInMs =1000/(Float.parseFloat(latencyTokens[1]));
    				speeds[position] = (int) latencyInMs;
    			} catch (NumberFormatException e) {
    				e.printStackTrace();
    			}
    		}
    	}
    	public  static synchronized SpeedTester getInstance() {
    	            if (instance == null) {
    	            	instance = new SpeedTester();
    	            }

    	       return instance;
    	}
    	public void doStart(){
    		pingAll();
    	}
    	/**
    	 * Cuts key at the first 网 and maps two alias names, then rates the matching speed: under
    	 * 10 (average above 100 ms) is 1, 10 to 24 is 2, 25 to 49 is 3, and 50 or more is 4.
    	 * Unknown or unmeasured hosts give 0, and key must be non-null.
    	 */
    	public int getSpeed(String key){
    		for(int i = 0; i < speeds.length; i++){
    			if(key.contains("网"))
    				key = key.substring(0,key.indexOf("网"));
    				
    			if("我乐".equalsIgnoreCase(key))
    				key = "56";
    			if("酷6".equalsIgnoreCase(key))
    				key = "酷六";
    			if(PROVIDER_NAMES[i].equalsIgnoreCase(key)){
    				if(speeds[i] <= 0)
    					return 0;
    				if(speeds[i] < 10) 
	    				return 1;
	    			if(speeds[i] >= 10 && speeds[i] < 25)
	    				return 2;
	    			if(speeds[i] >= 25 && speeds[i] < 50)
	    				return 3;
	    			if(speeds[i] >= 50)
	    				return 4;
	    			
    			}
    		}
    		return 0;
    	}
}
