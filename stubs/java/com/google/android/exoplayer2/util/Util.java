// Stand-in for com.google.android.exoplayer2.util.Util (ExoPlayer 2.9, not served): utilities.
package com.google.android.exoplayer2.util;

import android.net.Uri;
import android.os.Build;

import com.google.android.exoplayer2.C;

import java.util.Locale;
import java.util.UUID;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    /** The UUID of a DRM scheme given by name (widevine, playready, clearkey) or as a UUID; null if neither. */
    public static UUID getDrmUuid(String drmScheme) {
        switch (drmScheme.toLowerCase(Locale.US)) {
            case "widevine":
                return new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
            case "playready":
                return new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);
            case "clearkey":
                return new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
            default:
                try {
                    return UUID.fromString(drmScheme);
                } catch (RuntimeException e) {
                    return null;
                }
        }
    }

    /** The content type from the extension override, or else from the path's ending. */
    public static int inferContentType(Uri uri, String overrideExtension) {
        String name = overrideExtension == null || overrideExtension.isEmpty()
                ? String.valueOf(uri.getLastPathSegment()) : "." + overrideExtension;
        String fileName = name.toLowerCase(Locale.US);
        if (fileName.endsWith(".mpd")) {
            return C.TYPE_DASH;
        } else if (fileName.endsWith(".m3u8")) {
            return C.TYPE_HLS;
        } else if (fileName.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
            return C.TYPE_SS;
        }
        return C.TYPE_OTHER;
    }
}
