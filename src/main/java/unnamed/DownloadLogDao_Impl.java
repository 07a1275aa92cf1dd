/*
 * Implements DownloadLogDao over Room. insert binds a bean into an INSERT OR REPLACE inside a
 * transaction and returns the row id. getByType runs a bound SELECT, maps each cursor row back to
 * a DownloadLogBean, and closes the cursor and releases the query in a finally block. Both calls
 * run on the calling thread and refuse to run inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallenia.wallpaper.db.DownloadLogBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DownloadLogDao_Impl implements DownloadLogDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<DownloadLogBean> insertionAdapter;

  public DownloadLogDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DownloadLogBean>(database) {
      @Override
      public String createQuery() {
        // Placeholders are bound by position, so bind must follow this column order, in which
        // coverUrl comes before url.
        return "INSERT OR REPLACE INTO `download_log` (`id`,`type`,`coverUrl`,`url`,`update`,`name`,`idType`,`isCollected`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadLogBean entity) {
        // A null id binds NULL, which lets SQLite assign a new row id; a set id replaces the row
        // that has that id.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getType());
        statement.bindString(3, entity.getCoverUrl());
        statement.bindString(4, entity.getUrl());
        statement.bindLong(5, entity.getUpdate());
        statement.bindString(6, entity.getName());
        statement.bindString(7, entity.getIdType());
        statement.bindLong(8, entity.isCollected());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final DownloadLogBean bean) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new row id; when an existing row is replaced, the new row keeps the id that
      // was given.
      long _result = insertionAdapter.insertAndReturnId(bean);
      // Without this mark, endTransaction rolls the insert back, which is what happens when
      // insertAndReturnId throws.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<DownloadLogBean> getByType(final int type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM download_log WHERE type = ? ORDER BY `update` DESC", 1);
    _statement.bindLong(1, type);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, so the SELECT * column order does not matter; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "idType");
      final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
      final List<DownloadLogBean> _result = new ArrayList<DownloadLogBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        // The constructor order is id, type, coverUrl, url, update, name, idType, isCollected,
        // unlike the lookup order above.
        _result.add(new DownloadLogBean(_tmpId, _cursor.getInt(_cursorIndexOfType), _cursor.getString(_cursorIndexOfCoverUrl), _cursor.getString(_cursorIndexOfUrl), _cursor.getLong(_cursorIndexOfUpdate), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfIdType), _cursor.getInt(_cursorIndexOfIsCollected)));
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled query returned
      // either way.
      _cursor.close();
      _statement.release();
    }
  }
}
