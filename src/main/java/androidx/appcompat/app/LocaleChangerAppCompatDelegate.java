/*
 * Wraps another AppCompatDelegate and passes each overridden lifecycle, view and window call
 * straight to it, adding nothing before or after. The one exception is attachBaseContext2, which
 * first runs the context through LocaleHelper.wrap and then goes to the base class rather than the
 * wrapped delegate. Methods not overridden here run the AppCompatDelegate base implementation, not
 * the wrapped one.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import unnamed.LocaleHelper;

public class LocaleChangerAppCompatDelegate extends AppCompatDelegate {

    /**
     * Receives every forwarded call; it is set once in the constructor and never replaced.
     */
    private final AppCompatDelegate delegate;

    /**
     * Stores the given delegate as is; the wrapper keeps no other state.
     */
    public LocaleChangerAppCompatDelegate(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        delegate.addContentView(view, params);
    }

    @Override
    public boolean applyDayNight() {
        return delegate.applyDayNight();
    }

    @NonNull
    @Override
    public Context attachBaseContext2(@NonNull Context context) {
        // The context returned by LocaleHelper.wrap goes to the base AppCompatDelegate
        // implementation, not to the wrapped delegate, and that result is what the caller gets
        // back.
        Context lastContext = LocaleHelper.wrap(context);
        return super.attachBaseContext2(lastContext);
    }

    @Override
    public View createView(@Nullable View parent, final String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return delegate.createView(parent, name, context, attrs);
    }

    @Override
    @Nullable
    public <T extends View> T findViewById(int id) {
        // Returns the wrapped delegate's result, which is null when no view has that id.
        return delegate.findViewById(id);
    }

    @Nullable
    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return delegate.getDrawerToggleDelegate();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return delegate.getMenuInflater();
    }

    @Nullable
    @Override
    public ActionBar getSupportActionBar() {
        return delegate.getSupportActionBar();
    }

    @Override
    public boolean hasWindowFeature(int featureId) {
        return delegate.hasWindowFeature(featureId);
    }

    @Override
    public void installViewFactory() {
        delegate.installViewFactory();
    }

    @Override
    public void invalidateOptionsMenu() {
        delegate.invalidateOptionsMenu();
    }

    @Override
    public boolean isHandleNativeActionModesEnabled() {
        return delegate.isHandleNativeActionModesEnabled();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lifecycle callbacks pass one for one, in the order received, so the wrapped delegate
        // sees the same sequence the activity sends.
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        delegate.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        delegate.onPostResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        delegate.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }

    @Override
    public void onStop() {
        delegate.onStop();
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return delegate.requestWindowFeature(featureId);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        delegate.setContentView(view, params);
    }

    @Override
    public void setContentView(View view) {
        delegate.setContentView(view);
    }

    @Override
    public void setContentView(int resId) {
        // The resource is inflated inside the wrapped delegate, using the context that delegate
        // was built with.
        delegate.setContentView(resId);
    }

    @Override
    public void setHandleNativeActionModesEnabled(boolean enabled) {
        delegate.setHandleNativeActionModesEnabled(enabled);
    }

    @Override
    public void setLocalNightMode(int mode) {
        // Night mode is stored only in the wrapped delegate; applyDayNight also asks that
        // delegate, so both calls see the same setting.
        delegate.setLocalNightMode(mode);
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        delegate.setSupportActionBar(toolbar);
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        delegate.setTitle(title);
    }

    @Nullable
    @Override
    public ActionMode startSupportActionMode(@NonNull ActionMode.Callback callback) {
        // Can return null, since the wrapped delegate decides whether an action mode starts.
        return delegate.startSupportActionMode(callback);
    }
}
