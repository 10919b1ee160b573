/*
 * Reports and clears this app's cache. getApplicationCacheSize measures the cache in bytes and
 * passes the total to getFormattedSize, which uses getDividend to turn it into a short text with a
 * unit. On API 26 and later the size comes from the system storage stats; on older versions it is
 * the sum of file sizes under the cache directory. deleteCache asks the ActivityManager to clear
 * the app's user data.
 */
package com.evtezo.in.utils;

import static com.evtezo.in.utils.Constants.logData;

import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.storage.StorageManager;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;

public class CacheHandler {

    private static final String TAG = "CacheHandler";

    public static String getApplicationCacheSize(Context ctx) {

        long cacheSize = 0;

        // StorageStatsManager exists only from API 26 (O), so older versions take the directory
        // walk in the else branch.
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            StorageStatsManager storageStatsManager = (StorageStatsManager) ctx.getSystemService(Context.STORAGE_STATS_SERVICE);

            try {
                StorageStats storageStats = storageStatsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT,
                        ctx.getPackageName(), android.os.Process.myUserHandle());
                cacheSize = storageStats.getCacheBytes();
                logData(TAG, "cacheSize: "+ getFormattedSize(cacheSize));
            } catch (IOException | PackageManager.NameNotFoundException e) {
                // On a lookup failure cacheSize stays 0, so the method returns "0 B".
                e.printStackTrace();
            }
        } else {
            cacheSize = getDirSize(ctx.getCacheDir());
            logData(TAG, "cacheSize: "+ getFormattedSize(cacheSize));
        }

        return getFormattedSize(cacheSize);
    }

    /**
     * Recursive size sum: a null file adds 0, a regular file adds its length, and a directory adds
     * the sizes of its children. listFiles returns null for an unreadable entry, so that entry
     * counts as 0.
     */
    private static long getDirSize(File file) {
        if (file == null) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /**
     * The unit depends on how many decimal digits the byte count has. For example, 1536000 has 7
     * digits, so the unit is MB; 1536000 / 1000000 is 1.536, which prints as "1.54 MB" in the
     * default locale's number format.
     */
    private static String getFormattedSize(long cacheSize) {

        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);

        return (numberFormat.format(cacheSize / getDividend(cacheSize)))+
                " " + ((String.valueOf(cacheSize).length() <= 3) ? "B" :
                (String.valueOf(cacheSize).length() <= 6) ? "KB" :
                        (String.valueOf(cacheSize).length() <= 9) ? "MB" : "GB");
    }

    /**
     * The digit-count thresholds here must stay in step with the unit labels in getFormattedSize,
     * or a value will get the wrong suffix.
     */
    private static float getDividend(long cacheSize) {
        return (String.valueOf(cacheSize).length() <= 3) ? 1.0f :
                (String.valueOf(cacheSize).length() <= 6) ? 1000.0f :
                        (String.valueOf(cacheSize).length() <= 9) ? 1000000.0f : 1000000000.0f;
    }

    public static boolean deleteCache(Context ctx) {
        try {

            ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            // clearApplicationUserData erases all of the app's own data, not only the cache. It
            // returns whether the clear was started.
            return am.clearApplicationUserData();

        } catch (Exception e) {
            e.printStackTrace();
            logData(TAG, "deleteCache: " + e.getLocalizedMessage());
        }

        // Reached only when the service lookup or the call throws.
        return false;
    }
}
