/*
 * Reads a package's signing certificates from the PackageManager, hashes the single certificate
 * with SHA-1, and renders byte arrays as hex; an unknown package surfaces as
 * NameNotFoundException.
 */
package signing;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CertificateUtils {
    private CertificateUtils() {}

    /** The SHA-1 of the package's signing certificate when it has exactly one, else null. */
    public static byte[] getCertificate(Context context, String packageName)
            throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        Signature[] signatures = info.signatures;
        // Zero or several signers yield null rather than picking one, so a digest exists only for
        // a single-signer package.
        if (signatures == null || signatures.length != 1) {
            return null;
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** Upper-case hex. */
    public static String encode(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Two upper-case digits per byte, so the string is twice the array length; a byte of
            // -1 prints as FF because a negative Byte is formatted as its unsigned value, and an
            // empty array gives an empty string.
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
