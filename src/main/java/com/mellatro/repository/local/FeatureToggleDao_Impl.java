/*
 * Implements FeatureToggleDao on a Room database, working on the key and value columns of the
 * feature_toggle table. The constructor prepares a replacing insert adapter and a reusable delete
 * statement once. insertAll and deleteAll run these synchronously inside their own transactions on
 * the caller's thread. findAll returns a Flow whose query runs when the Flow is collected and runs
 * again, reading the whole table, whenever Room reports a change to feature_toggle.
 */
package com.mellatro.repository.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mellatro.model.entity.common.FeatureToggleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureToggleDao_Impl implements FeatureToggleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeatureToggleEntity> __insertionAdapterOfFeatureToggleEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeatureToggleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, an entity whose key collides with an existing row's unique or primary key
    // replaces that row instead of failing the insert.
    this.__insertionAdapterOfFeatureToggleEntity = new EntityInsertionAdapter<FeatureToggleEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `feature_toggle` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeatureToggleEntity value) {
        // Null fields are bound explicitly with bindNull, so a missing key or value is stored as
        // SQL NULL.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from feature_toggle";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<FeatureToggleEntity> entities) {
    // Rejects a call made from inside a suspending Room transaction, since this method does
    // blocking work on the caller's thread.
    __db.assertNotSuspendingTransaction();
    // All entities go in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole batch. An empty list commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureToggleEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so the next caller can reuse it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<FeatureToggleEntity>> findAll() {
    final String _sql = "select * from feature_toggle";
    // Takes zero bind arguments. The query object is kept for the Flow's lifetime and released
    // only in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction. Listing feature_toggle makes Room run
    // call() again and emit a new list after each change to that table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"feature_toggle"}, new Callable<List<FeatureToggleEntity>>() {
      @Override
      public List<FeatureToggleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups throw if the cursor lacks a key or value column, instead of reading a
          // wrong index.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Sized from the row count. An empty table yields an empty list, never null.
          final List<FeatureToggleEntity> _result = new ArrayList<FeatureToggleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeatureToggleEntity _item;
            final String _tmpKey;
            // Each nullable column is checked first, so SQL NULL maps to a null field instead of
            // being read as a string.
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item = new FeatureToggleEntity(_tmpKey,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or entity construction
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because neither column needs a custom type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
