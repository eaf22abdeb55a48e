/*
 * Maps plain beans onto SQLite tables by reflection. fields() decides the columns, table() creates
 * a class's table the first time it is used, values() and bean() convert between fields and rows,
 * and arg() turns Java values into the strings SQLite binds. Every public method is synchronized
 * on the store and goes through table() first, so the table exists before any statement runs.
 * Booleans become 1/0 and floats are widened to double both when saved and when passed as query
 * arguments, so where-clause comparisons see the same values save wrote.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's small object store on SQLite (Ioc.get(DhDB.class)). Each bean class gets a table
 * named after the class, made on first use, with a column per field of a plain type (String,
 * numbers, boolean). A field named "id" is the key: save updates the row with the bean's id, or
 * inserts one (a numeric id of 0 is then set from the new row); a bean without an id is always
 * inserted. Where-clauses name the fields, with "?" for the values passed after them.
 */
public class DhDB {

    /**
     * Opens dhdb.db at schema version 1; its create and upgrade hooks do nothing because tables
     * are made per class by table().
     */
    final SQLiteOpenHelper helper;
    /**
     * Classes whose CREATE TABLE IF NOT EXISTS has already run on this instance; it only spares
     * repeating the statement, since the table itself stays in the file.
     */
    final Set<Class<?>> made = new HashSet<>();

    public DhDB(Context context) {
        helper = new SQLiteOpenHelper(context, "dhdb.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized void save(Object bean) {
        // Also called for its side effect: it makes sure the class's table exists before anything
        // is written.
        SQLiteDatabase db = table(bean.getClass());
        ContentValues values = values(bean);
        Field id = idField(bean.getClass());
        if (id == null) {
            db.insert(table(bean), null, values);
            return;
        }
        Object key = read(id, bean);
        boolean numeric = isNumber(id.getType());
        // An unset key, null or a numeric 0, means a new row: the id column is left out so SQLite
        // assigns it. Example: a bean with int id 0 inserted as row 7 gets its id field set to 7.
        if (key == null || (numeric && ((Number) key).longValue() == 0)) {
            values.remove("id");
            long row = db.insert(table(bean), null, values);
            // insert returns -1 on failure, and the bean then keeps its 0. For an integer key the
            // returned rowid is the id, since an INTEGER PRIMARY KEY column aliases the rowid.
            if (numeric && row != -1) {
                write(id, bean, row);
            }
        } else if (db.update(table(bean), values, "id=?", new String[]{arg(key)}) == 0) {
            db.insert(table(bean), null, values);
        }
    }

    /** The first row that matches where (all rows for a null where), or null. */
    public synchronized <T> T queryFrist(Class<T> type, String where, Object... args) {
        SQLiteDatabase db = table(type);
        // where is put into the SQL as written and args fill its "?" marks in order; LIMIT 1 keeps
        // only the first row SQLite returns.
        String sql = "SELECT * FROM " + tableName(type) + (where == null ? "" : " WHERE " + where) + " LIMIT 1";
        Cursor cursor = db.rawQuery(sql, args(args));
        try {
            return cursor.moveToFirst() ? bean(type, cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /** Every row of the class, in the order they were saved. */
    public synchronized <T> List<T> queryAll(Class<T> type) {
        // Ordered by rowid, SQLite's internal row number.
        Cursor cursor = table(type).rawQuery("SELECT * FROM " + tableName(type) + " ORDER BY rowid", null);
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(bean(type, cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Deletes the bean's row (by id; a bean without an id: the rows equal to it). */
    public synchronized void delete(Object bean) {
        SQLiteDatabase db = table(bean.getClass());
        if (idField(bean.getClass()) != null) {
            // The key goes through arg() as in save, so its text matches how the key was stored.
            db.delete(table(bean), "id=?", new String[]{arg(read(idField(bean.getClass()), bean))});
            return;
        }
        // Without an id, a row is matched on every stored field. A null field becomes "IS NULL",
        // since "=?" never matches NULL in SQL; the others bind their values in field order.
        // Example: {name="a", age=null} gives a where like "name=? AND age IS NULL" with args
        // ["a"].
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (Field field : fields(bean.getClass())) {
            Object value = read(field, bean);
            where.append(where.length() == 0 ? "" : " AND ").append(field.getName());
            if (value == null) {
                where.append(" IS NULL");
            } else {
                where.append("=?");
                args.add(arg(value));
            }
        }
        db.delete(table(bean), where.toString(), args.toArray(new String[0]));
    }

    public synchronized void deleteAll(Class<?> type) {
        // A null where-clause deletes every row of the table; the table itself stays.
        table(type).delete(tableName(type), null, null);
    }

    /** The database, with the class's table made. */
    SQLiteDatabase table(Class<?> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Set.add returns false for a class already recorded, so the DDL runs only once per class
        // on each DhDB instance.
        if (made.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type)).append(" (");
            boolean first = true;
            for (Field field : fields(type)) {
                // Columns follow fields() order: the class's own fields first, then inherited
                // ones.
                sql.append(first ? "" : ", ").append(field.getName()).append(' ').append(columnType(field.getType()));
                if ("id".equals(field.getName())) {
                    // A numeric id becomes an auto-assigned key; an id of another type becomes a
                    // plain primary key.
                    sql.append(isNumber(field.getType()) ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
                }
                first = false;
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    static String table(Object bean) {
        return tableName(bean.getClass());
    }

    static String tableName(Class<?> type) {
        // Uses the full class name with dots and '$' replaced by underscores, e.g. com.x.User$Item
        // becomes com_x_User_Item.
        return type.getName().replace('.', '_').replace('$', '_');
    }

    /** The stored fields: not static or transient, of a plain type, the class's and its parents'. */
    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Walks up the class chain so inherited fields are stored too, stopping before Object.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // columnType returning null filters out fields of any other type, such as objects,
                // lists or char, so they are not saved.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || columnType(field.getType()) == null) {
                    continue;
                }
                // setAccessible lets read(), write() and bean() reach private fields.
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field idField(Class<?> type) {
        for (Field field : fields(type)) {
            if ("id".equals(field.getName())) {
                return field;
            }
        }
        return null;
    }

    static String columnType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (isNumber(t) || t == boolean.class || t == Boolean.class) {
            // Whole numbers and booleans are stored as INTEGER; float and double are stored as
            // REAL.
            return isWhole(t) || t == boolean.class || t == Boolean.class ? "INTEGER" : "REAL";
        }
        return null;
    }

    static boolean isWhole(Class<?> t) {
        return t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class;
    }

    static boolean isNumber(Class<?> t) {
        return isWhole(t) || t == float.class || t == Float.class || t == double.class || t == Double.class;
    }

    static ContentValues values(Object bean) {
        ContentValues values = new ContentValues();
        for (Field field : fields(bean.getClass())) {
            Object value = read(field, bean);
            String name = field.getName();
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof Boolean) {
                // true and false become 1 and 0; bean() reads any non-zero value back as true.
                values.put(name, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                // Float and double are both stored as double, the width of a REAL column.
                values.put(name, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(name, ((Number) value).longValue());
            } else {
                values.put(name, value.toString());
            }
        }
        return values;
    }

    static <T> T bean(Class<T> type, Cursor cursor) {
        try {
            // Beans need a no-argument constructor, which may be private; a missing one, or any
            // failure while reading, ends in IllegalStateException naming the class.
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            T bean = ctor.newInstance();
            for (Field field : fields(type)) {
                int i = cursor.getColumnIndex(field.getName());
                // A column missing from the row, or holding NULL, leaves the field at whatever the
                // constructor set.
                if (i < 0 || cursor.isNull(i)) {
                    continue;
                }
                Class<?> t = field.getType();
                if (t == String.class) {
                    field.set(bean, cursor.getString(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    field.set(bean, cursor.getLong(i) != 0);
                } else {
                    // Whole-number columns are read as long and others as double, and write() then
                    // narrows the value to the field's type; e.g. 300 read into a byte field wraps
                    // to 44.
                    write(field, bean, isWhole(t) ? (Object) cursor.getLong(i) : (Object) cursor.getDouble(i));
                }
            }
            return bean;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + type.getName(), e);
        }
    }

    static Object read(Field field, Object bean) {
        try {
            return field.get(bean);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a numeric field from a long or double, in the field's own type. */
    static void write(Field field, Object bean, Object number) {
        // Callers always pass a Number, either a Long or a Double from the cursor, or the long
        // rowid from save.
        Number n = (Number) number;
        Class<?> t = field.getType();
        Object value;
        if (t == int.class || t == Integer.class) {
            value = n.intValue();
        } else if (t == long.class || t == Long.class) {
            value = n.longValue();
        } else if (t == short.class || t == Short.class) {
            value = n.shortValue();
        } else if (t == byte.class || t == Byte.class) {
            value = n.byteValue();
        } else if (t == float.class || t == Float.class) {
            value = n.floatValue();
        } else {
            value = n.doubleValue();
        }
        try {
            field.set(bean, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static String arg(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        // Float is widened to double before formatting so the text matches the REAL value values()
        // stored; e.g. 0.1f gives 0.10000000149011612 rather than 0.1.
        if (value instanceof Float) {
            return String.valueOf(((Float) value).doubleValue());
        }
        return String.valueOf(value);
    }

    static String[] args(Object[] values) {
        // A null array is passed on to rawQuery as null, meaning no bound arguments.
        if (values == null) {
            return null;
        }
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = arg(values[i]);
        }
        return args;
    }
}
