/*
 * Provides AES-CBC string encryption and decryption, an MD5-based request signature, and the key
 * that both decrypt and sign use. deriveKey builds a seed from the app package name and KeyParts
 * pieces and encrypts it with encrypt. It then hashes a mix of the ciphertext's two ends into a
 * hex string. decrypt and sign call it on every use, so no key is cached.
 */
package Draleza;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {
    /**
     * Key and IV are taken as UTF-8 bytes, so they must be 16, 24 or 32 bytes and exactly 16 bytes
     * long; anything else fails and returns null. The plaintext uses the platform default charset.
     */
    public static String encrypt(String plainText, String key, String iv) {
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes()), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String cipherText) {
        String key = deriveKey();
        String iv = KeyParts.paddingKey();
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            // The result is decoded with the default charset; a wrong key, bad padding or
            // malformed Base64 gives null rather than an exception.
            return new String(cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String sign(Context context, String path, String expireTime, String nonce) {
        String key = deriveKey();
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception unused) {
            versionName = "";
        }
        try {
            // Fields are joined by single spaces in a fixed order with the derived key last;
            // changing the order or the separator changes every signature.
            byte[] digest = MessageDigest.getInstance("MD5").digest((path + " " + versionName + " " + com.pririmex.lorvivik.AdTool.getAdTool().getChannel() + " " + com.pririmex.lorvivik.AdTool.getAdTool().getDevId() + " " + expireTime + " " + nonce + " " + key).getBytes(StandardCharsets.UTF_8));
            // The output is URL-safe Base64 without trailing padding, e.g. a 16-byte digest gives
            // 22 characters.
            return Base64.encodeToString(digest, Base64.NO_WRAP).replace("+", "-").replace("/", "_").replaceAll("=+$", "");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String deriveKey() {
        StringBuilder seedBuilder = new StringBuilder();
        Context context = com.pririmex.lorvivik.AdTool.getAdTool().getContext();
        seedBuilder.append(context == null ? "" : context.getPackageName()).append("_").append(KeyParts.keyPartSeven()).append("_");
        seedBuilder.append(KeyParts.ALNUM[17])
                .append(KeyParts.ALNUM[15])
                .append(KeyParts.ALNUM[17])
                .append(KeyParts.ALNUM[17])
                .append(KeyParts.ALNUM[15])
                .append(KeyParts.ALNUM[18])
                .append(KeyParts.ALNUM[17])
                .append(KeyParts.ALNUM[18]);
        String encrypted = encrypt(seedBuilder.toString(), KeyParts.keyPartSeven(), KeyParts.paddingKey());
        // The seed always contains "_", so its ciphertext is at least 16 bytes, or 24 Base64
        // characters, and both 16-character substrings exist.
        String head = encrypted.substring(0, 16);
        // Re-encoding 16 characters gives 24 Base64 characters, of which the first 14 are kept.
        String encodedTail = Base64.encodeToString(encrypted.substring(encrypted.length() - 16).getBytes(), Base64.NO_WRAP).substring(0, 14);
        String digestInput = encodedTail + "hx" + head;
        String md5Hex = "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(digestInput.getBytes());
            StringBuilder hexBuilder = new StringBuilder();
            for (byte b : digest) {
                String hexString = Integer.toHexString(b & 255);
                // Pads single-digit bytes, e.g. 0x0a becomes 0a, so the key is 32 lowercase hex
                // characters, 32 UTF-8 bytes that AES accepts as a 256-bit key.
                if (hexString.length() == 1) {
                    hexBuilder.append('0');
                }
                hexBuilder.append(hexString);
            }
            md5Hex = hexBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5Hex;
    }
}
