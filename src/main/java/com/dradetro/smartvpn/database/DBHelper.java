/*
 * Keeps two SQLite tables in servers.db. The config table maps an id to one text value. The
 * servers table holds one row per server with its country code, its last measured latency and the
 * whole Server as Gson JSON. Both writers replace any row with the same id, so storing again
 * overwrites instead of adding. getUniqueCountries rebuilds Server objects from the JSON and, for
 * each country, picks the row with the least latency.
 */
package com.dradetro.smartvpn.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dradetro.smartvpn.model.Server;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Local cache: the encrypted config of each server by its document id, and the servers that the
 * latency test reached, with their latency in milliseconds.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "servers.db";
    private static final int DB_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE config (id TEXT PRIMARY KEY, data TEXT)");
        db.execSQL("CREATE TABLE servers (id TEXT PRIMARY KEY, country TEXT, latency INTEGER, server TEXT)");
    }

    /**
     * Runs only once DB_VERSION is raised above the stored version; until then both tables keep
     * the schema from onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns null when nothing is stored for the id.
     */
    public String getServerConfigFile(String id) {
        try (Cursor cursor = getReadableDatabase().query("config", new String[]{"data"}, "id = ?",
                new String[]{id}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void addConfig(String id, String data) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("data", data);
        // A second addConfig for the same id overwrites the stored data.
        getWritableDatabase().insertWithOnConflict("config", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void addServer(Server server, long latency) {
        ContentValues values = new ContentValues();
        values.put("id", server.getFirebaseDocId());
        values.put("country", server.getCountryShort());
        values.put("latency", latency);
        values.put("server", new Gson().toJson(server));
        getWritableDatabase().insertWithOnConflict("servers", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * One server per country, the one with the lowest latency, ordered by country code.
     */
    public List<Server> getUniqueCountries() {
        List<Server> servers = new ArrayList<>();
        // SQLite fills a bare column next to MIN from the row that holds that minimum: for a
        // country "de" with rows at 80 and 40 ms, server comes from the 40 ms row.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT server, MIN(latency) FROM servers GROUP BY country ORDER BY country", null)) {
            Gson gson = new Gson();
            while (cursor.moveToNext()) {
                servers.add(gson.fromJson(cursor.getString(0), Server.class));
            }
        }
        return servers;
    }
}
