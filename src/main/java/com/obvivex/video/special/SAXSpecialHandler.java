/*
 * Parses a UTF-8 XML stream through android.sax element listeners and collects the entries in a
 * list that callers read afterwards with getSAXSpecialResult. Each parse call registers fresh
 * listeners and then reads the whole stream on the calling thread.
 */
package com.obvivex.video.special;

import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Xml;

import com.obvivex.video.meta.VideoBriefInfo;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Creates one VideoBriefInfo per <video> child of the <obvivex> root. No attributes or text are
 * copied into it here. The list is not cleared between parse calls, and nothing in this class
 * assigns pageResult.
 */
public class SAXSpecialHandler {

    List<VideoBriefInfo> specialResults = new ArrayList<VideoBriefInfo>();
    /**
     * Shared by the two video listeners: start creates it and end appends it, which keeps them
     * paired because matched video elements cannot nest.
     */
    VideoBriefInfo currentVideo;
    String pageResult;

    public String getPageResult() {
        return pageResult;
    }

    public List<VideoBriefInfo> getSAXSpecialResult() {
        return specialResults;
    }

    public void parse(InputStream is) {
        RootElement root =
                new RootElement("obvivex");

        root.setStartElementListener(new StartElementListener() {
            public void start(Attributes attrs) {
            }
        });
        // getChild matches only direct children of the root, so video elements deeper in the tree
        // are skipped.
        Element video = 
                root.getChild("video");

        video.setStartElementListener(new StartElementListener() {
            public void start(Attributes attrs) {
                currentVideo = new VideoBriefInfo();
            }
        });
        video.setEndElementListener(new EndElementListener() {
            public void end() {
                specialResults.add(currentVideo);
            }
        });

        // Every failure is printed and swallowed, so parse returns normally and entries finished
        // before the error stay in the list; AssertionError is an Error, not an Exception, so it
        // needs its own catch.
        try {
            Xml.parse(is, Xml.Encoding.UTF_8, root.getContentHandler());
        } catch (SocketTimeoutException se) {
            se.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (AssertionError e) {
            e.printStackTrace();
        }
    }
}
