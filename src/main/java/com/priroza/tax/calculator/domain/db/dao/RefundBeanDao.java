/*
 * Maps RefundBean objects to rows of the REFUND_BEAN SQLite table for greenDAO's AbstractDao,
 * keyed by a Long id in the _id column. The Properties indices, the column order in createTable,
 * the statement bind positions (index plus one) and the cursor offsets all follow the same 0 to 18
 * sequence, so a column that is added or moved must change in all of them together. Writes go
 * through bindValues, reads through readKey and the two readEntity methods, and after an insert
 * updateKeyAfterInsert copies the new row id back onto the object. Apart from _id and five
 * optional text columns, every column is declared NOT NULL.
 */
package com.priroza.tax.calculator.domain.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.priroza.tax.calculator.domain.db.bean.RefundBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REFUND_BEAN".
*/
public class RefundBeanDao extends AbstractDao<RefundBean, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable spell out in their SQL
     * rather than taking from this constant.
     */
    public static final String TABLENAME = "REFUND_BEAN";

    /**
     * Properties of entity RefundBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column index: readEntity reads it at offset
         * plus that index and bindValues binds it at that index plus one; Id is the only primary
         * key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
        public final static Property Docid = new Property(2, String.class, "docid", false, "DOCID");
        public final static Property Shopping_country = new Property(3, String.class, "shopping_country", false, "SHOPPING_COUNTRY");
        public final static Property Shopping_country_code = new Property(4, String.class, "shopping_country_code", false, "SHOPPING_COUNTRY_CODE");
        public final static Property Shopping_city = new Property(5, String.class, "shopping_city", false, "SHOPPING_CITY");
        public final static Property Currency = new Property(6, String.class, "currency", false, "CURRENCY");
        /**
         * Primitive types mark fields that cannot hold null, matching NOT NULL in createTable;
         * e.g. Shopping_sum, index 7, is read with getDouble at offset + 7 and bound at position
         * 8.
         */
        public final static Property Shopping_sum = new Property(7, double.class, "shopping_sum", false, "SHOPPING_SUM");
        public final static Property Refund_sum = new Property(8, double.class, "refund_sum", false, "REFUND_SUM");
        public final static Property Shopping_date = new Property(9, String.class, "shopping_date", false, "SHOPPING_DATE");
        public final static Property Departure_date = new Property(10, String.class, "departure_date", false, "DEPARTURE_DATE");
        public final static Property Travel_name = new Property(11, String.class, "travel_name", false, "TRAVEL_NAME");
        public final static Property Travel_date = new Property(12, String.class, "travel_date", false, "TRAVEL_DATE");
        public final static Property Status = new Property(13, int.class, "status", false, "STATUS");
        public final static Property Airplane_name = new Property(14, String.class, "airplane_name", false, "AIRPLANE_NAME");
        public final static Property Airplane_code = new Property(15, String.class, "airplane_code", false, "AIRPLANE_CODE");
        public final static Property Airline = new Property(16, String.class, "airline", false, "AIRLINE");
        public final static Property Create_time = new Property(17, long.class, "create_time", false, "CREATE_TIME");
        public final static Property Last_modify_time = new Property(18, long.class, "last_modify_time", false, "LAST_MODIFY_TIME");
    }


    public RefundBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession; the one-argument form above has no session.
     */
    public RefundBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // where the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the id an alias of SQLite's rowid, so an insert that
        // leaves it unbound gets a new id; shopping_city, travel_name, airplane_name,
        // airplane_code and airline are the only columns allowed to be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"REFUND_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USERID\" TEXT NOT NULL ," + // 1: userid
                "\"DOCID\" TEXT NOT NULL ," + // 2: docid
                "\"SHOPPING_COUNTRY\" TEXT NOT NULL ," + // 3: shopping_country
                "\"SHOPPING_COUNTRY_CODE\" TEXT NOT NULL ," + // 4: shopping_country_code
                "\"SHOPPING_CITY\" TEXT," + // 5: shopping_city
                "\"CURRENCY\" TEXT NOT NULL ," + // 6: currency
                "\"SHOPPING_SUM\" REAL NOT NULL ," + // 7: shopping_sum
                "\"REFUND_SUM\" REAL NOT NULL ," + // 8: refund_sum
                "\"SHOPPING_DATE\" TEXT NOT NULL ," + // 9: shopping_date
                "\"DEPARTURE_DATE\" TEXT NOT NULL ," + // 10: departure_date
                "\"TRAVEL_NAME\" TEXT," + // 11: travel_name
                "\"TRAVEL_DATE\" TEXT NOT NULL ," + // 12: travel_date
                "\"STATUS\" INTEGER NOT NULL ," + // 13: status
                "\"AIRPLANE_NAME\" TEXT," + // 14: airplane_name
                "\"AIRPLANE_CODE\" TEXT," + // 15: airplane_code
                "\"AIRLINE\" TEXT," + // 16: airline
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 17: create_time
                "\"LAST_MODIFY_TIME\" INTEGER NOT NULL );"); // 18: last_modify_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a table that is not there is not an error; all
        // stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REFUND_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity; the SQLiteStatement overload below does
     * the same work and the two must stay in step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RefundBean entity) {
        // Statements are reused from row to row, so clearing first makes every slot skipped below
        // NULL instead of the previous row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 NULL, which SQLite turns into a fresh rowid on insert;
        // updateKeyAfterInsert then stores that id on the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Required text columns are bound without a null check; the entity must supply them to
        // satisfy their NOT NULL constraints.
        stmt.bindString(2, entity.getUserid());
        stmt.bindString(3, entity.getDocid());
        stmt.bindString(4, entity.getShopping_country());
        stmt.bindString(5, entity.getShopping_country_code());
 
        String shopping_city = entity.getShopping_city();
        // Optional columns are bound only when set; e.g. a refund with no shopping_city leaves
        // position 6 unbound, so the row stores NULL.
        if (shopping_city != null) {
            stmt.bindString(6, shopping_city);
        }
        stmt.bindString(7, entity.getCurrency());
        stmt.bindDouble(8, entity.getShopping_sum());
        stmt.bindDouble(9, entity.getRefund_sum());
        stmt.bindString(10, entity.getShopping_date());
        stmt.bindString(11, entity.getDeparture_date());
 
        String travel_name = entity.getTravel_name();
        if (travel_name != null) {
            stmt.bindString(12, travel_name);
        }
        stmt.bindString(13, entity.getTravel_date());
        // The int status is widened to long for bindLong; both readEntity methods read it back
        // with getInt.
        stmt.bindLong(14, entity.getStatus());
 
        String airplane_name = entity.getAirplane_name();
        if (airplane_name != null) {
            stmt.bindString(15, airplane_name);
        }
 
        String airplane_code = entity.getAirplane_code();
        if (airplane_code != null) {
            stmt.bindString(16, airplane_code);
        }
 
        String airline = entity.getAirline();
        if (airline != null) {
            stmt.bindString(17, airline);
        }
        // Timestamps are stored as INTEGER longs at positions 18 and 19, the last two of the 19
        // columns.
        stmt.bindLong(18, entity.getCreate_time());
        stmt.bindLong(19, entity.getLast_modify_time());
    }

    /**
     * Same binding as the Database overload above, for a plain Android SQLiteStatement; positions
     * and null handling are identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RefundBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getUserid());
        stmt.bindString(3, entity.getDocid());
        stmt.bindString(4, entity.getShopping_country());
        stmt.bindString(5, entity.getShopping_country_code());
 
        String shopping_city = entity.getShopping_city();
        if (shopping_city != null) {
            stmt.bindString(6, shopping_city);
        }
        stmt.bindString(7, entity.getCurrency());
        stmt.bindDouble(8, entity.getShopping_sum());
        stmt.bindDouble(9, entity.getRefund_sum());
        stmt.bindString(10, entity.getShopping_date());
        stmt.bindString(11, entity.getDeparture_date());
 
        String travel_name = entity.getTravel_name();
        if (travel_name != null) {
            stmt.bindString(12, travel_name);
        }
        stmt.bindString(13, entity.getTravel_date());
        stmt.bindLong(14, entity.getStatus());
 
        String airplane_name = entity.getAirplane_name();
        if (airplane_name != null) {
            stmt.bindString(15, airplane_name);
        }
 
        String airplane_code = entity.getAirplane_code();
        if (airplane_code != null) {
            stmt.bindString(16, airplane_code);
        }
 
        String airline = entity.getAirline();
        if (airline != null) {
            stmt.bindString(17, airline);
        }
        stmt.bindLong(18, entity.getCreate_time());
        stmt.bindLong(19, entity.getLast_modify_time());
    }

    /**
     * offset is the cursor column where this entity's columns begin, so the key is the first of
     * them; a NULL _id yields a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RefundBean readEntity(Cursor cursor, int offset) {
        // Arguments are positional, so their order must match both RefundBean's constructor
        // parameters and the column order; only the id and the five optional text columns are
        // checked with isNull, the rest are read directly.
        RefundBean entity = new RefundBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // userid
            cursor.getString(offset + 2), // docid
            cursor.getString(offset + 3), // shopping_country
            cursor.getString(offset + 4), // shopping_country_code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shopping_city
            cursor.getString(offset + 6), // currency
            cursor.getDouble(offset + 7), // shopping_sum
            cursor.getDouble(offset + 8), // refund_sum
            cursor.getString(offset + 9), // shopping_date
            cursor.getString(offset + 10), // departure_date
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // travel_name
            cursor.getString(offset + 12), // travel_date
            cursor.getInt(offset + 13), // status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // airplane_name
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // airplane_code
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // airline
            cursor.getLong(offset + 17), // create_time
            cursor.getLong(offset + 18) // last_modify_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RefundBean entity, int offset) {
        // Refreshes an existing object in place with the same column-to-field mapping as the
        // constructing readEntity, overwriting every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.getString(offset + 1));
        entity.setDocid(cursor.getString(offset + 2));
        entity.setShopping_country(cursor.getString(offset + 3));
        entity.setShopping_country_code(cursor.getString(offset + 4));
        entity.setShopping_city(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCurrency(cursor.getString(offset + 6));
        entity.setShopping_sum(cursor.getDouble(offset + 7));
        entity.setRefund_sum(cursor.getDouble(offset + 8));
        entity.setShopping_date(cursor.getString(offset + 9));
        entity.setDeparture_date(cursor.getString(offset + 10));
        entity.setTravel_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTravel_date(cursor.getString(offset + 12));
        entity.setStatus(cursor.getInt(offset + 13));
        entity.setAirplane_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAirplane_code(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAirline(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCreate_time(cursor.getLong(offset + 17));
        entity.setLast_modify_time(cursor.getLong(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RefundBean entity, long rowId) {
        // rowId is the SQLite row id the insert produced, which equals _id because that column
        // aliases the rowid; writing it back lets later updates or deletes of the same object find
        // its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RefundBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RefundBean entity) {
        // False while the id is null, as it is for a new entity that has not been inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
