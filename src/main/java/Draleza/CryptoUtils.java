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
    public static String encrypt(String str, String key, String iv) {
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            return Base64.encodeToString(cipher.doFinal(str.getBytes()), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String str) {
        String deriveKey = deriveKey();
        String paddingKey = KeyParts.paddingKey();
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(paddingKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(deriveKey.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            return new String(cipher.doFinal(Base64.decode(str, Base64.DEFAULT)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String sign(Context context, String str, String str2, String nonce) {
        String deriveKey = deriveKey();
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception unused) {
            versionName = "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((str + " " + versionName + " " + com.pririmex.lorvivik.AdTool.getAdTool().getChannel() + " " + com.pririmex.lorvivik.AdTool.getAdTool().getDevId() + " " + str2 + " " + nonce + " " + deriveKey).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP).replace("+", "-").replace("/", "_").replaceAll("=+$", "");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String deriveKey() {
        StringBuilder sb = new StringBuilder();
        Context context = com.pririmex.lorvivik.AdTool.getAdTool().getContext();
        sb.append(context == null ? "" : context.getPackageName()).append("_").append(KeyParts.keyPartSeven()).append("_");
        sb.append(KeyParts.ALNUM[17])
                .append(KeyParts.ALNUM[15])
                .append(KeyParts.ALNUM[17])
                .append(KeyParts.ALNUM[17])
                .append(KeyParts.ALNUM[15])
                .append(KeyParts.ALNUM[18])
                .append(KeyParts.ALNUM[17])
                .append(KeyParts.ALNUM[18]);
        String encrypt = encrypt(sb.toString(), KeyParts.keyPartSeven(), KeyParts.paddingKey());
        String substring = encrypt.substring(0, 16);
        String substring2 = Base64.encodeToString(encrypt.substring(encrypt.length() - 16).getBytes(), Base64.NO_WRAP).substring(0, 14);
        String str = substring2 + "hx" + substring;
        String str2 = "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
            StringBuilder sb2 = new StringBuilder();
            for (byte b : digest) {
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() == 1) {
                    sb2.append('0');
                }
                sb2.append(hexString);
            }
            str2 = sb2.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return str2;
    }
}
