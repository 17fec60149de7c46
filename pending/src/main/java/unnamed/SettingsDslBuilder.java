/*
 * Wraps a Settings.Builder and forwards each setter to it, after a Kotlin null check rejects a
 * null argument. Callers get an instance from Companion.create, set whichever fields they need on
 * the wrapped builder, and then call _build to get the Settings. The builder field is the only
 * state, and every setter changes it in place.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDslBuilder {
    public static final Companion Companion = new Companion(null);
    public final Settings.Builder builder;

    public SettingsDslBuilder(Settings.Builder builder) {
        this.builder = builder;
    }

    /**
     * Kotlin's default-argument constructor: the marker is ignored, and the call goes straight to
     * the one-argument constructor.
     */
    public SettingsDslBuilder(Settings.Builder builder, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(builder);
    }

    /**
     * Builds from the wrapped builder and throws if build() returns null, so callers always get a
     * non-null Settings.
     */
    public final Settings _build() {
        Settings build = this.builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "_builder.build()");
        return build;
    }

    public final void setOwnerRef(BinaryValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setOwnerRef(value);
    }

    public final void setAccount(Account value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setAccount(value);
    }

    public final void setToken(Token value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setToken(value);
    }

    public final void setDevice(BinaryValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setDevice(value);
    }

    public final void setSession(Session value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setSession(value);
    }

    public final void setScope(BinaryValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setScope(value);
    }

    public final void setRegion(Region value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setRegion(value);
    }

    public final void setLabel(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setLabel(value);
    }

    public final void setTimestamp(TimestampValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setTimestamp(value);
    }

    public final void setGroupRef(BinaryValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setGroupRef(value);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Rejects a null builder here, because the constructors themselves do not check it.
         */
        public final SettingsDslBuilder create(Settings.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            return new SettingsDslBuilder(builder, null);
        }
    }
}
