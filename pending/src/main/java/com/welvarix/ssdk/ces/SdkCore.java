package com.welvarix.ssdk.ces;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welvarix.ssdk.AppProbe;
import com.welvarix.ssdk.AsyncRunner;
import com.welvarix.ssdk.ConfigSync;
import com.welvarix.ssdk.ContextProbe;
import com.welvarix.ssdk.DeviceProbe;
import com.welvarix.ssdk.InitGuard;
import com.welvarix.ssdk.PackageProbe;
import com.welvarix.ssdk.PlatformProbe;
import com.welvarix.ssdk.ProcessProbe;
import com.welvarix.ssdk.RuntimeProbe;
import com.welvarix.ssdk.SdkPrefs;
import com.welvarix.ssdk.SdkSetup;
import com.welvarix.ssdk.SdkVersion;
import com.welvarix.ssdk.ServiceProbe;
import com.welvarix.ssdk.SettingsProbe;
import com.welvarix.ssdk.StorageProbe;
import com.welvarix.ssdk.SystemProbe;
import com.welvarix.ssdk.TaskScheduler;
import com.welvarix.ssdk.WorkerThread;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

/**
 * SDK 初始化的入口类
 */
public class SdkCore {

    /**
     * Static, so environment info is collected once per process. It is set only after every write
     * in collectEnvInfo succeeds.
     */
    private static boolean collected;

    /**
     * 初始化状态，0表示成功，1表示初始化未完成，4表示context为null。
     */
    private static int initState = 1;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile SdkCore instance;
    private static InitGuard.Result        nmsConfig;
    private String channel = null;
    private static Map<String, Object> extraParams;
    public Context context;
    private String appId;
    private String region = null;
    private String gid = null;
    private int    versionCode;
    private int    envType;

    private SdkCore(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public static SdkCore getInstance(Context context, String appId, int apiVersionCode,
                                      int versionCode, int envType) {

        if (instance == null) {
            synchronized (SdkCore.class) {
                if (instance == null) {
                    Context context1 = context;
                    try {
                        // Without a given context, the current Application is fetched by
                        // reflection. Any failure is swallowed and leaves it null.
                        if (context1 == null) {
                            context1 = ((Application) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null))
                                    .getApplicationContext();
                        }
                    } catch (Throwable throwable) {
                        //不处理
                    }
                    context = context1;
                    // With no context, instance stays null. This call returns null and a later
                    // call tries again.
                    if (context == null) {
                        initState = 4;
                        return instance;
                    }

                    SdkVersion.apiVersionCode = apiVersionCode;

                    InitGuard.Result guardResult = InitGuard.check(context, "nms");
                    // A non-null guard result stops setup and its state becomes initState.
                    // instance stays null, so later calls repeat the check.
                    if (guardResult != null) {
                        initState = guardResult.state;
                        nmsConfig = guardResult;
                        return instance;
                    }
                    instance = new SdkCore(context, appId);
                    // versionCode must be set before collectEnvInfo, which writes it.
                    instance.versionCode = versionCode;
                    instance.envType = envType;

                    instance.collectEnvInfo(context);

                    // Generated once and persisted, so the same iid is reused on later launches
                    // while the stored value remains.
                    String iid = SdkPrefs.getString(context, "iid", "");
                    if (TextUtils.isEmpty(iid)) {
                        iid = UUID.randomUUID().toString();
                        SdkPrefs.putString(context, "iid", iid);
                    }

                    if (!TextUtils.isEmpty(iid)) {
                        a.meta(104, null, iid);
                    }

                    TaskScheduler.init(context);

                    // 初始化完成
                    initState = 0;

                    // Pending tasks run off the calling thread, after initState has become 0.
                    AsyncRunner.runAsync(new Runnable() {
                        @Override
                        public void run() {
                            TaskScheduler.run(TaskScheduler.pending());
                        }
                    });
                }
            }
        }
        return instance;
    }

    public static String getAppId() {
        if (instance != null) {
            return instance.appId;
        }
        return null;
    }

    public static String getChannel() {
        if (instance != null) {
            return instance.channel;
        }
        return null;
    }

    /**
     * A null map is ignored and the previous one kept. The map is static and held by reference, so
     * all instances share it.
     */
    public void setExtraParams(Map<String, Object> params) {
        if (params != null) {
            extraParams = params;
        }
    }

    /**
     * Checks which names in the "check_clz" param can be loaded. Names are separated by "//".
     */
    public void reportCheckClasses() {
        Map<String, Object> params = extraParams;
        if (params != null) {
            Object value = params.get("check_clz");
            if ((value instanceof String) ) {
                String classNames = (String) value;
                String[] names = null;
                if (!TextUtils.isEmpty(classNames)) {
                    names = classNames.split("//");
                }

                ArrayList<String> found = new ArrayList<>();
                if (names != null && names.length > 0) {
                    int count = names.length;

                    for (int index = 0; index < count; ++index) {
                        String name = names[index];

                        try {
                            // Class.forName also initializes a loaded class, running its static
                            // initializers. Only ClassNotFoundException is caught; any other
                            // throwable reaches the caller.
                            Class.forName(name);
                            found.add(name);
                        } catch (ClassNotFoundException e) {
                            continue;
                        }
                    }
                }

                String report = null;
                if (!found.isEmpty()) {
                    // Uses ArrayList.toString format, e.g. "[a.B, c.D]". Nothing is written when
                    // no name loads.
                    report = found.toString();
                }

                if (!TextUtils.isEmpty(report)) {
                    a.meta(159, null, report);
                }
            }
        }
    }

    public synchronized void setGid(String gid) {
        // Empty or unchanged values are ignored, so the refresh runs only on a real change.
        if (!TextUtils.isEmpty(gid) && !gid.equals(this.gid)) {
            a.meta(111, null, gid);
            this.gid = gid;
            ConfigSync.refresh();
        }
    }

    public synchronized void setRegion(String region) {
        if (!TextUtils.isEmpty(region) && !region.equals(this.region)) {
            a.meta(112, null, region);
            this.region = region;
            ConfigSync.refresh();
        }
    }

    public void refreshWallpaperTask() {
        AsyncRunner.runAsync(new Runnable() {
            @Override
            public void run() {
                StorageProbe.refresh(context);
            }
        });
    }

    public synchronized void setChannel(String channel) {
        if (!TextUtils.isEmpty(channel)) {
            if (!channel.equals(this.channel)) {
                a.meta(103, null, channel);
                ConfigSync.refresh();
                this.channel = channel;
            }
        }
    }

    /**
     * 收集环境和设备基本信息
     */
    private void collectEnvInfo(Context context) {
        // collected is set only at the end. If any write throws, a later call repeats the whole
        // collection.
        if (context == null || collected) {
            return;
        }
        // 只收集一次
        try {
            a.meta(101, null, "1");
            // 写入appId
            a.meta(102, null, this.appId);

            // 写入版本号
            a.meta(114, null, this.versionCode);

            // The result is turned into a string by concatenation with "".
            a.meta(105, null, "" + StorageProbe.check(context));

            // 写入包名
            String packageName = null;
            try {
                packageName = context.getPackageName();
            } catch (Throwable t) {
                // 不处理
            }
            // Each value is trimmed and null becomes "". A failed lookup therefore writes an empty
            // string instead of skipping the key.
            a.meta(106, null, new StringBuilder().append(packageName == null ? "" : packageName.trim()).toString());

            // 写入files目录地址
            String filesDir = null;
            try {
                filesDir = context.getFilesDir().getAbsolutePath();
            } catch (Throwable t) {
                // 不处理
            }
            a.meta(107, null, new StringBuilder().append(filesDir == null ? "" : filesDir.trim()).toString());

            // 写入安装包地址
            String sourceDir = null;
            try {
                sourceDir = context.getApplicationInfo().sourceDir;
            } catch (Throwable t) {
                // 不处理
            }
            a.meta(108, null, new StringBuilder().append(sourceDir == null ? "" : sourceDir.trim()).toString());

            String sdcardPath = null;


            // 写入sd卡路径
            try {
                sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            } catch (Throwable t) {
                // 不处理
            }
            a.meta(109, null, new StringBuilder().append(sdcardPath == null ? "" : sdcardPath.trim()).toString());

            // 写入data地址
            String dataPath = null;
            try {
                dataPath = Environment.getDataDirectory().getPath();
            } catch (Throwable t) {
                // 不处理
            }
            a.meta(110, null, new StringBuilder().append(dataPath == null ? "" : dataPath.trim()).toString());

            collected = true;
        } catch (Throwable thr) {
            // 不处理
        }
    }

    /**
     * Unlike the setters, these writes are unconditional, so null or empty values are written too.
     * gid is not kept in this.gid, so a later setGid with the same value still counts as a change.
     */
    public void init(String sdk_local, String channel, String region, String gid) {
        this.channel = channel;
        this.region = region;

        // 存储sdk_local
        a.meta(113, null, sdk_local);

        // 存储重要信息，如region、channel、gid等
        a.meta(112, null, region);
        a.meta(103, null, channel);
        a.meta(111, null, gid);

        try {
            // Throwables are swallowed. If prepare or ConfigSync.init throws, no task is
            // scheduled.
            SdkSetup.prepare();

            ConfigSync.init(context, this.appId);

            scheduleTask("CZL-L1st");
        } catch (Throwable e) {
            //不处理
        }
    }

    /**
     * Each call posts a new DelayedTask and submits a new RefreshTask; repeated calls are not
     * merged.
     */
    public void scheduleTask(String pid) {
        int delay = 0;
        try {
            // Only this pid is delayed, by 10 * 1000 = 10000 ms. Every other pid is posted with no
            // delay.
            if ("CZL-L1st".equals(pid)) {
                //延迟10s
                delay = 10 * 1000;
            }
            Handler handle = WorkerThread.getInstance().getHandler();
            // With no handler the delayed task is dropped, but RefreshTask and TaskScheduler.start
            // still run.
            if (handle != null) {
                handle.postDelayed(new DelayedTask(context, pid), delay);
            }
            AsyncRunner.runAsync(new RefreshTask(this));
            TaskScheduler.start();
        } catch (Throwable e) {
            //不处理
        }
    }

    /**
     * 按编号返回对应的环境信息
     */
    public Object getInfo(int t, Object o) {
        // Codes 125, 128 and 202 return this empty string. Codes not handled below end up
        // returning null.
        Object v = "";
        if (t == 123) {
            v = AppProbe.collect(context);
        } else if (t == 121) {
            // Only the first locale's language is used, e.g. "en".
            v = LocaleList.getDefault().get(0).getLanguage();
        } else if (t == 122) {
            String id = null;
            try {
                // Short, non-daylight name of the default time zone. Returns "" if the lookup
                // throws.
                id = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            } catch (Throwable e) {
                //不处理
            }
            return id != null ? id.trim() : v;
        } else {
            if (t == 126) {
                return ContextProbe.collect(context);
            }
            if (t == 128) {
                return v;
            }
            if (t == 120) {
                return ServiceProbe.collect();
            }
            if (t == 124) {
                return "[]";
            }
            if (t == 130) {
                return null;
            }
            // wifi 与 SIM 状态
            if (t == 145) {
                // 是否打开wifi 1 true,0 false
                String wifi = "0";
                // SIM 是否就绪 1 true,0 false
                String mobile = "0";
                WifiManager wiFiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wiFiManager != null) {
                    wifi = wiFiManager.isWifiEnabled() ? "1" : "0";
                }

                TelephonyManager iPhoneStatusListener = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (iPhoneStatusListener != null) {
                    mobile = iPhoneStatusListener.getSimState() == TelephonyManager.SIM_STATE_READY ? "1" : "0";
                }
                // Two digits follow the empty prefix, wifi first and then SIM. For example, "10"
                // means wifi on and SIM not ready.
                return v + wifi + mobile;
            } else {
                if (t == 125) {
                    return v;
                }
                if (t == 129) {
                    return SettingsProbe.collect(context);
                }
                if (t == 141) {
                    // -1 is returned when there is no context, the setting is absent, or reading
                    // it throws.
                    int e = -1;
                    try {
                        if (context != null) {
                            e = android.provider.Settings.System.getInt(context.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, -1);
                        }
                    } catch (Throwable ex) {
                        //不处理
                    }
                    return String.valueOf(e);
                }
                if (t == 131) {
                    return ConfigSync.current();
                } else {
                    if (t == 132) {
                        // o must be a String pid; any other type throws ClassCastException out of
                        // this method.
                        String localpid = (String) o;
                        scheduleTask(localpid);
                        return null;
                    }
                    if (t == 134) {
                        return SystemProbe.get(context).collect();
                    }
                    if (t == 140) {
                        return DeviceProbe.get(context).collect();
                    } else if (t == 144) {
                        return DeviceProbe.get(context).collectExtended();
                    }


                    if (t == 133) {
                        String info = null;
                        try {
                            JSONObject data = new JSONObject();
                            // If extraParams was never set, this loop throws and the catch leaves
                            // info null, so "{}" is returned. Null values are written as "".
                            for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                                if (entry.getValue() == null) {
                                    data.put(entry.getKey(), "");
                                } else {
                                    data.put(entry.getKey(), entry.getValue());
                                }
                            }
                            info = data.toString();
                        } catch (Throwable e) {
                            // 不处理
                        }
                        if (info == null) {
                            info = "{}";
                        }
                        return info != null ? info.trim() : v;
                    } else if (t == 135) {
                        try {
                            // Only the first signature is used. Any failure, including an empty
                            // signature array, returns null.
                            byte[] sign = context.getPackageManager().getPackageInfo(
                                    context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
                            MessageDigest md = MessageDigest.getInstance("SHA1");
                            if (md != null) {
                                byte[] publicKey = md.digest(sign);
                                StringBuilder hexString = new StringBuilder();
                                for (byte aPublicKey : publicKey) {
                                    // OR-ing 0x100 forces three hex digits, so substring(1, 3)
                                    // keeps a leading zero. For example, 0x0A becomes "10a", then
                                    // "0a", then "0A".
                                    String appendString = Integer.toHexString(0xFF & aPublicKey
                                            | 0x100).substring(1, 3);
                                    hexString.append(appendString.toUpperCase()).append(":");
                                }
                                // Drops the trailing colon. A 20-byte SHA-1 digest gives 20*2 + 19
                                // = 59 characters.
                                return hexString.substring(0, hexString.length() - 1);
                            }
                        } catch (Throwable e) {
                            //不处理
                        }
                        return null;
                    } else if (t == 136) {
                        try {
                            byte[] sign = context.getPackageManager().getPackageInfo(
                                    context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
                            return sign;
                        } catch (Throwable e) {
                            //不处理
                        }
                        return null;
                    } else if (t == 201) {
                        String id = null;
                        try {
                            id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                        } catch (Throwable e) {
                            //不处理
                        }
                        return id != null ? id.trim() : v;
                    } else if (t == 202) {
                        return v;
                    }
                    if (t == 236) {
                        // o must be a String key. The result is null if the reflective call fails.
                        String key = (String) o;
                        String value = null;
                        try {
                            value = (String) Class.forName("android.os.SystemProperties")
                                    .getDeclaredMethod("get", new Class[]{String.class})
                                    .invoke(null, new Object[]{key});
                        } catch (Throwable e) {
                            // 不处理
                        }
                        return value;
                    } else if (t == 142) {
                        String asPath = null;
                        try {
                            asPath = context.getPackageResourcePath();
                        } catch (Throwable e) {
                            //不处理
                        }
                        return asPath != null ? asPath.trim() : v;
                    } else if (t == 143) {
                        return AppProbe.collectExtended(context);
                    } else if (t == 146) {
                        try {
                            return RuntimeProbe.collect();
                        } catch (Throwable e) {
                            return null;
                        }
                    } else if (t == 147) {
                        boolean isShown = false;
                        try {
                            PackageManager newPm = context.getPackageManager();
                            Intent it = new Intent(Intent.ACTION_MAIN, null);
                            it.addCategory(Intent.CATEGORY_LAUNCHER);
                            it.setPackage(context.getPackageName());
                            // Only the first launcher activity of this package is checked.
                            List resolveInfos = newPm.queryIntentActivities(it, 0);
                            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                                ResolveInfo resolveinfo = (ResolveInfo) resolveInfos.get(0);
                                if (resolveinfo != null) {
                                    int status = newPm.getComponentEnabledSetting(new ComponentName(resolveinfo.activityInfo.packageName, resolveinfo.activityInfo.name));
                                    // Shown means enabled, either explicitly or by default. No
                                    // launcher activity gives false, while any exception gives
                                    // true.
                                    isShown = status == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                                            || status == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;
                                }
                            }
                        } catch (Throwable e) {
                            isShown = true;
                        }
                        return isShown;
                    } else if (t == 148) {
                        return PackageProbe.collect(context);
                    } else if (t == 149) {
                        return ProcessProbe.collect(context);
                    } else if (t == 150) {
                        return PlatformProbe.collect();
                    } else if (t == 151) {
                        return ProcessProbe.collectGlobal();
                    }
                }
            }
        }
        return null;
    }

    public void startTasks() {
        // Submits only RefreshTask, without the delayed task or TaskScheduler.start that
        // scheduleTask adds.
        AsyncRunner.runAsync(new RefreshTask(this));
    }

    public static int getInitState() {
        // 1 until setup completes and 0 after it. 4 means no context was found; otherwise it holds
        // the guard's state.
        return initState;
    }

    public static SdkCore peek() {
        // Never creates the instance. Returns null until getInstance has succeeded.
        return instance;
    }

    public static InitGuard.Result getNmsConfig() {
        return nmsConfig;
    }
}
