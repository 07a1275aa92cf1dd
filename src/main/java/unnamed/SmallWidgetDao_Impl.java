/*
 * Implements SmallWidgetDao on a RoomDatabase: insert and update share one binder for the nineteen
 * columns, delete reuses one pooled statement, and the query reads rows by position. Each write
 * runs in its own transaction that commits only if the statement finishes without throwing, and
 * each method asserts it is not inside a suspending transaction before touching the database.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallenia.wallpaper.small_widget.bean.SmallWidgetBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SmallWidgetDao_Impl implements SmallWidgetDao {
  /**
   * Entity order of the columns; bindAll's indexes 1 to 19 and the cursor positions 0 to 18 in
   * getByWidgetId follow it, so a column added or moved here must change in both.
   */
  private static final String COLUMNS = "`type`,`widget_id`,`image_source`,`background_style_index`,`border_style_index`,`text_style_index`,`alpha`,`launch_package_name_1`,`launch_app_name_1`,`launch_package_name_2`,`launch_app_name_2`,`launch_package_name_3`,`launch_app_name_3`,`launch_package_name_4`,`launch_app_name_4`,`count_down1`,`count_down2`,`count_down3`,`size`";

  private final RoomDatabase database;

  private final EntityInsertionAdapter<SmallWidgetBean> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<SmallWidgetBean> updateAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public SmallWidgetDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SmallWidgetBean>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `small_widget` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SmallWidgetBean entity) {
        bindAll(statement, entity);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SmallWidgetBean>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `small_widget` SET `type` = ?,`widget_id` = ?,`image_source` = ?,`background_style_index` = ?,`border_style_index` = ?,`text_style_index` = ?,`alpha` = ?,`launch_package_name_1` = ?,`launch_app_name_1` = ?,`launch_package_name_2` = ?,`launch_app_name_2` = ?,`launch_package_name_3` = ?,`launch_app_name_3` = ?,`launch_package_name_4` = ?,`launch_app_name_4` = ?,`count_down1` = ?,`count_down2` = ?,`count_down3` = ?,`size` = ? WHERE `widget_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SmallWidgetBean entity) {
        bindAll(statement, entity);
        // Index 20 fills the WHERE widget_id placeholder; the same widget_id also goes into index
        // 2 of the SET list, so the key keeps its value.
        statement.bindLong(20, entity.getWidgetId());
      }
    };
    // One compiled statement shared across calls; delete borrows it with acquire and hands it back
    // with release.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM small_widget WHERE widget_id=?";
      }
    };
  }

  /**
   * A null string is bound as SQL NULL; any other value is bound as text.
   */
  private static void bindString(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Whole-number fields go in through bindLong and alpha through bindDouble; for example, an alpha
   * of 0.5f is bound as 0.5.
   */
  private static void bindAll(SupportSQLiteStatement statement, SmallWidgetBean entity) {
    statement.bindLong(1, entity.getType());
    statement.bindLong(2, entity.getWidgetId());
    bindString(statement, 3, entity.getImageSource());
    statement.bindLong(4, entity.getBackgroundStyleIndex());
    statement.bindLong(5, entity.getBorderStyleIndex());
    statement.bindLong(6, entity.getTextStyleIndex());
    statement.bindDouble(7, entity.getAlpha());
    bindString(statement, 8, entity.getLaunchPackageName1());
    bindString(statement, 9, entity.getLaunchAppName1());
    bindString(statement, 10, entity.getLaunchPackageName2());
    bindString(statement, 11, entity.getLaunchAppName2());
    bindString(statement, 12, entity.getLaunchPackageName3());
    bindString(statement, 13, entity.getLaunchAppName3());
    bindString(statement, 14, entity.getLaunchPackageName4());
    bindString(statement, 15, entity.getLaunchAppName4());
    statement.bindLong(16, entity.getCountDown1());
    statement.bindLong(17, entity.getCountDown2());
    statement.bindLong(18, entity.getCountDown3());
    statement.bindLong(19, entity.getSize());
  }

  /**
   * Every column is bound as a number or text, so no converter classes are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SmallWidgetBean... widgets) {
    // Fails before any work if called inside a suspending Room transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All entities share one transaction, so an exception part way rolls back those already
      // written; an empty call writes nothing.
      insertionAdapter.insert(widgets);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final SmallWidgetBean widget) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A widget_id with no row updates nothing and raises no error.
      updateAdapter.handle(widget);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final int widgetId) {
    database.assertNotSuspendingTransaction();
    // Bound before the transaction opens; the outer finally returns the statement even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    _stmt.bindLong(1, widgetId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<SmallWidgetBean> getByWidgetId(final int widgetId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select " + COLUMNS + " from small_widget WHERE widget_id=?", 1);
    _statement.bindLong(1, widgetId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Presized to the row count; an id with no rows gives an empty list, not null.
      final List<SmallWidgetBean> _result = new ArrayList<SmallWidgetBean>(_cursor.getCount());
      // The columns are selected in COLUMNS order, so they are read by position.
      while (_cursor.moveToNext()) {
        // Position 1 is widget_id and 18 is size; the three countdowns come back as long, alpha as
        // float, and a NULL text column as null.
        _result.add(new SmallWidgetBean(_cursor.getInt(0), _cursor.getInt(1), _cursor.getString(2), _cursor.getInt(3), _cursor.getInt(4), _cursor.getInt(5), _cursor.getFloat(6), _cursor.getString(7), _cursor.getString(8), _cursor.getString(9), _cursor.getString(10), _cursor.getString(11), _cursor.getString(12), _cursor.getString(13), _cursor.getString(14), _cursor.getLong(15), _cursor.getLong(16), _cursor.getLong(17), _cursor.getInt(18)));
      }
      return _result;
    } finally {
      // Both run even when building a bean throws, so the cursor is closed and the query returns
      // to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
