/*
 * Shows a screen pinned to the bottom of the window, filled from a string map carried in the
 * launching intent, with two action views that either close the screen or start a target activity.
 * onCreate sets the window gravity, inflates the layout and then calls populateViews, which reads
 * the map and the target class name from the intent extras. Each view setting runs in its own try
 * block, so a missing key, a blank value or a bad color leaves that view with its layout default
 * while the other settings still apply. Both click listeners share the captured flag and endpoint
 * holder, and every path through them ends by finishing the activity.
 */
package com.meltato.android.sdk.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltato.android.sdk.R;
import com.meltato.android.sdk.core.SDKDataHolder;
import com.bumptech.glide.Glide;
import com.google.sdk_bmik.BaseSdkActivity;
import com.google.sdk_bmik.DefaultEndpoints;

import java.io.Serializable;
import java.util.HashMap;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.EndpointHolder;
import unnamed.EventTracker;
import kotlin.ResultKt;
import com.bumptech.glide.RequestBuilder;
import unnamed.Outcome;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

/**
 * The class holds no fields; all state lives in locals of populateViews that the click lambdas
 * capture.
 */
public final class IkmASideC extends BaseSdkActivity {

  /**
   * Needs the layout already inflated, because every view is found with findViewById; the title,
   * body, button and background lookups skip a view the layout lacks.
   */
  public final void populateViews() {
    // The event is sent before any extra is read, so it is reported even when the intent carries
    // no message map.
    EventTracker.track(this, "ikn_sdk_fcm_track", new Pair[]{new Pair<>("action", "done_mid")});

    Intent intent = getIntent();
    HashMap<String, String> messageBody;
    if (intent != null) {
      Serializable serializable;
      // API 33 added the typed getSerializableExtra(String, Class); older releases use the untyped
      // call, where the instanceof check turns anything other than a HashMap into null.
      if (Build.VERSION.SDK_INT >= 33) {
        try {
          serializable = intent.getSerializableExtra("ikn_mby", HashMap.class);
        } catch (Throwable e) {
          serializable = null;
        }
      } else {
        try {
          Serializable extra = intent.getSerializableExtra("ikn_mby");
          serializable = extra instanceof HashMap ? extra : null;
        } catch (Throwable e) {
          serializable = null;
        }
      }
      // Only the outer HashMap type was checked, not the entry types; a null map skips every
      // map-driven step below, and the image step then loads the placeholder.
      messageBody = (HashMap<String, String>) serializable;
    } else {
      messageBody = null;
    }

    // Loads the app's own icon into img_app_icon through Glide; any failure here is swallowed so
    // the rest of the screen still fills.
    try {
      PackageManager packageManager = getPackageManager();
      Drawable icon = packageManager != null ? packageManager.getApplicationIcon(getPackageName()) : null;
      ImageView ic = (ImageView) this.findViewById(R.id.img_app_icon);
      ((RequestBuilder) Glide.with(this).load(icon).centerCrop()).into(ic);
    } catch (Throwable e) {
      // Ignored: the icon is optional
    }


      Intent endpointIntent = getIntent();
      String str = endpointIntent != null
          ? endpointIntent.getStringExtra(SDKDataHolder.FFun.INSTANCE.getEndpointExtraKey())
          : null;
      // A mutable holder lets clazzC be set inside the try and by the fallback, while the
      // reference the click lambdas capture stays effectively final, as Java lambdas require.
      EndpointHolder<Class<?>> endpointC = new EndpointHolder<>();
      try {
          // A null name is replaced so forName always gets a String; a name that does not resolve
          // throws and leaves clazzC unassigned.
          endpointC.clazzC = Class.forName(str != null ? str : "");
      } catch (Throwable e) {
          // Ignored: falls back to the default endpoint below
      }


      // Both a null intent and an unresolvable name end up here with DefaultEndpoints.ACTIVITY; a
      // class that resolves but is not a startable activity is kept and fails only when clicked.
      if (endpointC.clazzC == null) {
          endpointC.clazzC = DefaultEndpoints.ACTIVITY;
      }

      try {
          if (messageBody != null) {
              SDKDataHolder.FFun fFun = SDKDataHolder.FFun.INSTANCE;
              CharSequence value = messageBody.get(fFun.getCTtKeyC());
              // Every map-driven block uses this test: the value must be non-null, non-empty and
              // not blank; for example "  " passes the length check, fails isBlank, and the layout
              // text stays.
              if (value != null && value.length() != 0) {
                  String text = messageBody.get(fFun.getCTtKeyC());
                  if (text != null && !StringsKt.isBlank(text)) {
                      TextView txt = (TextView) findViewById(R.id.txt_title);
                      if (txt != null) {
                          txt.setText(messageBody.get(fFun.getCTtKeyC()));
                      }
                  }
              }
          }
      } catch (Throwable e) {
          // Ignored
      }

      try {
          if (messageBody != null) {
              SDKDataHolder.FFun fFun = SDKDataHolder.FFun.INSTANCE;
              CharSequence value = messageBody.get(fFun.getCBdKeyC());
              if (value != null && value.length() != 0) {
                  String text = messageBody.get(fFun.getCBdKeyC());
                  if (text != null && !StringsKt.isBlank(text)) {
                      TextView msg = (TextView) findViewById(R.id.txt_body);
                      if (msg != null) {
                          msg.setText(messageBody.get(fFun.getCBdKeyC()));
                      }
                  }
              }
          }
      } catch (Throwable e) {
          // Ignored
      }

      try {
          ImageView image = (ImageView) findViewById(R.id.img_content);
          boolean hasImage = false;
          if (messageBody != null) {
              SDKDataHolder.FFun fFun = SDKDataHolder.FFun.INSTANCE;
              CharSequence value = messageBody.get(fFun.getCImKeyC());
              if (value != null && value.length() != 0) {
                  String text = messageBody.get(fFun.getCImKeyC());
                  // hasImage only picks between the remote load and the placeholder, so a blank or
                  // missing value still replaces what the layout shows.
                  hasImage = text != null && !StringsKt.isBlank(text);
              }
          }
          if (hasImage) {
              // The map value is Glide's load source, with corners rounded by the corner_radius
              // dimension in pixels; Glide reports a failed load itself, and this catch does not
              // see it.
              String key = messageBody.get(SDKDataHolder.FFun.INSTANCE.getCImKeyC());
              ((RequestBuilder) Glide.with(this).load(key)
                      .transform(new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.corner_radius))))
                      .into(image);
          } else {
              Glide.with(this).load(R.drawable.img_placeholder).into(image);
          }
      } catch (Throwable e) {
          // Ignored
      }

      // Found once and shared by the button text, tint and text-color blocks, each of which checks
      // it for null.
      TextView button = (TextView) findViewById(R.id.btn_action);
      try {
          if (messageBody != null) {
              SDKDataHolder.FFun fFun = SDKDataHolder.FFun.INSTANCE;
              CharSequence value = messageBody.get(fFun.getCBtTtKeyC());
              if (value != null && value.length() != 0) {
                  String text = messageBody.get(fFun.getCBtTtKeyC());
                  boolean notBlank = text != null && !StringsKt.isBlank(text);
                  if (notBlank && button != null) {
                      button.setText(messageBody.get(fFun.getCBtTtKeyC()));
                  }
              }
          }
      } catch (Throwable e) {
          // Ignored
      }

      try {
          if (messageBody != null) {
              SDKDataHolder.FFun fFun = SDKDataHolder.FFun.INSTANCE;
              CharSequence value = messageBody.get(fFun.getCBtClKeyC());
              if (value != null && value.length() != 0) {
                  String text = messageBody.get(fFun.getCBtClKeyC());
                  boolean notBlank = text != null && !StringsKt.isBlank(text);
                  if (notBlank && button != null) {
                      // Color.parseColor accepts forms such as "#FF5722" or "#80FF5722"; a
                      // malformed value throws IllegalArgumentException, which this block's catch
                      // absorbs, so the default tint stays.
                      button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(messageBody.get(fFun.getCBtClKeyC()))));
                  }
              }
          }
      } catch (Throwable e) {
          // Ignored
      }

      try {
          if (messageBody != null) {
              SDKDataHolder.FFun fFun = SDKDataHolder.FFun.INSTANCE;
              CharSequence value = messageBody.get(fFun.getCBgClKeyC());
              if (value != null && value.length() != 0) {
                  String text = messageBody.get(fFun.getCBgClKeyC());
                  if (text != null && !StringsKt.isBlank(text)) {
                      View root = findViewById(R.id.layout_background);
                      if (root != null) {
                          // Tints the background drawable that the layout gives layout_background
                          // rather than replacing it, so the drawable's shape is kept.
                          root.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(messageBody.get(fFun.getCBgClKeyC()))));
                      }
                  }
              }
          }
      } catch (Throwable e) {
          // Ignored
      }

      try {
          if (messageBody != null) {
              SDKDataHolder.FFun fFun = SDKDataHolder.FFun.INSTANCE;
              CharSequence value = messageBody.get(fFun.getCTClKeyC());
              if (value != null && value.length() != 0) {
                  String text = messageBody.get(fFun.getCTClKeyC());
                  if (text != null && !StringsKt.isBlank(text)) {
                      // Parsed once and applied to the button, body and title; a parse failure
                      // skips all three, while a missing view skips only itself.
                      int i = Color.parseColor(messageBody.get(fFun.getCTClKeyC()));
                      if (button != null) {
                          button.setTextColor(i);
                      }

                      TextView msg = (TextView) findViewById(R.id.txt_body);
                      if (msg != null) {
                          msg.setTextColor(i);
                      }

                      TextView txt = (TextView) findViewById(R.id.txt_title);
                      if (txt != null) {
                          txt.setTextColor(i);
                      }
                  }
              }
          }
      } catch (Throwable e) {
          // Ignored
      }

      SDKDataHolder.FFun fFun = SDKDataHolder.FFun.INSTANCE;
      // When set (default true), a click only closes this screen instead of opening the endpoint
      boolean autoFinish = fFun.readFlag(getIntent().getStringExtra(fFun.getFlagExtraKey()), true);
      // Both listeners capture the same autoFinish value and endpoint holder, and each passes the
      // clicked view on to its handler.
      View btnA = findViewById(R.id.action_primary);
      if (btnA != null) {
          btnA.setOnClickListener(v -> launchEndpointOnPrimaryClick(autoFinish, this, endpointC, v));
      }

      View btnC = findViewById(R.id.action_secondary);
      if (btnC != null) {
          btnC.setOnClickListener(v -> launchEndpointOnSecondaryClick(autoFinish, this, endpointC, v));
      }

  }

  @Override
  public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);

      Window window = this.getWindow();
      WindowManager.LayoutParams attrs = window.getAttributes();
      // Gravity.BOTTOM
      attrs.gravity = 80;
      // setAttributes is what makes the window apply the changed gravity; editing attrs alone does
      // not.
      window.setAttributes(attrs);
      setContentView(R.layout.activity_aside);
      // Must follow setContentView, since populateViews finds its views in the inflated
      // activity_aside layout.
      populateViews();
  }

  /**
   * Handler for action_secondary: with autoFinish it only finishes; otherwise it starts
   * endpointC.clazzC with the two fixed extras and finishes. A start that throws, such as
   * ActivityNotFoundException for a class not declared as an activity, is caught into the outcome,
   * and the screen still finishes.
   */
  public static final void launchEndpointOnSecondaryClick(
          boolean autoFinish,
          IkmASideC activity,
          EndpointHolder<Class<?>> endpointC,
          View view) {
      // The Kotlin intrinsic throws NullPointerException naming the parameter when either argument
      // is null.
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(endpointC, "$endpointC");
      if (autoFinish) {
          activity.finish();
      } else {
          Class<?> endpointClass = endpointC.clazzC;
          Object outcome;
          try {
              Intent intent = new Intent(activity, endpointClass);
              // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
              intent.addFlags(335544320);
              intent.putExtra("ikn_f_from", "ikn_sdk");
              intent.putExtra("ikn_fx", "ikn_vx");
              activity.startActivity(intent);
              activity.finish();
              outcome = Outcome.create(Unit.INSTANCE);
          } catch (Throwable e) {
              outcome = Outcome.create(ResultKt.createFailure(e));
          }
          // Only the failure path reaches this finish; on success, finish already ran inside the
          // try.
          if (Outcome.exceptionOrNull(outcome) != null) {
              activity.finish();
          }
      }
  }

  /**
   * Handler for action_primary; its steps match launchEndpointOnSecondaryClick line for line,
   * including the finish on a failed start.
   */
  public static final void launchEndpointOnPrimaryClick(
        boolean autoFinish,
        IkmASideC activity,
        EndpointHolder<Class<?>> endpointC,
        View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(endpointC, "$endpointC");
      if (autoFinish) {
          activity.finish();
      } else {
          Class<?> endpointClass = endpointC.clazzC;
          Object outcome;
          try {
              Intent intent = new Intent(activity, endpointClass);
              // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
              intent.addFlags(335544320);
              intent.putExtra("ikn_f_from", "ikn_sdk");
              intent.putExtra("ikn_fx", "ikn_vx");
              activity.startActivity(intent);
              activity.finish();
              outcome = Outcome.create(Unit.INSTANCE);
          } catch (Throwable e) {
              outcome = Outcome.create(ResultKt.createFailure(e));
          }
          if (Outcome.exceptionOrNull(outcome) != null) {
              activity.finish();
          }
      }

  }
}
