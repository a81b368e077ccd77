/*
 * Keeps one shared JDBC connection to a MySQL server in static fields and runs table creation, row
 * inserts and row updates as asynchronous Bukkit tasks. The constructor only records host,
 * database, port and credentials; getConnection reads them to open or reopen the connection when
 * it is needed, so an instance must be constructed before the first task asks for a connection.
 * openConnection uses its own arguments instead of the stored ones. Each task prints SQL errors
 * instead of passing them to the caller, so calls return before the work is done and failures show
 * up only in the log.
 */
package Sybevia.com.API.DataBases;

import Sybevia.com.API.API;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collections;

import org.bukkit.Bukkit;

public class MySQL {

    /**
     * Shared by every static method and task: openConnection and getConnection replace it, and
     * closeConnection closes it.
     */
    static Connection connection;

    static String ip, db;
    static int port;
    static String password, uname;

    /**
     * Writes into static fields, so the most recently constructed instance decides the credentials
     * getConnection uses for all callers.
     */
    public MySQL (String ip, String db, int port, String pword, String username) {
        MySQL.ip = ip;
        MySQL.db = db;
        MySQL.port = port;
        MySQL.password = pword;
        MySQL.uname = username;
    }

    public static void openConnection(final String ip, final String db, final int port, final String pword, final String username) {
        Bukkit.getScheduler().runTaskAsynchronously(API.plugin, new Runnable() {
            @Override
            public void run() {
                try {
                    connection = DriverManager.getConnection("jdbc:mysql://"+ip+":"+port+"/"+db, username, pword);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static synchronized Connection getConnection() {
        try {
            // A new connection is opened only when none exists or the old one is closed; otherwise
            // the existing one is returned. If connecting fails, the exception is printed and the
            // previous value, which may be null or closed, is returned.
            if (connection == null || connection.isClosed()) {
                connection = DriverManager.getConnection("jdbc:mysql://"+ip+":"+port+"/"+db, uname, password);
                return connection;
            }
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        return connection;
    }

    public static void closeConnection() {
        Bukkit.getScheduler().runTaskAsynchronously(API.plugin, new Runnable() {
            @Override
            public void run() {
                try {
                    connection.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void createTable(final String table_name, final String tableContains, final String prikey) {
        Bukkit.getScheduler().runTaskAsynchronously(API.plugin, new Runnable() {
            @Override
            public void run() {
                Connection c = getConnection();
                PreparedStatement p1 = null;
                try {
                    // The three arguments are pasted into the SQL as text: ("stats", "uuid
                    // VARCHAR(36), kills INT", "uuid") gives "CREATE TABLE IF NOT EXISTS
                    // stats(uuid VARCHAR(36), kills INT, PRIMARY KEY(uuid));". The finally block
                    // closes the statement even when execute fails.
                    p1 = c.prepareStatement("CREATE TABLE IF NOT EXISTS "+table_name+"("+tableContains+", PRIMARY KEY("+prikey+"));");
                    p1.execute();
                } catch (SQLException e1) {
                    e1.printStackTrace();
                }finally{
                    try {
                        if (p1 != null) p1.close();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static void insertUpdate(final String table_name, final String... inputValues) {
        Bukkit.getScheduler().runTaskAsynchronously(API.plugin, new Runnable() {
            @Override
            public void run() {
                Connection c = getConnection();
                // One placeholder is built per value, so three values make "values(?, ?, ?)". The
                // values must match the table's column count and order. Each value is bound as a
                // string at index i + 1, because JDBC parameters start at 1.
                try (PreparedStatement state = c.prepareStatement("INSERT INTO  "+table_name+" values("+String.join(", ", Collections.nCopies(inputValues.length, "?"))+");")) {
                    for (int i = 0; i < inputValues.length; i++) {
                        state.setString(i + 1, inputValues[i]);
                    }
                    state.executeUpdate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void updateUpdate(final String table_name, final String BeingSet, final String value, final String PriKey, final String PriKeyValue) {
        Bukkit.getScheduler().runTaskAsynchronously(API.plugin, new Runnable() {
            @Override
            public void run() {
                Connection c = getConnection();
                // Only value and PriKeyValue are bound parameters; the table, column and key names
                // go into the SQL as text. The statement sets one column on every row whose key
                // column equals PriKeyValue.
                try (PreparedStatement state = c.prepareStatement("UPDATE "+table_name+" SET "+BeingSet+"=? WHERE "+PriKey+"=?;")) {
                    state.setString(1, value);
                    state.setString(2, PriKeyValue);
                    state.executeUpdate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
	
}
