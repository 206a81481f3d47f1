/*
 * Holds constants for the district database's file name, schema version and asset folder, and a
 * mutable static state starting at -1.
 */
package cn.fennoto.gancao.db;

/**
 * 数据库配置类
 */
public class DbConfig {

    public static final String DB_PREFIX = "db";

    public static final String DISTRICT_DB_NAME = "district.db";
    public static final int DB_VERSION = 1;
    public static final String DB_FILE_PREFIX = "db";
    public static final String DB_STATUS_KEY = "db_status";
    public static int state = -1;

}
