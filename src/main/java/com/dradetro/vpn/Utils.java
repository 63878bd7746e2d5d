package com.dradetro.vpn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;

import androidx.core.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Utils {
    /**
     * Key of the server protocol's field encoding: base64 of a 12-byte IV followed by the AES-GCM
     * ciphertext and tag.
     */
    private static final byte[] FIELD_KEY = Base64.decode("M9hWNv0weDdz7ATA1i77FP7mrdbikwANZ9hjJlVkbAA=", Base64.DEFAULT);
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    public static void openURL(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The user's id, created and kept in preferences on first use; second is true only then.
     */
    public static Pair<String, Boolean> getUserId(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String userId = preferences.getString(AppConfig.USER_KEY, null);
        if (userId != null) {
            return new Pair<>(userId, false);
        }
        userId = UUID.randomUUID().toString();
        preferences.edit().putString(AppConfig.USER_KEY, userId).apply();
        return new Pair<>(userId, true);
    }

    /**
     * Decodes a field of the server protocol. Anything that is not such a ciphertext, such as a
     * plain value or text that was already decrypted, is returned unchanged.
     */
    public static String decrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] data = Base64.decode(value, Base64.DEFAULT);
            if (data.length < IV_LENGTH + TAG_BITS / 8) {
                return value;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(FIELD_KEY, "AES"),
                    new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * The asset's text, or "" when it cannot be read.
     */
    public static String readFileFromAssets(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public static String getUserTimeZoneRegion() {
        return TimeZone.getDefault().getID();
    }

    public static int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
