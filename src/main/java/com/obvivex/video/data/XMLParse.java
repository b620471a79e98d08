/*
 * Holds the results of parsing server responses so that screens can read them later through the
 * getters. Each parse method builds a fresh handler, or fetches a helper through getInstance, and
 * feeds it the stream. Most then store the handler's result in a field of this shared object.
 * Until its parse method has run, a getter returns null, or whatever a setter put there. A later
 * parse of the same kind replaces the earlier result. Plain-text responses are read line by line
 * and joined into a string, while the DOM-based methods parse into a Document and pass its root
 * element on.
 */
package com.obvivex.video.data;

import com.obvivex.video.meta.AdInfo;
import com.obvivex.video.meta.EpgHitShow;
import com.obvivex.video.meta.OnliveEPGInfo;
import com.obvivex.video.meta.OnliveHitShowInfo;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.OtherApkVersion;
import com.obvivex.video.meta.VersionInfo;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.meta.VideoCommentInfo;
import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.meta.Wblink;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class XMLParse {
    /**
     * Shared instance, built on the first getInstance call; nothing in this class ever resets it.
     */
    private static XMLParse instance = null;
    /**
     * Filled by parseDemandUrlXML with the whole response text, or set directly through
     * setDemandInfo.
     */
    private String demandInfo;
    /**
     * Recreated by every DOM parse method below, so it only ever holds the factory from the most
     * recent call.
     */
    private DocumentBuilderFactory documentBuilderFactory;
    private DocumentBuilder documentBuilder;
    private List<VideoBriefInfo> videosList;
    private VideoBasicInfo videosInfo;
    private List<VideoExpendInfo> expendUrl;
    private List<VideoCommentInfo> mvideoCommentInfo;
    private VersionInfo verInfo;
    private String pluginUrl;
    private String[] searchKeyWords;
    private AdInfo adInfo;
    private OtherApkVersion otherApkVersion;
    private ArrayList<OnliveInfo> onliveInfo;
    private OnliveEPGInfo onliveEpgInfo;
    private OnliveHitShowInfo onliveHitShowInfo;
    private Wblink wblink;
    /**
     * Public and written by parseVideoXML, from the same handler and in the same call as
     * videosList, so the two describe the same response.
     */
    public String page;
    private ArrayList<Wblink> wblinks;
    public static String encode = "UTF-8";

    /**
     * Filled by parseOnliveHitShowInfoXML; setmOnliveHitShowInfos can replace it directly.
     */
    private ArrayList<OnliveHitShowInfo> mOnliveHitShowInfos;

    /**
     * Filled only by parseOnliveHitShowCurrentXML and kept apart from onliveInfo, which
     * parseOnliveInfoXML fills, so the two responses never overwrite each other.
     */
    private ArrayList<OnliveInfo> onliveInfos;

    public ArrayList<OnliveInfo> getOnliveInfos() {
        return onliveInfos;
    }

    public ArrayList<OnliveHitShowInfo> getVideoByName() {
        return videoByName;
    }

    /**
     * Filled by parseGetVideoByNameXML.
     */
    private ArrayList<OnliveHitShowInfo> videoByName;

    public ArrayList<OnliveHitShowInfo> getEpgHistorys() {
        return epgHistorys;
    }

    /**
     * Filled by parseEpgHistoryXML. It uses the same handler class as parseCollectionXML, but the
     * result goes to its own field so history and collections stay separate.
     */
    private ArrayList<OnliveHitShowInfo> epgHistorys;

    public ArrayList<OnliveHitShowInfo> getCollections() {
        return collections;
    }

    /**
     * Filled by parseCollectionXML.
     */
    private ArrayList<OnliveHitShowInfo> collections;
    public ArrayList<OnliveHitShowInfo> getRecommends() {
        return recommends;
    }

    /**
     * Filled by parseRecommendXML.
     */
    private ArrayList<OnliveHitShowInfo> recommends;

    public void setEpgHotShowChannel(ArrayList<EpgHitShow> epgHotShowChannel) {
        this.epgHotShowChannel = epgHotShowChannel;
    }

    public ArrayList<EpgHitShow> getEpgHotShowChannel() {
        return epgHotShowChannel;
    }

    /**
     * Filled by parseEpgHotShowChannelXML, or replaced through its setter.
     */
    private ArrayList<EpgHitShow> epgHotShowChannel;

    /**
     * Empties the list in place rather than dropping it, so any caller holding the reference from
     * getVideosList sees it empty too. It does nothing before the first video parse, when the list
     * is still null.
     */
    public void clearVideos(){
        if(videosList!=null)
            videosList.clear();
    }

    private XMLParse() {

    }

    /**
     * Lazily creates the shared instance, so every caller sees the same parsed fields.
     */
    public static XMLParse getInstance() {
        if (instance == null) {
            instance = new XMLParse();
        }
        return instance;
    }
    public AdInfo getAdInfo() {
        return adInfo;
    }
    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
    public void setOtherApkVersion(OtherApkVersion otherApkVersion) {
        this.otherApkVersion = otherApkVersion;
    }
    public Wblink getWblink() {
        return wblink;
    }
    public ArrayList<Wblink> getWblinks() {
        return wblinks;
    }
    public ArrayList<OnliveInfo> getOnliveInfo() {
        return onliveInfo;
    }
    
    public OnliveHitShowInfo getOnliveHitShowInfo() {
        return onliveHitShowInfo;
    }
    
    public ArrayList<OnliveHitShowInfo> getmOnliveHitShowInfos() {
        return mOnliveHitShowInfos;
    }
    
    public OnliveEPGInfo getOnliveEpgInfo() {
        return onliveEpgInfo;
    }

    public List<VideoCommentInfo> getMvideoCommentInfo() {
        return mvideoCommentInfo;
    }

    public String getDemandInfo() {
        return demandInfo;
    }
    public void setOnliveHitShowInfo(OnliveHitShowInfo onliveHitShowInfo) {
        this.onliveHitShowInfo = onliveHitShowInfo;
    }
    
    public void setmOnliveHitShowInfos(ArrayList<OnliveHitShowInfo> mOnliveHitShowInfos) {
        this.mOnliveHitShowInfos = mOnliveHitShowInfos;
    }
    
    public void setDemandInfo(String demandInfo) {
        this.demandInfo = demandInfo;
    }
    
    public String[] getSearchKeyWords() {
        return searchKeyWords;
    }

    public VideoBasicInfo getVideosInfo() {
        return videosInfo;
    }

    public List<VideoBriefInfo> getVideosList() {
        return videosList;
    }

    public List<VideoExpendInfo> getExpendUrl(){
    	return expendUrl;
    }
    
    public void setExpendUrl(List<VideoExpendInfo> expendUrl) {
		this.expendUrl = expendUrl;
	}
    
    public String getPage() {
		return page;
	}

    public VersionInfo getVerInfo() {
        return verInfo;
    }

    public String getPluginUrl() {
        return pluginUrl;
    }
    
    public void setPluginUrl(String plugin_url) {
        pluginUrl = plugin_url;
    }

    public void setVerInfo(VersionInfo verInfo) {
        this.verInfo = verInfo;
    }

    /**
     * @param videosList
     *            the videosList to set
     */
    public void setVideosList(List<VideoBriefInfo> videosList) {
        this.videosList = videosList;
    }

    /**
     * Replaces mvideoCommentInfo with the handler's result for this stream.
     */
    public void parseEpgHotProgramCommentXML(InputStream in) {
        SAXEpgHotProgramCommentHandler saxEpgHotProgramCommentHandler = new SAXEpgHotProgramCommentHandler();
        saxEpgHotProgramCommentHandler.parse(in);
        mvideoCommentInfo = saxEpgHotProgramCommentHandler.getSAXParseEpgHotProgramCommentResult();
    }

    /**
     * The list and the page value are both read from the handler after parse returns, so they
     * always come from the same stream.
     */
    public void parseVideoXML(InputStream in) {
        SAXVideoHandler saxVideoHandler = new SAXVideoHandler();
        saxVideoHandler.parse(in);
        videosList = saxVideoHandler.getSAXParseVideoResult();
        page= saxVideoHandler.getPageResult();
    }

    
    public void parseVideoInfoXML(InputStream in) {
        SAXVideoInfoHandler saxVideoInfoHandler = new SAXVideoInfoHandler();
        saxVideoInfoHandler.parse(in);
        videosInfo = saxVideoInfoHandler.getSAXParseVideoResult();
    }


    
    /**
     * Replaces onliveInfo; onliveInfos is left as it is.
     */
    public void parseOnliveInfoXML(InputStream in) {
        SAXOnliveInfoHandler saxOnliveInfoHandler = new SAXOnliveInfoHandler();
        saxOnliveInfoHandler.parse(in);
        onliveInfo = saxOnliveInfoHandler.getSAXParseOnliveInfoResult();
    }

    
    /**
     * Uses the same handler class as parseOnliveInfoXML but calls its epgParse entry and its EPG
     * result getter. Only onliveEpgInfo changes.
     */
    public void parseOnliveEpgInfoXML(InputStream in) {
        SAXOnliveInfoHandler saxOnliveInfoHandler = new SAXOnliveInfoHandler();
        saxOnliveInfoHandler.epgParse(in);
        onliveEpgInfo = saxOnliveInfoHandler.getSAXParseOnliveEpgInfoResult();
    }

    /**
     * Stores a list of Wblink objects in wblinks. The single-object variant below stores into
     * wblink.
     */
    public void parseStartShowListXML(InputStream in) {
        SAXOnliveStartShowListHandler saxOnliveStartShowHandler = new SAXOnliveStartShowListHandler();
        saxOnliveStartShowHandler.parse(in);
        wblinks = saxOnliveStartShowHandler.getSAXParseResult();
    }

    /**
     * Stores one Wblink in wblink and leaves wblinks untouched.
     */
    public void parseStartShowXML(InputStream in) {
        SAXOnliveStartShowHandler saxOnliveStartShowHandler = new SAXOnliveStartShowHandler();
        saxOnliveStartShowHandler.parse(in);
        wblink = saxOnliveStartShowHandler.getSAXParseStartShowResult();
    }

    /**
     * Reads the stream as text and joins the lines with no separator. For example, the lines "abc"
     * and "def" become "abcdef". Errors are printed, not rethrown, so callers cannot tell failure
     * from success except by the value left in demandInfo.
     */
    public void parseDemandUrlXML(InputStream in) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(in));
            String line = reader.readLine();
            StringBuffer buffer = new StringBuffer();
            while (line != null) {
                buffer.append(line);
                line = reader.readLine();
            }
            // Assigned only after the whole stream has been read. If reading fails partway,
            // demandInfo keeps its previous value.
            demandInfo = buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes both the reader and the stream even after a read error. A failure while
            // closing is printed and swallowed.
            try {
                if (reader != null) {
                    reader.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } 
    }
    
    /**
     * Same text handling as parseDemandUrlXML, but the joined result goes to pluginUrl.
     */
    public void parsePluginUrlXML(InputStream in) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(in));
            String line = reader.readLine();
            StringBuffer buffer = new StringBuffer();
            while (line != null) {
                buffer.append(line);
                line = reader.readLine();
            }
            pluginUrl = buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } 
    }

    /**
     * Unlike the other parse methods, stores nothing here and returns the list straight to the
     * caller.
     */
    public List<VideoBriefInfo> parseCartoonXML(InputStream in) {
        DOMParesCartoon pares = DOMParesCartoon.getInstance();
        return pares.parse(in);
    }

    /**
     * The root element goes to DOMParseVer, and nothing is stored in verInfo here, which only
     * setVerInfo changes. Parser and I/O exceptions reach the caller, unlike the text readers
     * above.
     */
    public void parseVersionXML(InputStream in) throws IOException, ParserConfigurationException, SAXException {
        documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilder = documentBuilderFactory.newDocumentBuilder();
        Document document = documentBuilder.parse(in);
        Element ele = document.getDocumentElement();
        DOMParseVer pares = DOMParseVer.getInstance();
        pares.parseVerXML(ele);
    }

    /**
     * Same DOM steps as parseVersionXML; the root element goes to DOMParseCfg and nothing is
     * stored here.
     */
    public void parseCfgXML(InputStream in) throws IOException, ParserConfigurationException, SAXException {
        documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilder = documentBuilderFactory.newDocumentBuilder();
        Document document = documentBuilder.parse(in);
        Element ele = document.getDocumentElement();
        DOMParseCfg pares = DOMParseCfg.getInstance();
        pares.parseCfgXML(ele);
    }

    /**
     * Same DOM steps; the root element goes to DOMParseInit and nothing is stored here.
     */
    public void parseInitXML(InputStream in) throws IOException, ParserConfigurationException, SAXException {
        documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilder = documentBuilderFactory.newDocumentBuilder();
        Document document = documentBuilder.parse(in);
        Element ele = document.getDocumentElement();
        DOMParseInit pares = DOMParseInit.getInstance();
        pares.parseInitXML(ele);
    }

    /**
     * The only DOM method that keeps a result here: the array returned for the root element
     * replaces searchKeyWords.
     */
    public void parseSearchKeyWords(InputStream in) throws IOException, ParserConfigurationException, SAXException {
        documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilder = documentBuilderFactory.newDocumentBuilder();
        Document document = documentBuilder.parse(in);
        Element ele = document.getDocumentElement();
        DOMParesSearchKeyWords pares = DOMParesSearchKeyWords.getInstance();
        searchKeyWords = pares.parseInitXML(ele);
    }

    /**
     * Same DOM steps; the root element goes to DOMParseAd and adInfo is not assigned here.
     */
    public void parseAdXML(InputStream in) throws IOException, ParserConfigurationException, SAXException {
        documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilder = documentBuilderFactory.newDocumentBuilder();
        Document document = documentBuilder.parse(in);
        Element ele = document.getDocumentElement();
        DOMParseAd pares = DOMParseAd.getInstance();
        pares.parseAdXML(ele);
    }

    /**
     * Replaces mOnliveHitShowInfos with the handler's result.
     */
    public void parseOnliveHitShowInfoXML(InputStream ins) {
        SAXOnliveHitShowInfoHandler handler = new SAXOnliveHitShowInfoHandler();
        handler.parse(ins);
        mOnliveHitShowInfos = handler.getSAXParseOnliveHitShowInfoResult();
    }

    /**
     * Replaces onliveInfos with the handler's result.
     */
    public void parseOnliveHitShowCurrentXML(InputStream ins) {
        SAXOnliveHitShowCurrentHandler handler = new SAXOnliveHitShowCurrentHandler();
        handler.parse(ins);
        onliveInfos = handler.getSAXParseResult();
    }


    /**
     * Replaces videoByName with the handler's result.
     */
    public void parseGetVideoByNameXML(InputStream ins) {
        SAXGetVideoByNameHandler handler = new SAXGetVideoByNameHandler();
        handler.parse(ins);
        videoByName = handler.getSAXParseResult();
    }

    /**
     * Replaces epgHistorys; collections is untouched even though the same handler class parses
     * both.
     */
    public void parseEpgHistoryXML(InputStream ins) {
        SAXCollectionHandler handler = new SAXCollectionHandler();
        handler.parse(ins);
        epgHistorys = handler.getSAXParseResult();
    }

    /**
     * Replaces collections; epgHistorys is untouched.
     */
    public void parseCollectionXML(InputStream ins) {
        SAXCollectionHandler handler = new SAXCollectionHandler();
        handler.parse(ins);
        collections = handler.getSAXParseResult();
    }

    /**
     * Replaces recommends with the handler's result.
     */
    public void parseRecommendXML(InputStream ins) {
        SAXRecommendHandler handler = new SAXRecommendHandler();
        handler.parse(ins);
        recommends = handler.getSAXParseResult();
    }

    /**
     * Replaces epgHotShowChannel, discarding any list set through setEpgHotShowChannel.
     */
    public void parseEpgHotShowChannelXML(InputStream ins) {
        SAXEpgHotShowChannelHandler handler = new SAXEpgHotShowChannelHandler();
        handler.parse(ins);
        epgHotShowChannel = handler.getSAXParseEpgHotShowChannelResult();
    }

    /**
     * Replaces onliveHitShowInfo, discarding any value set through setOnliveHitShowInfo.
     */
    public void parseEpgProgramXML(InputStream ins) {
        SAXOnliveEpgProgramHandler handler = new SAXOnliveEpgProgramHandler();
        handler.parse(ins);
        onliveHitShowInfo = handler.getSAXParseEpgProgramResult();
    }

    /**
     * The only handler that receives existing state. The current expendUrl, possibly primed
     * through setExpendUrl, is passed to its constructor, and the field is then replaced with
     * whatever the handler returns.
     */
    public void parseExpendUrlXML(InputStream ins) {
    	SAXExpendHandler handler = new SAXExpendHandler(expendUrl);
        handler.parse(ins);
        expendUrl = handler.getSAXParseExpendResult();
	}
}
