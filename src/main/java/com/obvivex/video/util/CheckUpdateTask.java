/*
 * Runs UpdateManager.checkUpdate on a worker thread and reports the outcome through the updater's
 * handler and its UpdateCallback.
 */
package com.obvivex.video.util;

import android.os.Message;

import java.net.SocketTimeoutException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

class CheckUpdateTask implements Runnable {
    final UpdateManager updater;
    private final boolean showMessage;

    CheckUpdateTask(UpdateManager updater, boolean showMessage) {
        this.updater = updater;
        this.showMessage = showMessage;
    }

    @Override
    public void run() {
        try {
            if (updater.checkUpdate()) {
                // Message 22 goes out only when showMessage is set, but a registered callback is
                // told true either way.
                if (showMessage) {
                    Message message = new Message();
                    message.what = 22;
                    updater.handler.sendMessage(message);
                }
                if (updater.updateFlag != null) {
                    updater.updateFlag.checkUpdate(true);
                }
            } else if (showMessage && updater.updateFlag != null) {
                updater.handler.sendEmptyMessage(44);
                updater.updateFlag.checkUpdate(false);
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

}
