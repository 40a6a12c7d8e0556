/*
 * Stateless static helpers. The file and intent helpers log failures through Logger instead of
 * throwing, except readFile, which passes IOException on.
 */
package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.TypedValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small helpers: dp to pixels, time formatting, text normalizing for search, files, and opening
 * links, the store and the share sheet.
 */
public abstract class TimeFormat {

    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies by display density and the result is rounded, e.g. 1.5 dp at
        // density 2.0 gives 3 px and 0.4 dp at density 1.0 gives 0.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static String format(long millis, String pattern) {
        return format(TimeZone.getDefault(), millis, pattern);
    }

    public static String format(TimeZone timeZone, long millis, String pattern) {
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe;
        // the default locale decides month and day names.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(new Date(millis));
    }

    /**
     * Drops accents (and maps đ to d) so "Đà Lạt" matches "da lat"; optionally lower-cases and
     * trims.
     */
    public static String normalize(String text, boolean lowerCase, boolean trim) {
        if (text == null) {
            return "";
        }
        // NFD splits a letter like ạ into a plus combining marks, which \p{M} removes. đ and Đ are
        // single letters with no decomposition, so they need the explicit replace.
        String s = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .replace('đ', 'd').replace('Đ', 'D');
        if (lowerCase) {
            // Locale.ROOT keeps lower-casing independent of the device language, e.g. of the
            // Turkish dotless i.
            s = s.toLowerCase(Locale.ROOT);
        }
        return trim ? s.trim() : s;
    }

    /**
     * An activity label on one line: line breaks and runs of spaces become one space.
     */
    public static String formatLabel(String label) {
        // \s+ also matches tabs and newlines, so "Mail\n  App" becomes "Mail App".
        return label == null ? "" : label.replaceAll("\\s+", " ").trim();
    }

    public static String readFile(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static void writeFile(File file, String text) {
        try {
            // Missing parent directories are created first; an existing file is overwritten.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.error("writeFile " + file, e);
        }
    }

    public static void copyToFile(InputStream input, String path) {
        // Both streams are closed on exit, including the caller's input.
        try (InputStream in = input; OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Logger.error("copyToFile " + path, e);
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Only NameNotFoundException means the package is not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openAppStore(Context context, String packageName) {
        try {
            // The market: scheme needs a store app; without one, the web page for the same id
            // opens through start.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void share(Context context, String text, String subject, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text).putExtra(Intent.EXTRA_SUBJECT, subject);
        // createChooser shows the picker even when only one app handles text/plain.
        start(context, Intent.createChooser(intent, chooserTitle));
    }

    public static void start(Context context, Intent intent) {
        try {
            // NEW_TASK lets a non-activity context, such as the application, start the activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Logger.error("no activity for " + intent, e);
        }
    }
}
