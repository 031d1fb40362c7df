/*
 * Builds and sends the control-config request and decides how often it goes out. fetch gates calls
 * with the static counter and limit, packs a signed device query and the host's extra data into
 * JSON, encrypts it and hands it to the shared API client. FbConfigCallback handles the reply and
 * writes fbAdLimit and fbFlag back into this class. buildQuery gathers app, device, network and
 * locale values together with the signature into one query string.
 */
package Lorvivik;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Builds and sends the signed control-config request. fetchCount counts calls, and fbFlag turns
 * the fetch off entirely.
 */
public abstract class FbConfigRequest
{
    /**
     * Starts at -1 so the first call always fetches; fetch raises it by one on every call that
     * gets past the fbFlag check.
     */
    public static int fetchCount   = -1;
    /**
     * Set by FbConfigCallback from fb_ad_limit; it is the top of the range in which calls are
     * skipped.
     */
    public static int fbAdLimit    = 0;
    /**
     * Set by FbConfigCallback from fb_flag; while true, fetch returns before the counter is
     * touched.
     */
    public static boolean fbFlag = false;

    public static void fetch()
    {
        if (fbFlag)
        {
            return;
        }
        // Calls are skipped only while fetchCount lies between 0 and fbAdLimit inclusive. With
        // fbAdLimit 0, the first call moves -1 to 0 and fetches, the second moves 0 to 1 and
        // returns, and every later call fetches.
        if (fetchCount > fbAdLimit || fetchCount < 0 )
        {
            fetchCount++;
        } else
        {
            fetchCount++;
            return;
        }
        final String controlUrl = com.pririmex.lorvivik.AdTool.getAdTool().getControlUrl();
        String payload = "";
        JSONObject jo = new JSONObject();
        try
        {
            // If either put throws, the exception is ignored and whatever keys were added so far
            // are still sent.
            jo.put("query", buildQuery(controlUrl));
            jo.put("data", com.pririmex.lorvivik.AdTool.getAdTool().getExtra());
        } catch (Exception ignored)
        {

        }
        payload = jo.toString();
        // A "fb_config" event with value 0 and an empty value under the assembled key marks each
        // fetch that passed the gate.
        HashMap exAttrs = Solrelix.AdEventReporter.buildAdInfoParams((Bratevel.AdInfo) null);
        exAttrs.put("ArrangementCompletedVictoryYes", String.valueOf(0));
        String[] keys = Draleza.KeyParts.ALNUM;
        StringBuilder sb = new StringBuilder();
        sb.append(keys[2]);
        sb.append(keys[14]);
        sb.append(keys[13]);
        sb.append(keys[5]);
        sb.append(keys[8]);
        sb.append(keys[6]);
        exAttrs.put(sb.toString(), "");
        Solrelix.EventTracker.trackEvent("fb_config", exAttrs);
        // The body is the JSON after the Draleza.CryptoUtils transformation, sent as plain text.
        String encrypt = Draleza.CryptoUtils.encrypt(payload, Draleza.CryptoUtils.deriveKey(), Draleza.KeyParts.paddingKey()).toString();
        RequestBody body = RequestBody.create(encrypt, MediaType.parse("text/plain;charset=utf-8"));
        // Enqueued asynchronously. The response is handled by FbConfigCallback.
        Ellerix.Api.client.api.fetch(controlUrl, body).enqueue(new FbConfigCallback());

    }

    public static String buildQuery(String controlUrl)
    {
        String path = "";
        try
        {
            URL url = new URL(controlUrl);
            path = url.getPath();
            // Any path containing this segment is sent as "/m_config", so the signature covers
            // that shorter path. A malformed URL leaves path empty.
            if (path.contains("oversea_nconf/m_config"))
            {
                path = "/m_config";
            }
        } catch (MalformedURLException e)
        {
            e.printStackTrace();
        }
        // Current Unix time in seconds plus 300, so a clock reading of 1000 seconds gives "1300".
        // The same et and nonce go into both the signature and the query.
        String et = String.valueOf(System.currentTimeMillis() / 1000 + 300);
        String nonce = UUID.randomUUID().toString();
        Context ctx = com.pririmex.lorvivik.AdTool.getAdTool().getContext();
        String versionName = "";
        try
        {
            // A failed lookup leaves versionName empty and versionCode 0 instead of failing the
            // whole query.
            versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (Exception e)
        {
        }
        ctx = com.pririmex.lorvivik.AdTool.getAdTool().getContext();
        int versionCode = 0;
        try
        {
            versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (Exception e)
        {

        }

        String channelName = com.pririmex.lorvivik.AdTool.getAdTool().getChannel();
        ctx = com.pririmex.lorvivik.AdTool.getAdTool().getContext();
        String boxPkg = "";
        if (null != ctx)
        {
            boxPkg = ctx.getPackageName();
        }
        ConnectivityManager mConnectivityManager = (ConnectivityManager) com.pririmex.lorvivik.AdTool.getAdTool().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        String netWorkType = "";
        // With no active network the type stays empty. A connected wifi network gives "wifi", and
        // a mobile one is mapped by its subtype below.
        if (mNetworkInfo != null)
        {
            if (mNetworkInfo.isConnected())
            {
                netWorkType = mNetworkInfo.getTypeName();
                if (netWorkType.equalsIgnoreCase("WIFI"))
                {
                    netWorkType = "wifi";
                } else if (netWorkType.equalsIgnoreCase("MOBILE"))
                {
                    NetworkInfo netInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    // Type 0 is ConnectivityManager.TYPE_MOBILE. LTE maps to "4g" and the listed
                    // subtypes to "2g" or "3g". Any subtype not listed, newer ones included, maps
                    // to empty.
                    if (netInfo != null && netInfo.getType() == 0)
                    {
                        switch (netInfo.getSubtype())
                        {
                            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                                netWorkType = "";
                                break;
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                                netWorkType = "2g";
                                break;
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                netWorkType = "3g";
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                netWorkType = "4g";
                                break;
                            default:
                                netWorkType = "";
                                break;
                        }
                    } else
                    {
                        netWorkType = "";
                    }
                } else
                {
                    netWorkType = "";
                }
            } else netWorkType = "";
        }

        // The session id is a fresh UUID with its dashes removed, leaving 32 hex characters, and
        // it changes on every call.
        String sessionId = UUID.randomUUID().toString();
        sessionId = sessionId.trim();
        sessionId = sessionId.replaceAll("-", "");
        String userId = "";
        // The signature is computed over the path, et and nonce, and it is sent as the ngister
        // parameter.
        String signature = Draleza.CryptoUtils.sign(com.pririmex.lorvivik.AdTool.getAdTool().getContext(), path, et, nonce);
        String register = Ellerix.DeviceInfo.getManufacturer();
        ctx = com.pririmex.lorvivik.AdTool.getAdTool().getContext();
        String androidId = Ellerix.DeviceInfo.androidId;
        // The id read from Settings.Secure is cached in DeviceInfo.androidId so later calls skip
        // the lookup. On failure the error is logged and the value stays as it was.
        if (TextUtils.isEmpty(androidId))
        {
            try
            {
                androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
                Ellerix.DeviceInfo.androidId = androidId;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        String deviceId = com.pririmex.lorvivik.AdTool.getAdTool().getDevId();
        String country = com.pririmex.lorvivik.AdTool.getAdTool().getRegion();
        ctx = com.pririmex.lorvivik.AdTool.getAdTool().getContext();
        String language = "";
        try
        {
            Locale locale = ctx.getResources().getConfiguration().locale;
            language = locale.getLanguage();
        } catch (Exception e)
        {
        }
        //adId
        String adId = com.pririmex.lorvivik.AdTool.getAdTool().getAdId();
        // The placeholders are numbered, so each argument below must line up with its number, and
        // versionCode, an int, prints in decimal. device_type, sign_type and platform are fixed,
        // and user_id is always empty.
        String query = String.format("ad_version_code=%1$s&ad_version_name=%2$s&version_name=%3$s&version_code=%4$s&channel_name=%5$s&box_pkg_name=%6$s&os_version=%7$s&network_type=%8$s&user_id=%9$s&device_type=4&session_id=%10$s&et=%11$s&nonce_str=%12$s&ngister=%13$s&sign_type=3&device_brand=%14$s&device_model=%15$s&device_make=%16$s&platform=android&android_id=%17$s&device_id=%18$s&country=%19$s&language=%20$s&oaid=%21$s",
                "573",
                "5.7.3",
                versionName,
                versionCode,
                channelName,
                boxPkg,
                Build.VERSION.RELEASE,
                netWorkType,
                userId,
                sessionId,
                et,
                nonce,
                signature,
                Build.BRAND,
                Build.MODEL,
                register,
                androidId,
                deviceId,
                country,
                language,
                adId
        );

        return query;
    }


}
