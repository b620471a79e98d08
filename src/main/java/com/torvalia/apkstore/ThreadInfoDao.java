/*
 * Keeps per-thread download progress in the download_apk_info table, with one row per thread
 * holding its start and end positions and completed size, keyed by id_apk and thread_id. It uses
 * the same shape as the download record store: one shared instance, one writable database from the
 * constructor, and synchronized instance methods. Each method runs inside a transaction that is
 * rolled back after an exception is printed. saveInfos writes a batch of thread rows,
 * updateComplete changes one thread's completed size, getInfos reads the rows back, and delectById
 * or InsertDownAPKData remove an id's earlier rows.
 */
package com.torvalia.apkstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.download.kanke.bean.ThreadInfo;
import com.download.kanke.database.DownloadDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class ThreadInfoDao {

    private DownloadDatabaseHelper helper;
    private SQLiteDatabase database;

    public static final String TABLE_DOWN_APK_INFO = "download_apk_info";
    public static final String COLUMN_ID = "id_apk";
    public static final String COLUMN_THREAD_ID = "thread_id";
    public static final String COLUMN_START_POS = "start_pos";
    public static final String COLUMN_END_POS = "end_pos";
    public static final String COLUMN_COMPLETE = "complete_size";

    /**
     * volatile so the double-checked lookup in getIntance sees a fully built instance.
     */
    private volatile static ThreadInfoDao instance;

    private ThreadInfoDao(Context context) {
        helper = new DownloadDatabaseHelper(context);
        database = helper.getWritableDatabase();
    }

    /**
     * 获取ThreadInfoDao单例模式
     */
    public static ThreadInfoDao getIntance(Context context) {
        // Only the first caller's Context builds the helper; later Contexts are ignored.
        if (instance == null) {
            synchronized (ThreadInfoDao.class) {
                if (instance == null)
                    instance = new ThreadInfoDao(context);
            }
        }
        return instance;
    }

    /**
     * 插入应用下载信息
     */
    public synchronized void InsertDownAPKData(String id_apk, String threadId,
                                               String startPos, String endPos, String compeleteSize) {
        database.beginTransaction();
        try {
            // Clears every thread row for this id first, inside a nested transaction. After a
            // successful call the id has only the one row inserted here, and a failure rolls back
            // the delete too.
            delectById(id_apk);
            // Values bind by position after a null leading column, so the order id, thread, start,
            // end and completed size must match the table's column order.
            String sql = "INSERT INTO download_apk_info VALUES(null,?,?,?,?,?)";
            database.execSQL(
                    sql,
                    new Object[]{id_apk, threadId, startPos, endPos,
                            compeleteSize});
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * 删除应用下载信息
     */
    public synchronized void clearAllAPKData() {
        database.beginTransaction();
        try {
            String tableName = "download_apk_info";
            // Removes progress rows for every download, not just one id.
            database.delete(tableName, null, null);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * 删除应用下载信息
     */
    public synchronized void delectById(String id_apk) {
        database.beginTransaction();
        try {
            String sql = "delete from download_apk_info WHERE id_apk = ?";
            database.execSQL(sql, new Object[]{id_apk});
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * 查询有没有下载信息
     */
    public synchronized List<ThreadInfo> getInfos(String id) {
        database.beginTransaction();
        List<ThreadInfo> list = new ArrayList<ThreadInfo>();
        try {
            Cursor cursor = database
                    .rawQuery("select thread_id, start_pos, end_pos,complete_size,id_apk from download_apk_info where id_apk=?",
                            new String[]{id});
            while (cursor.moveToNext()) {
                ThreadInfo threadInfo = new ThreadInfo(cursor.getInt(0),
                        cursor.getInt(1), cursor.getInt(2), cursor.getInt(3),
                        cursor.getString(4));
                list.add(threadInfo);
            }
            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        return list;
    }

    /**
     * 查询有没有下载信息
     */
    public synchronized boolean isHasInfors(String id_apk) {
        database.beginTransaction();
        int count = -1;
        try {
            Cursor cursor = database.rawQuery(
                    "select count(*)  from download_apk_info where id_apk=?",
                    new String[]{id_apk});
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        // True only when no row exists for this id_apk. A failed query leaves count at -1 and
        // gives false.
        return count == 0;
    }

    /**
     * 保存 下载的具体信息
     */
    public synchronized void saveInfos(List<ThreadInfo> infos) {
        database.beginTransaction();
        // The whole batch shares one transaction, so an exception on any row rolls back every row
        // of the batch.
        try {
            // Existing rows are not deleted, so a second call for the same id adds a second set
            // that getInfos also returns.
            for (ThreadInfo info : infos) {
                String sql = "INSERT INTO download_apk_info VALUES(null,?,?,?,?,?)";
                // getVideoId supplies the value stored in the id_apk column.
                Object[] bindArgs = {info.getVideoId(), info.getThreadId(),
                        info.getStartPos(), info.getEndPos(),
                        info.getCompeleteSize()};
                database.execSQL(sql, bindArgs);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * 更新下载信息
     */
    public synchronized void updateComplete(int threadId, int compeleteSize,
                                            String url) {
        database.beginTransaction();
        try {
            // The url argument is matched against id_apk, and both ids must match. For example,
            // updateComplete(2, 4096, id) sets complete_size to 4096 only on thread 2's row for
            // that id, and with no match nothing changes.
            String sql = "update download_apk_info set complete_size=? where thread_id=? and id_apk=?";
            Object[] bindArgs = {compeleteSize, threadId, url};
            database.execSQL(sql, bindArgs);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

}
