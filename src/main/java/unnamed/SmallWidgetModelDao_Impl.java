/*
 * Implements SmallWidgetModelDao on a RoomDatabase: insertion and deletion adapters bind a
 * SmallWidgetModelBean into prepared statements, and findBySize maps each cursor row back into a
 * bean. Each write handles one entity in its own transaction, committed only when the statement
 * finishes without throwing, and every method asserts it is not inside a suspending transaction
 * before touching the database. The insert binds fields to placeholders 1 to 23 in its SQL column
 * order, while the reader finds columns by name and so does not depend on the table's column
 * order. The id is the only field left out of the bean's constructor; it is bound last on insert
 * and set after construction on read.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallenia.wallpaper.small_widget.bean.SmallWidgetModelBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SmallWidgetModelDao_Impl implements SmallWidgetModelDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<SmallWidgetModelBean> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<SmallWidgetModelBean> deletionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public SmallWidgetModelDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SmallWidgetModelBean>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which SQLite replaces with a new rowid when id
        // is the integer primary key; any other id is written as given, and under OR REPLACE a row
        // that conflicts with it is replaced. For example, id 0 is sent as NULL and id 7 as 7.
        return "INSERT OR REPLACE INTO `small_widget_model` (`type`,`size`,`model_name`,`model_res`,`just_image`,`is_ad`,`image_source`,`background_style_index`,`border_style_index`,`text_style_index`,`alpha`,`launch_package_name_1`,`launch_app_name_1`,`launch_package_name_2`,`launch_app_name_2`,`launch_package_name_3`,`launch_app_name_3`,`launch_package_name_4`,`launch_app_name_4`,`count_down1`,`count_down2`,`count_down3`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SmallWidgetModelBean entity) {
        // Nullable text fields bind NULL explicitly; every nullable string below repeats this
        // check for its own index.
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        statement.bindLong(2, entity.getSize());
        if (entity.getModelName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getModelName());
        }
        statement.bindLong(4, entity.getModelRes());
        final int _tmp;
        // Booleans are stored as 1 or 0; findBySize reads any nonzero value back as true.
        _tmp = entity.getJustImage() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isAd() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getImageSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageSource());
        }
        statement.bindLong(8, entity.getBackgroundStyleIndex());
        statement.bindLong(9, entity.getBorderStyleIndex());
        statement.bindLong(10, entity.getTextStyleIndex());
        // alpha is widened to double, and findBySize reads it back with getFloat, so a float such
        // as 0.75f returns unchanged.
        statement.bindDouble(11, entity.getAlpha());
        if (entity.getLaunchPackageName1() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLaunchPackageName1());
        }
        if (entity.getLaunchAppName1() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLaunchAppName1());
        }
        if (entity.getLaunchPackageName2() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLaunchPackageName2());
        }
        if (entity.getLaunchAppName2() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLaunchAppName2());
        }
        if (entity.getLaunchPackageName3() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLaunchPackageName3());
        }
        if (entity.getLaunchAppName3() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLaunchAppName3());
        }
        if (entity.getLaunchPackageName4() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLaunchPackageName4());
        }
        if (entity.getLaunchAppName4() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLaunchAppName4());
        }
        // The three countdowns bind as long and are read back with getLong.
        statement.bindLong(20, entity.getCountDown1());
        statement.bindLong(21, entity.getCountDown2());
        statement.bindLong(22, entity.getCountDown3());
        // The id goes to the last placeholder, the one wrapped in nullif.
        statement.bindLong(23, entity.getId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SmallWidgetModelBean>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `small_widget_model` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SmallWidgetModelBean entity) {
        // Only the id is bound, so the bean's other fields play no part and a bean carrying just
        // the right id deletes that row.
        statement.bindLong(1, entity.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM small_widget_model";
        return _query;
      }
    };
  }

  /**
   * Every stored field is text, a number or a boolean kept as an integer, so no converter classes
   * are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final SmallWidgetModelBean obj) {
    // Fails before any work if called from inside a suspending Room transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; an id with no row deletes nothing and is not an
      // error.
      deletionAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception from handle
      // skips that call and rolls back.
      database.endTransaction();
    }
  }

  @Override
  public void insert(final SmallWidgetModelBean obj) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The insert has its own transaction, so a thrown constraint error leaves the table
      // unchanged.
      insertionAdapter.insert(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<SmallWidgetModelBean> findBySize(final int size) {
    // select * returns every column of the table, so the reader below looks columns up by name
    // instead of assuming their order.
    final String _sql = "select * from small_widget_model WHERE size=?";
    // Takes a pooled query object with one bind argument; release in the finally block returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, size);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each index is resolved once before the loop; getColumnIndexOrThrow throws if a column is
      // missing, so a renamed column fails here instead of filling the wrong field.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "model_name");
      final int _cursorIndexOfModelRes = CursorUtil.getColumnIndexOrThrow(_cursor, "model_res");
      final int _cursorIndexOfIsJustImage = CursorUtil.getColumnIndexOrThrow(_cursor, "just_image");
      final int _cursorIndexOfIsAd = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ad");
      final int _cursorIndexOfImageSource = CursorUtil.getColumnIndexOrThrow(_cursor, "image_source");
      final int _cursorIndexOfBackgroundStyleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "background_style_index");
      final int _cursorIndexOfBorderStyleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "border_style_index");
      final int _cursorIndexOfTextStyleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "text_style_index");
      final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
      final int _cursorIndexOfLaunchPackageName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_package_name_1");
      final int _cursorIndexOfLaunchAppName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_app_name_1");
      final int _cursorIndexOfLaunchPackageName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_package_name_2");
      final int _cursorIndexOfLaunchAppName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_app_name_2");
      final int _cursorIndexOfLaunchPackageName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_package_name_3");
      final int _cursorIndexOfLaunchAppName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_app_name_3");
      final int _cursorIndexOfLaunchPackageName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_package_name_4");
      final int _cursorIndexOfLaunchAppName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_app_name_4");
      final int _cursorIndexOfCountDown1 = CursorUtil.getColumnIndexOrThrow(_cursor, "count_down1");
      final int _cursorIndexOfCountDown2 = CursorUtil.getColumnIndexOrThrow(_cursor, "count_down2");
      final int _cursorIndexOfCountDown3 = CursorUtil.getColumnIndexOrThrow(_cursor, "count_down3");
      // id is resolved like the others but is used only after the bean has been built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count; a size with no designs gives an empty list, not null.
      final List<SmallWidgetModelBean> _result = new ArrayList<SmallWidgetModelBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SmallWidgetModelBean _item;
        final String _tmpType;
        // Text columns check isNull first so a stored NULL reaches the bean as null; every
        // nullable string below follows the same pattern.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final String _tmpModelName;
        if (_cursor.isNull(_cursorIndexOfModelName)) {
          _tmpModelName = null;
        } else {
          _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
        }
        final int _tmpModelRes;
        _tmpModelRes = _cursor.getInt(_cursorIndexOfModelRes);
        final boolean _tmpIsJustImage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsJustImage);
        // Any nonzero value counts as true: 1 or 2 gives true, and only 0 gives false.
        _tmpIsJustImage = _tmp != 0;
        final boolean _tmpIsAd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAd);
        _tmpIsAd = _tmp_1 != 0;
        final String _tmpImageSource;
        if (_cursor.isNull(_cursorIndexOfImageSource)) {
          _tmpImageSource = null;
        } else {
          _tmpImageSource = _cursor.getString(_cursorIndexOfImageSource);
        }
        final int _tmpBackgroundStyleIndex;
        _tmpBackgroundStyleIndex = _cursor.getInt(_cursorIndexOfBackgroundStyleIndex);
        final int _tmpBorderStyleIndex;
        _tmpBorderStyleIndex = _cursor.getInt(_cursorIndexOfBorderStyleIndex);
        final int _tmpTextStyleIndex;
        _tmpTextStyleIndex = _cursor.getInt(_cursorIndexOfTextStyleIndex);
        final float _tmpAlpha;
        _tmpAlpha = _cursor.getFloat(_cursorIndexOfAlpha);
        final String _tmpLaunchPackageName1;
        if (_cursor.isNull(_cursorIndexOfLaunchPackageName1)) {
          _tmpLaunchPackageName1 = null;
        } else {
          _tmpLaunchPackageName1 = _cursor.getString(_cursorIndexOfLaunchPackageName1);
        }
        final String _tmpLaunchAppName1;
        if (_cursor.isNull(_cursorIndexOfLaunchAppName1)) {
          _tmpLaunchAppName1 = null;
        } else {
          _tmpLaunchAppName1 = _cursor.getString(_cursorIndexOfLaunchAppName1);
        }
        final String _tmpLaunchPackageName2;
        if (_cursor.isNull(_cursorIndexOfLaunchPackageName2)) {
          _tmpLaunchPackageName2 = null;
        } else {
          _tmpLaunchPackageName2 = _cursor.getString(_cursorIndexOfLaunchPackageName2);
        }
        final String _tmpLaunchAppName2;
        if (_cursor.isNull(_cursorIndexOfLaunchAppName2)) {
          _tmpLaunchAppName2 = null;
        } else {
          _tmpLaunchAppName2 = _cursor.getString(_cursorIndexOfLaunchAppName2);
        }
        final String _tmpLaunchPackageName3;
        if (_cursor.isNull(_cursorIndexOfLaunchPackageName3)) {
          _tmpLaunchPackageName3 = null;
        } else {
          _tmpLaunchPackageName3 = _cursor.getString(_cursorIndexOfLaunchPackageName3);
        }
        final String _tmpLaunchAppName3;
        if (_cursor.isNull(_cursorIndexOfLaunchAppName3)) {
          _tmpLaunchAppName3 = null;
        } else {
          _tmpLaunchAppName3 = _cursor.getString(_cursorIndexOfLaunchAppName3);
        }
        final String _tmpLaunchPackageName4;
        if (_cursor.isNull(_cursorIndexOfLaunchPackageName4)) {
          _tmpLaunchPackageName4 = null;
        } else {
          _tmpLaunchPackageName4 = _cursor.getString(_cursorIndexOfLaunchPackageName4);
        }
        final String _tmpLaunchAppName4;
        if (_cursor.isNull(_cursorIndexOfLaunchAppName4)) {
          _tmpLaunchAppName4 = null;
        } else {
          _tmpLaunchAppName4 = _cursor.getString(_cursorIndexOfLaunchAppName4);
        }
        final long _tmpCountDown1;
        _tmpCountDown1 = _cursor.getLong(_cursorIndexOfCountDown1);
        final long _tmpCountDown2;
        _tmpCountDown2 = _cursor.getLong(_cursorIndexOfCountDown2);
        final long _tmpCountDown3;
        _tmpCountDown3 = _cursor.getLong(_cursorIndexOfCountDown3);
        // Arguments follow the bean's parameter order, which is the insert's column order without
        // id.
        _item = new SmallWidgetModelBean(_tmpType,_tmpSize,_tmpModelName,_tmpModelRes,_tmpIsJustImage,_tmpIsAd,_tmpImageSource,_tmpBackgroundStyleIndex,_tmpBorderStyleIndex,_tmpTextStyleIndex,_tmpAlpha,_tmpLaunchPackageName1,_tmpLaunchAppName1,_tmpLaunchPackageName2,_tmpLaunchAppName2,_tmpLaunchPackageName3,_tmpLaunchAppName3,_tmpLaunchPackageName4,_tmpLaunchAppName4,_tmpCountDown1,_tmpCountDown2,_tmpCountDown3);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // id is not a constructor parameter, so it is set here; without it, delete(obj) on a
        // returned bean would bind whatever id the constructor left.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even when a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
