/*
 * Stores and reads video download records in one SQLite table through a lazily created singleton.
 * Each public method follows the same steps: reopen the shared writable connection if it is
 * closed, begin a transaction (non-exclusive where the platform offers it), run one statement,
 * mark the transaction successful, and end it in a finally block. Rows are matched by combinations
 * of video id, class id, source and subtitle id: the TV-style methods use the subtitle id, and the
 * film-style ones use the source. Some methods close the connection when they finish, but every
 * method reopens it first, so calls can come in any order. All values, including positions and
 * flags, are passed to SQLite as text.
 */
package com.download.kanke.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.download.kanke.bean.DownloadInfo;

import java.util.ArrayList;

/**
 * Gives access to the download table. Because the constructor is private, obtain an instance only
 * through getIntance.
 */
public class DownloadVideoDao {

    /**
     * Shared by every instance and kept after construction, so that any method can call
     * getWritableDatabase again after an earlier method has closed the connection.
     */
    private static DownloadDatabaseHelper dbHelper; // 创建数据库的帮助类

    /**
     * The single connection used by every method. A method that finds it closed replaces it with a
     * fresh writable connection before doing anything else.
     */
    private static SQLiteDatabase database; // 获得数据库

    /**
     * Declared volatile so that a thread seeing a non-null value in the unlocked check of
     * getIntance also sees a fully constructed object.
     */
    private static volatile DownloadVideoDao instance;

    /**
     * Runs only once, from getIntance. It builds the helper and opens a writable connection at
     * construction time, before any query runs.
     */
    private DownloadVideoDao(Context context) {
        dbHelper = new DownloadDatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Double-checked lazy creation. The outer check skips locking once the instance exists. The
     * inner check, under the class lock, stops two threads that both saw null from each building
     * an object. The context is used only on the first call; later calls get the existing instance
     * whatever context they pass.
     */
    public static DownloadVideoDao getIntance(Context context) {
        if (instance == null) {
            synchronized (DownloadVideoDao.class) {
                if (instance == null) {
                    instance = new DownloadVideoDao(context);
                }
            }
        }
        return instance;
    }

    // 数据表的字段名
    public static final String COLUMN_VIDEOID = "videoid";
    /**
     * These column names are shared by the SQL strings and the cursor lookups below, so renaming
     * one changes every statement built from it. The positional INSERT names no columns and is
     * unaffected. Most statements spell the table name literally; clearAllData alone uses
     * TABLE_DOWN_VIDOE_INFO.
     */
    public static final String COLUMN_CLASSID = "classid";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_SOURCE = "source";
    public static final String COLUMN_SUBTITLE = "subtitle";
    public static final String COLUMN_SUBTITLEID = "subtitleid";//电视剧的子id
    /**
     * Holds the playback position written by the two setUpdate...During methods as the decimal
     * text of a long; for example, 125000 is stored as "125000".
     */
    public static final String COLUMN_BREAKPOINT = "breakpoint";
    public static final String COLUMN_IMAGEURL = "imageurl";
    public static final String COLUMN_FILENMAE = "filename";
    public static final String COLUMN_URLDOWN = "urldown";
    /**
     * Compared against the literal text 'true' by the count and list queries on video id and by
     * isDownLoaded. Any other value, such as "false", fails those checks.
     */
    public static final String COLUMN_ISDOWN = "isdown";
    public static final String COLUMN_VIDEOTYPE= "videotype";

    // 数据表名称
    public static final String TABLE_DOWN_VIDOE_INFO = "download_video_info";

    /**
     * 在表中插入数据
     *
     * @param videoId
     * @param classId
     * @param title
     * @param source
     * @param subTitle
     * @param breakpoint
     */

    public void InsertDownVideoInfoData(String videoId, String classId,
                                        String title, String source, String subTitle, String subTitleId,
                                        String breakpoint, String imageUrl, String filename, String urlString,
                                        String isDown, String videoType) {

        // Replaces any row with the same video id, class id and subtitle id with the new data. The
        // monitor is reentrant, so the nested call to delectByTVId enters it on the same thread.
        // That call's own begin and end become a transaction nested inside this one, so the delete
        // and the insert commit together or not at all.
        synchronized (this) {
            synchronized (this) {
                // A previous call may have closed the connection. Reopening it here keeps this
                // method independent of what ran before it.
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                // beginTransactionNonExclusive exists from API level 11 and starts an IMMEDIATE
                // transaction. On older platforms, beginTransaction starts an EXCLUSIVE one.
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }

                try {
                    //先删除已存在的同一条数据
                    delectByTVId(videoId, classId, subTitleId);
                    // 插入数据
                    String insert = "INSERT INTO download_video_info VALUES(null,?,?,?,?,?,?,?,?,?,?,?,?)";
                    // Values bind to the table's columns by position, so this array must follow
                    // the table's column order, and the leading null fills the first column.
                    // Adding a column to the table means changing both this array and the count of
                    // twelve placeholders.
                    database.execSQL(insert, new Object[]{videoId, classId,
                            title, source, subTitle, subTitleId, breakpoint, imageUrl, filename, urlString, isDown,videoType});
                    // Without this mark, endTransaction rolls back. An exception from either the
                    // delete or the insert therefore discards both.
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    // The error is only printed and the caller receives no signal. Because the
                    // rollback also undoes the delete, the earlier row stays in the table.
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * 清空表中的全部数据
     */
    public void clearAllData() {
        // Deletes every row, since the where clause is null, and then closes the connection. The
        // next call to any method reopens it.
        synchronized (this) {
            synchronized (this) {
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    database.delete(TABLE_DOWN_VIDOE_INFO, null, null);// 清空全部数据
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    database.endTransaction();
                    // The close comes after endTransaction, so the commit or rollback finishes
                    // before the connection goes away.
                    database.close();
                }
            }
        }
    }

    /**
     * 通过FilmId、classid和source来删除一条数据
     */
    public void delectByFilmId(String videoId, String classId, String source) {
        // Deletes rows matched by video id, class id and source. The subtitle id is not part of
        // the match, so every row sharing those three values is removed, whatever its subtitle id.
        synchronized (this) {
            synchronized (this) {
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    // String.valueOf turns a null argument into the text "null". A null key
                    // therefore matches only rows that store that text, never rows whose column is
                    // SQL NULL.
                    String delect = "delete from download_video_info WHERE "
                            + COLUMN_VIDEOID + " = ? and "
                            + COLUMN_CLASSID + "=? and "
                            + COLUMN_SOURCE + "=?";
                    // 删除数据
                    database.execSQL(delect, new Object[]{String.valueOf(videoId),
                            String.valueOf(classId), String.valueOf(source)});
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * 通过videoId和classid和subTitleId来删除表中的数据
     */
    public void delectByTVId(String videoId, String classId, String subTitleId) {
        // Deletes rows matched by video id, class id and subtitle id. When InsertDownVideoInfoData
        // calls it, this thread already holds the lock and an open transaction, so this delete
        // takes effect only if the outer transaction commits.
        synchronized (this) {
            synchronized (this) {
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    String delect = "delete from download_video_info WHERE "
                            + COLUMN_VIDEOID + " = ? and "
                            + COLUMN_CLASSID + "=? and "
                            + COLUMN_SUBTITLEID + "=?";
                    // 删除数据
                    database.execSQL(delect, new Object[]{String.valueOf(videoId),
                            String.valueOf(classId), String.valueOf(subTitleId)});
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * 通过videoId来删除表中的数据(删除一组数据)
     *
     * @param videoId
     */
    public void delectByVideoId(String videoId) {
        // Removes every row with the given video id, whatever its class, source or subtitle. For
        // example, three rows sharing video id "42" with different subtitle ids all go in one
        // statement.
        synchronized (this) {
            synchronized (this) {
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    String delect = "delete from download_video_info WHERE "
                            + COLUMN_VIDEOID + " = ?";
                    // 删除数据
                    database.execSQL(delect, new Object[]{String.valueOf(videoId)});
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * 查询表里的全部数据，直接返回一个ArrayList集合
     *
     * @return
     */
    public ArrayList<DownloadInfo> queryALLData() {
        // Maps each row into a new DownloadInfo in whatever order SQLite returns, since the query
        // has no ORDER BY. The list is created before the try block. If an error occurs partway
        // through, the rows already read stay in the list and that partial list is returned. The
        // connection is closed afterwards in the finally block.
        synchronized (this) {
            synchronized (this) {
                ArrayList<DownloadInfo> list;
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                list = new ArrayList<DownloadInfo>();
                try {
                    Cursor cursor = database.rawQuery("SELECT * FROM download_video_info", null);
                    while (cursor.moveToNext()) {
                        DownloadInfo downloadInfo = new DownloadInfo();
                        // getColumnIndex looks up each column by name, so these reads do not
                        // depend on the column order that the positional INSERT relies on.
                        downloadInfo.videoId = cursor.getString(cursor.getColumnIndex(COLUMN_VIDEOID));
                        downloadInfo.classId = cursor.getString(cursor.getColumnIndex(COLUMN_CLASSID));
                        downloadInfo.title = cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
                        downloadInfo.source = cursor.getString(cursor.getColumnIndex(COLUMN_SOURCE));
                        downloadInfo.subTitle = cursor.getString(cursor.getColumnIndex(COLUMN_SUBTITLE));
                        downloadInfo.subTitleId = cursor.getString(cursor.getColumnIndex(COLUMN_SUBTITLEID));
                        // The breakpoint is read back as text, even though the update methods
                        // build it from a long.
                        downloadInfo.breakpoint = cursor.getString(cursor.getColumnIndex(COLUMN_BREAKPOINT));
                        downloadInfo.imagerUrl = cursor.getString(cursor.getColumnIndex(COLUMN_IMAGEURL));
                        downloadInfo.filename = cursor.getString(cursor.getColumnIndex(COLUMN_FILENMAE));
                        downloadInfo.urlString = cursor.getString(cursor.getColumnIndex(COLUMN_URLDOWN));
                        downloadInfo.isDown = cursor.getString(cursor.getColumnIndex(COLUMN_ISDOWN));
                        downloadInfo.videoType = cursor.getString(cursor.getColumnIndex(COLUMN_VIDEOTYPE));
                        list.add(downloadInfo);
                    }
                    cursor.close();
                    // This transaction only reads. Marking it successful just makes endTransaction
                    // commit instead of roll back; no data changes either way.
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    // 出错时返回已读取的数据
                } finally {
                    database.endTransaction();
                    database.close();
                }
                return list;
            }
        }
    }

    /**
     * 通过isdown来查找
     *
     * @return
     */
    public ArrayList<DownloadInfo> queryDownLoadData(String isdown) {
        // Uses the same row mapping as queryALLData, limited to rows whose isdown text equals the
        // argument. Passing "true" selects the rows that queryDataByVideoIdCount and isDownLoaded
        // treat as set. A null argument becomes the text "null" through String.valueOf.
        synchronized (this) {
            synchronized (this) {
                ArrayList<DownloadInfo> list;
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                list = new ArrayList<DownloadInfo>();
                try {
                    Cursor cursor = database.rawQuery("SELECT * FROM download_video_info where isdown =?",
                            new String[]{String.valueOf(isdown)});
                    while (cursor.moveToNext()) {
                        DownloadInfo downloadInfo = new DownloadInfo();
                        downloadInfo.videoId = cursor.getString(cursor.getColumnIndex(COLUMN_VIDEOID));
                        downloadInfo.classId = cursor.getString(cursor.getColumnIndex(COLUMN_CLASSID));
                        downloadInfo.title = cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
                        downloadInfo.source = cursor.getString(cursor.getColumnIndex(COLUMN_SOURCE));
                        downloadInfo.subTitle = cursor.getString(cursor.getColumnIndex(COLUMN_SUBTITLE));
                        downloadInfo.subTitleId = cursor.getString(cursor.getColumnIndex(COLUMN_SUBTITLEID));
                        downloadInfo.breakpoint = cursor.getString(cursor.getColumnIndex(COLUMN_BREAKPOINT));
                        downloadInfo.imagerUrl = cursor.getString(cursor.getColumnIndex(COLUMN_IMAGEURL));
                        downloadInfo.filename = cursor.getString(cursor.getColumnIndex(COLUMN_FILENMAE));
                        downloadInfo.urlString = cursor.getString(cursor.getColumnIndex(COLUMN_URLDOWN));
                        downloadInfo.isDown = cursor.getString(cursor.getColumnIndex(COLUMN_ISDOWN));
                        downloadInfo.videoType = cursor.getString(cursor.getColumnIndex(COLUMN_VIDEOTYPE));
                        list.add(downloadInfo);
                    }
                    cursor.close();
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    // 出错时返回已读取的数据
                } finally {
                    database.endTransaction();
                    // As in queryALLData, the connection is closed here, and the next method call
                    // reopens it.
                    database.close();
                }
                return list;
            }
        }
    }

    /**
     * 根据classId来查询一条数据，出错时返回null
     *
     * @param classId
     * @return
     */
    public ArrayList<DownloadInfo> queryDataByClassId(String classId) {
        // Although it returns a list, the list holds at most one entry, because moveToFirst reads
        // only the first matching row. An empty list means no row matched; null means the query
        // threw.
        synchronized (this) {
            synchronized (this) {
                ArrayList<DownloadInfo> list;
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                list = new ArrayList<DownloadInfo>();
                try {
                    String sql = "select * from download_video_info where "
                            + COLUMN_CLASSID + " =?";
                    Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(classId)});
                    // If, say, three rows share the class id, only the first one SQLite returns is
                    // mapped and the other two are ignored.
                    if (cursor.moveToFirst()) {
                        DownloadInfo downloadInfo = new DownloadInfo();
                        downloadInfo.videoId = cursor.getString(cursor.getColumnIndex(COLUMN_VIDEOID));
                        downloadInfo.classId = cursor.getString(cursor.getColumnIndex(COLUMN_CLASSID));
                        downloadInfo.title = cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
                        downloadInfo.source = cursor.getString(cursor.getColumnIndex(COLUMN_SOURCE));
                        downloadInfo.subTitle = cursor.getString(cursor.getColumnIndex(COLUMN_SUBTITLE));
                        downloadInfo.subTitleId = cursor.getString(cursor.getColumnIndex(COLUMN_SUBTITLEID));
                        downloadInfo.breakpoint = cursor.getString(cursor.getColumnIndex(COLUMN_BREAKPOINT));
                        downloadInfo.imagerUrl = cursor.getString(cursor.getColumnIndex(COLUMN_IMAGEURL));
                        downloadInfo.filename = cursor.getString(cursor.getColumnIndex(COLUMN_FILENMAE));
                        downloadInfo.urlString = cursor.getString(cursor.getColumnIndex(COLUMN_URLDOWN));
                        downloadInfo.isDown = cursor.getString(cursor.getColumnIndex(COLUMN_ISDOWN));
                        downloadInfo.videoType = cursor.getString(cursor.getColumnIndex(COLUMN_VIDEOTYPE));
                        list.add(downloadInfo);
                    }
                    cursor.close();
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                    list = null;
                } finally {
                    database.endTransaction();
                }
                return list;
            }
        }
    }

    /**
     * 通过videoId来查询"true"的条数
     *
     * @param videoId
     * @return
     */
    public int queryDataByVideoIdCount(String videoId) {
        // Counts rows for a video id whose isdown is the text 'true'. The count starts at -1 and
        // stays there if the query throws, so a failure (-1) is distinct from no matching rows
        // (0). For example, two rows marked "true" and one marked "false" give 2.
        synchronized (this) {
            synchronized (this) {
                int count = -1;
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }

                try {
                    //下载完成的电视
                    String sql = "select count(*)  from download_video_info where "
                            + COLUMN_VIDEOID + "=? and " + COLUMN_ISDOWN + "='true'";
                    // The id is bound without String.valueOf here. A null id makes rawQuery throw
                    // on the null bind value; the exception is caught and -1 is returned.
                    Cursor cursor = database.rawQuery(sql, new String[]{videoId});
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
                return count;
            }
        }
    }

    /**
     * 通过videoId来查询returm多条数据，出错时返回null
     *
     * @param videoId
     * @return
     */
    public ArrayList<DownloadInfo> queryDataByVideoId(String videoId) {
        // Lists every row for the video id whose isdown is 'true', which are the rows
        // queryDataByVideoIdCount counts. On success, the list size equals that count. Returns an
        // empty list when no row matches and null when the query throws.
        synchronized (this) {
            synchronized (this) {
                ArrayList<DownloadInfo> list;
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                list = new ArrayList<DownloadInfo>();
                try {
                    String sql = "select * from download_video_info where "
                            + COLUMN_VIDEOID + " =? and "
                            + COLUMN_ISDOWN + " ='true'";
                    Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(videoId)});
                    while (cursor.moveToNext()) {
                        DownloadInfo downloadInfo = new DownloadInfo();
                        downloadInfo.videoId = cursor.getString(cursor.getColumnIndex(COLUMN_VIDEOID));
                        downloadInfo.classId = cursor.getString(cursor.getColumnIndex(COLUMN_CLASSID));
                        downloadInfo.title = cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
                        downloadInfo.source = cursor.getString(cursor.getColumnIndex(COLUMN_SOURCE));
                        downloadInfo.subTitle = cursor.getString(cursor.getColumnIndex(COLUMN_SUBTITLE));
                        downloadInfo.subTitleId = cursor.getString(cursor.getColumnIndex(COLUMN_SUBTITLEID));
                        downloadInfo.breakpoint = cursor.getString(cursor.getColumnIndex(COLUMN_BREAKPOINT));
                        downloadInfo.imagerUrl = cursor.getString(cursor.getColumnIndex(COLUMN_IMAGEURL));
                        downloadInfo.filename = cursor.getString(cursor.getColumnIndex(COLUMN_FILENMAE));
                        downloadInfo.urlString = cursor.getString(cursor.getColumnIndex(COLUMN_URLDOWN));
                        downloadInfo.isDown = cursor.getString(cursor.getColumnIndex(COLUMN_ISDOWN));
                        downloadInfo.videoType = cursor.getString(cursor.getColumnIndex(COLUMN_VIDEOTYPE));
                        list.add(downloadInfo);
                    }
                    cursor.close();
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                    list = null;
                } finally {
                    database.endTransaction();
                }
                return list;
            }
        }
    }

    /**
     * 根据videoId、classId、source和subTitleId判断表中是否还没有这条数据
     *
     * @param videoId
     * @param classId
     * @return
     */
    public boolean isHasInfors(String videoId, String classId, String source, String subTitleId) {
        // Returns true only when no row matches all four keys, so true means the record is absent.
        // The count starts at -1, so if the query throws the method returns false, the same answer
        // as when a row exists. For example, a count of 0 gives true, and a count of 1 or 2 gives
        // false. The connection is closed before returning.
        synchronized (this) {
            if (!database.isOpen()) {
                database = dbHelper.getWritableDatabase();
            }
            if (Build.VERSION.SDK_INT >= 11) {
                database.beginTransactionNonExclusive();
            } else {
                database.beginTransaction();
            }
            int count = -1;
            try {
                String sql = "select count(*)  from download_video_info where " +
                        COLUMN_VIDEOID + "=? and " + COLUMN_CLASSID + "=? and " + COLUMN_SOURCE + "=? and " + COLUMN_SUBTITLEID + "=?";
                // All four keys are bound as given. A null among them makes the bind throw, which
                // leads to the false result described above.
                Cursor cursor = database.rawQuery(sql, new String[]{videoId, classId, source, subTitleId});
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                }
                cursor.close();
                database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                database.close();
            }
            if (count == 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 通过videoId、classid和subTitleId来更新播放的位置
     *
     * @param videoId
     * @param classId
     * @param breakpoint
     */
    public void setUpdateTVDuring(String videoId, String classId, String kh, long breakpoint) {
        // Writes the playback position into rows matched by video id, class id and the subtitle id
        // passed as kh. The long is stored as its decimal text; for example, 90500 becomes
        // "90500". If no row matches, the update changes nothing and raises no error.
        synchronized (this) {
            synchronized (this) {
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    String update = "update download_video_info set "
                            + COLUMN_BREAKPOINT + " =?"
                            + " where " + COLUMN_VIDEOID + " =?"
                            + " and " + COLUMN_CLASSID + "=?"
                            + " and " + COLUMN_SUBTITLEID + "=?";
                    database.execSQL(update, new Object[]{String.valueOf(breakpoint),
                            String.valueOf(videoId), String.valueOf(classId), String.valueOf(kh)});
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * The film-style counterpart of setUpdateTVDuring. Rows are matched by source instead of
     * subtitle id, so every row sharing video id, class id and source receives the same position.
     */
    public void setUpdateFilmDuring(String videoId, String classId, String source, long breakpoint) {
        synchronized (this) {
            synchronized (this) {
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    String update = "update download_video_info set "
                            + COLUMN_BREAKPOINT + " =?"
                            + " where " + COLUMN_VIDEOID + " =?"
                            + " and " + COLUMN_CLASSID + "=?"
                            + " and " + COLUMN_SOURCE + "=?";
                    database.execSQL(update, new Object[]{String.valueOf(breakpoint),
                            String.valueOf(videoId), String.valueOf(classId), String.valueOf(source)});
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * 更新文件名字
     * @param videoId
     * @param classId
     * @param subTitleId
     * @param source
     * @param filename
     */
    public void setUpdateFileName(String videoId, String classId
            , String subTitleId, String source, String filename) {
        // Updates the stored file name for rows matching all four keys. The name passes through
        // String.valueOf, so a null name is stored as the text "null" rather than as SQL NULL.
        synchronized (this) {
            synchronized (this) {
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    String update = "update download_video_info set "
                            + COLUMN_FILENMAE + " =?"
                            + " where " + COLUMN_VIDEOID + " =?"
                            + " and " + COLUMN_CLASSID + "=?"
                            + " and " + COLUMN_SOURCE + "=? "
                            + "and " + COLUMN_SUBTITLEID + "=?";
                    database.execSQL(update, new Object[]{String.valueOf(filename),
                            String.valueOf(videoId), String.valueOf(classId),
                            String.valueOf(source), String.valueOf(subTitleId)});
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }

            }
        }
    }

    /**
     * 更新url地址
     *
     * @param videoId
     * @param classId
     * @param subTitleId
     * @param urldown
     */
    public void setUpdateFileDownUrl(String videoId, String classId, String subTitleId, String urldown) {
        // Replaces the download address for rows matched by video id, class id and subtitle id.
        // getUpdateFileDownUrl reads it back with the same three keys.
        synchronized (this) {
            synchronized (this) {
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    String update = "update download_video_info set "
                            + COLUMN_URLDOWN + " =?"
                            + " where " + COLUMN_VIDEOID + " =?"
                            + " and " + COLUMN_CLASSID + "=?"
                            + " and " + COLUMN_SUBTITLEID + "=?";
                    database.execSQL(update, new Object[]{String.valueOf(urldown),
                            String.valueOf(videoId), String.valueOf(classId), String.valueOf(subTitleId)});
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }

            }
        }
    }

    /**
     * 通过videoId, classId, tvId来更新这条条目中的isdown字段
     * isdown=true/false
     *
     * @param isdown
     */
    public void setUpdateIsDown(String videoId, String classId,
                                String tvId, String isdown) {
        // Sets the isdown text for rows matched by video id, class id and subtitle id, with tvId
        // compared against the subtitle id column. Writing "true" makes the row count in
        // queryDataByVideoIdCount and appear in queryDataByVideoId. It also makes isDownLoaded
        // return true for a call that matches the row on all four keys.
        synchronized (this) {
            synchronized (this) {
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    String sql = "update download_video_info set " + COLUMN_ISDOWN + " =?"
                            + " where " + COLUMN_VIDEOID + " =?"
                            + " and " + COLUMN_CLASSID + "=?"
                            + " and " + COLUMN_SUBTITLEID + "=?";
                    database.execSQL(sql, new Object[]{String.valueOf(isdown),
                            String.valueOf(videoId), String.valueOf(classId), String.valueOf(tvId)});
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * 通过videoId, classId, source来更新这条条目中的isdown字段
     * isdown=true/false
     *
     * @param isdown
     */
    public void setUpdateFilmIsDown(String videoId, String classId,
                                    String source, String isdown) {
        // Works like setUpdateIsDown but matches on source instead of subtitle id. One call can
        // therefore change several rows that differ only in subtitle id.
        synchronized (this) {
            synchronized (this) {
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    String sql = "update download_video_info set " + COLUMN_ISDOWN + " =?"
                            + " where " + COLUMN_VIDEOID + " =?"
                            + " and " + COLUMN_CLASSID + "=?"
                            + " and " + COLUMN_SOURCE + "=?";
                    database.execSQL(sql, new Object[]{String.valueOf(isdown),
                            String.valueOf(videoId), String.valueOf(classId), String.valueOf(source)});
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * 通过videoId和classid来读取播放的位置
     *
     * @return
     */
    public String getFileDuring(String videoId, String classId, String subTitleId, String source) {
        // Returns the breakpoint text of the first row matching all four keys. It returns the
        // empty string when no row matches or the query throws, and null when the matched row's
        // breakpoint column is SQL NULL.
        synchronized (this) {
            synchronized (this) {
                String backMax = "";
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    String getMax = "select *  from download_video_info where "
                            + COLUMN_VIDEOID + "=? and " + COLUMN_CLASSID + "=? and " +
                            COLUMN_SUBTITLEID + "=? and " + COLUMN_SOURCE + "=?";
                    // The placeholders run subtitle id, then source, and the array follows the
                    // same order. Keys go in unchanged, so a null key makes rawQuery throw and the
                    // empty default is returned.
                    Cursor cursor = database.rawQuery(getMax, new String[]{videoId,
                            classId, subTitleId, source});
                    if (cursor.moveToFirst()) {
                        backMax = cursor.getString(cursor.getColumnIndex(COLUMN_BREAKPOINT));
                    }
                    cursor.close();
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }
                return backMax;
            }
        }
    }

    /**
     * 通过videoId、classid和subTitleId来读取videotype
     *
     * @param videoId
     * @param classId
     * @return
     */
    public String getFileTVTypeUrl(String videoId, String classId, String subTitleId) {
        // Reads videotype from the first row matching video id, class id and subtitle id,
        // returning the empty string if nothing matches. Source is not checked, so when several
        // rows share these keys, the first one SQLite returns supplies the value.
        synchronized (this) {
            synchronized (this) {
                String backMax = "";
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    String getMax = "select *  from download_video_info where "
                            + COLUMN_VIDEOID + "=? and " + COLUMN_CLASSID + "=? and " +
                            COLUMN_SUBTITLEID + "=?";
                    Cursor cursor = database.rawQuery(getMax, new String[]{videoId,
                            classId, subTitleId});
                    if (cursor.moveToFirst()) {
                        backMax = cursor.getString(cursor.getColumnIndex(COLUMN_VIDEOTYPE));
                    }
                    cursor.close();
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }
                return backMax;
            }
        }
    }

    /**
     * 通过videoId和classid, source来读取videotype
     *
     * @param videoId
     * @param classId
     * @param source
     * @return
     */
    public String getFileFilmTypeUrl(String videoId, String classId, String source) {
        // Performs the same lookup as getFileTVTypeUrl, with source in place of subtitle id. It
        // returns the empty string when no row matches or the query throws.
        synchronized (this) {
            synchronized (this) {
                String backMax = "";
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    String getMax = "select *  from download_video_info where "
                            + COLUMN_VIDEOID + "=? and " + COLUMN_CLASSID + "=? and " +
                            COLUMN_SOURCE + "=?";
                    Cursor cursor = database.rawQuery(getMax, new String[]{videoId, classId, source});
                    if (cursor.moveToFirst()) {
                        backMax = cursor.getString(cursor.getColumnIndex(COLUMN_VIDEOTYPE));
                    }
                    cursor.close();
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }
                return backMax;
            }
        }
    }

    /**
     * 通过videoId和classid来读取filename
     *
     * @return
     */
    public String getUpdateFileName(String videoId, String classId, String subTitleId, String source) {
        // Reads the file name for the four-key match, returning the empty string when nothing
        // matches. Unlike the neighbouring getters, it then closes the connection, so the next
        // method call reopens it.
        synchronized (this) {
            synchronized (this) {
                String backMax = "";
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    String getMax = "select *  from download_video_info where "
                            + COLUMN_VIDEOID + "=? and " + COLUMN_CLASSID + "=? and " +
                            COLUMN_SUBTITLEID + "=? and " + COLUMN_SOURCE + "=?";
                    Cursor cursor = database.rawQuery(getMax, new String[]{videoId,
                            classId, subTitleId, source});
                    if (cursor.moveToFirst()) {
                        backMax = cursor.getString(cursor.getColumnIndex(COLUMN_FILENMAE));
                    }
                    cursor.close();
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                    database.close();
                }
                return backMax;
            }
        }
    }

    /**
     * 通过videoId和classid来重新读取urlString
     *
     * @return
     */
    public String getUpdateFileDownUrl(String videoId, String classId, String subTitleId) {
        // Reads back the address written by setUpdateFileDownUrl, matched by the same three keys.
        // It returns the empty string when no row matches or on error.
        synchronized (this) {
            synchronized (this) {
                String backMax = "";
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    String getMax = "select *  from download_video_info where "
                            + COLUMN_VIDEOID + "=? and " + COLUMN_CLASSID + "=? and " +
                            COLUMN_SUBTITLEID + "=?";
                    Cursor cursor = database.rawQuery(getMax, new String[]{videoId,
                            classId, subTitleId});
                    if (cursor.moveToFirst()) {
                        backMax = cursor.getString(cursor.getColumnIndex(COLUMN_URLDOWN));
                    }
                    cursor.close();
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }
                return backMax;
            }
        }
    }

    /**
     * 通过videoId和classid来判断是否在下载当中
     *
     * @return
     */
    public boolean isDownLoaded(String videoId, String classId, String source, String subTitleId) {
        // Returns true only when the first row matching all four keys holds exactly the text
        // "true" in isdown. A missing row, an error, "false" or SQL NULL all give false. In those
        // cases backMax stays empty, becomes null or holds a different text, and "true".equals
        // handles null without throwing.
        synchronized (this) {
            synchronized (this) {
                String backMax = "";
                if (!database.isOpen()) {
                    database = dbHelper.getWritableDatabase();
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                try {
                    String getMax = "select *  from download_video_info where "
                            + COLUMN_VIDEOID + "=? and " + COLUMN_CLASSID + "=? and " + COLUMN_SOURCE
                            + "=? and " + COLUMN_SUBTITLEID + "=?";
                    Cursor cursor = database.rawQuery(getMax, new String[]{videoId,
                            classId, source, subTitleId});
                    if (cursor.moveToFirst()) {
                        backMax = cursor.getString(cursor.getColumnIndex(COLUMN_ISDOWN));
                    }
                    cursor.close();
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    database.endTransaction();
                }
                if ("true".equals(backMax)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

}
