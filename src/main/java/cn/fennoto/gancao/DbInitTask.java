/*
 * One-time job that App.initDatabase starts on a background thread. It builds the district tables
 * through the helper's onCreate on a writable database, then sets db_status. The flag is written
 * last, so a failure before that point leaves it false, and the job runs again on the next start.
 */
package cn.fennoto.gancao;

import cn.fennoto.gancao.db.DistrictDbHelper;
import cn.fennoto.gancao.utils.UserPrefs;

/**
 *  数据库第一次创建
 */

class DbInitTask implements Runnable {

    final App app;

    DbInitTask(App app) {
        this.app = app;
    }

    @Override
    public void run() {
        DistrictDbHelper districtDbHelper = new DistrictDbHelper(App.appContext);
        districtDbHelper.onCreate(districtDbHelper.getWritableDatabase());
        UserPrefs.prefFileName = "";
        UserPrefs.putValue(App.appContext, "db_status", true);
    }
}
