/*
 * Looks up the remote config entry keyed "sdk_iap_config" through
 * InterstitialAdLoader.INSTANCE.get() and parses its string as a JSON array of IKSdkBillingDto via
 * SDKDataHolder with a Gson TypeToken. It then returns the data list of the entry whose screen
 * equals the requested one. The static method keeps no cache, so each call fetches and parses the
 * config again. Every miss path returns a new empty list rather than null.
 */
package com.meltato.android.sdk.billing;

import com.meltato.android.sdk.billing.dto.IKSdkBillingDataDto;
import com.meltato.android.sdk.billing.dto.IKSdkBillingDto;
import com.meltato.android.sdk.core.SDKDataHolder;
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import unnamed.Outcome;
import kotlin.ResultKt;
import unnamed.InterstitialAdLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IKSdkBillingController {

    public static final IKSdkBillingController INSTANCE;

    private IKSdkBillingController() {
    }

    static {
        INSTANCE = new IKSdkBillingController();
    }

    public static final ArrayList<IKSdkBillingDataDto> getListConfigData(String screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        String string = null;
        SdkRemoteConfigDto configDto = (SdkRemoteConfigDto) InterstitialAdLoader.INSTANCE.get()
                .getRemoteConfigData().get("sdk_iap_config");
        if (configDto != null) {
            string = configDto.getString();
        }

        // A string of only whitespace counts as absent, the same as a missing entry or a null
        // string.
        if (string == null || StringsKt.isBlank(string)) {
            return new ArrayList<>();
        }

        // Parse the JSON config; a failed parse is treated as an empty list.
        Object result;
        try {
            ArrayList parsed = (ArrayList) SDKDataHolder.INSTANCE.getObject(string,
                    new TypeToken<ArrayList<IKSdkBillingDto>>() {
                    }.getType());
            result = Outcome.success(parsed == null ? new ArrayList<>() : parsed);
        } catch (Throwable e) {
            result = Outcome.success(ResultKt.createFailure(e));
        }

        Iterable configs = (ArrayList) (Outcome.isFailure(result) ? null : result);
        if (configs == null) {
            configs = new ArrayList<>();
        }

        IKSdkBillingDto match = null;
        for (Object item : configs) {
            // areEqual is null-safe, so an entry with a null screen never matches the non-null
            // screen argument; the first match wins and later duplicates are ignored.
            if (Intrinsics.areEqual(((IKSdkBillingDto) item).getScreen(), screen)) {
                match = (IKSdkBillingDto) item;
                break;
            }
        }

        // A matched entry whose data is null still gives an empty list.
        if (match != null) {
            ArrayList<IKSdkBillingDataDto> data = match.getData();
            if (data != null) {
                return data;
            }
        }
        return new ArrayList<>();
    }
}
